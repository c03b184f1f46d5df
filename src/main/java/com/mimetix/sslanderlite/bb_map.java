/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.mimetix.sslanderlite;

class bb_map{
	
}
