/*
 * Binary tree node keyed by String and holding a DataHash value, with child, parent and colour
 * fields.
 */
package com.mimetix.sslanderlite;

class bb_map_Node6{
	String f_key;
	bb_map_Node6 f_right;
	bb_map_Node6 f_left;
	bb_datahash_DataHash f_value;
	int f_color;
	bb_map_Node6 f_parent;
	public bb_map_Node6() {
		f_key="";
		f_right=null;
		f_left=null;
		f_value=null;
		f_color=0;
		f_parent=null;
		
	}

	/**
	 * Both child links remain null after this call.
	 */
	public bb_map_Node6 g_new(String t_key, bb_datahash_DataHash t_value,int t_color,bb_map_Node6 t_parent) {
		f_key=t_key;
		f_value=t_value;
		f_color=t_color;
		f_parent=t_parent;
		return this;
	}

	public bb_map_Node6 g_new2() {
		return this;
	}
}
