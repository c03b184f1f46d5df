/*
 * Declares an empty class with no fields or methods.
 */
package com.mimetix.sslanderlite;

class bb_circle{
}
