/*
 * Subclass of Map3 that compares String keys with String.compareTo, which orders them by UTF-16
 * code units.
 */
package com.mimetix.sslanderlite;

class bb_map_StringMap2 extends bb_map_Map3{
	public bb_map_StringMap2() {
		super();
	}
	
	public bb_map_StringMap2 g_new() {
		super.g_new();
		return this;
	}

	@Override
	public int m_Compare(String t_lhs, String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}

}
