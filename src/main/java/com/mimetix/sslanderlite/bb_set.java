/*
 * Declares an empty package-private class with no members.
 */
package com.mimetix.sslanderlite;

class bb_set {

}
