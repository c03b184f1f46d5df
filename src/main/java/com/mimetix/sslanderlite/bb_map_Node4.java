/*
 * Binary tree node keyed by String and holding an AngelFont, with left, right and parent links and
 * an int colour.
 */
package com.mimetix.sslanderlite;

class bb_map_Node4 {
	String f_key;
	bb_map_Node4 f_right;
	bb_map_Node4 f_left;
	bb_angelfont_AngelFont f_value;
	int f_color;
	bb_map_Node4 f_parent;

	public bb_map_Node4() {
		f_key = "";
		f_right = null;
		f_left = null;
		f_value = null;
		f_color = 0;
		f_parent = null;
	}

	/**
	 * Only the key, value, colour and parent are set, and both child links remain null.
	 */
	public bb_map_Node4 g_new(String t_key, bb_angelfont_AngelFont t_value, int t_color, bb_map_Node4 t_parent) {
		f_key = t_key;
		f_value = t_value;
		f_color = t_color;
		f_parent = t_parent;
		return this;
	}

	public bb_map_Node4 g_new2() {
		return this;
	}
}
