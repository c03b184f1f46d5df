/*
 * Declares an empty package-private class that has no members.
 */
package com.mimetix.sslanderlite;

class bb_maindemo {

}
