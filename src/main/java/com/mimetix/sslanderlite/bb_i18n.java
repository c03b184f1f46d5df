/*
 * Declares an empty package-level class with no members.
 */
package com.mimetix.sslanderlite;

class bb_i18n {
}
