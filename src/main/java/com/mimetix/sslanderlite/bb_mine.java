/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package com.mimetix.sslanderlite;

class bb_mine {
	public bb_mine() {
		
	}
}
