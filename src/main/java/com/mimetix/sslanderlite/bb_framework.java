/*
 * A static holder for one screen value shared across the game.
 */
package com.mimetix.sslanderlite;

class bb_framework {
	// Nothing in this program sets it, so it stays 0.
	static float bb_framework_SCREEN_HEIGHT2;
}
