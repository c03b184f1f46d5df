/*
 * Binary tree node keyed by String and holding a KernPair value, with colour and parent fields.
 */
package com.mimetix.sslanderlite;

class bb_map_Node3
{
	String f_key;
	bb_map_Node3 f_right;
	bb_map_Node3 f_left;
	bb_angelfont_KernPair f_value;
	int f_color;
	bb_map_Node3 f_parent;

	public bb_map_Node3() {
		f_key="";
		f_right=null;
		f_left=null;
		f_value=null;
		f_color=0;
		f_parent=null;
	}

	
	/**
	 * Children stay null here, and whoever inserts the node sets them.
	 */
	public bb_map_Node3 g_new(String t_key, bb_angelfont_KernPair t_value,int t_color,bb_map_Node3 t_parent){
		f_key=t_key;
		f_value=t_value;
		f_color=t_color;
		f_parent=t_parent;
		return this;
	}

	public bb_map_Node3 g_new2(){
		return this;
	}

}
