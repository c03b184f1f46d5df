/*
 * Gives only the key order; subclasses supply m_Compare, and g_new returns the object for
 * chaining.
 */
package com.mimetix.sslanderlite;

/**
 * Base of a map from String keys ordered by m_Compare to AngelFonts.
 */
abstract class bb_map_Map5 {
	public bb_map_Map5 g_new() {
		return this;
	}

	public abstract int m_Compare(String t_lhs, String t_rhs);
}
