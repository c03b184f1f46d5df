/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package com.mimetix.sslanderlite;

class bb_mojo {
	public bb_mojo() {
	}
}
