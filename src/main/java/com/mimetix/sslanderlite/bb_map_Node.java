/*
 * Binary tree node with a parent link, keyed by String and holding a GameImage plus an int colour.
 */
package com.mimetix.sslanderlite;

class bb_map_Node {
	String f_key;
	bb_map_Node f_right;
	bb_map_Node f_left;
	bb_framework_GameImage f_value;
	int f_color;
	bb_map_Node f_parent;
	 public bb_map_Node() {
		 f_key = "";
		 f_right = null;
		 f_left = null;
		 f_value = null;
	     f_color =0;
	     f_parent = null;
	}
	 /**
	  * g_new sets the key, value, colour and parent but leaves both children null, so the caller
	  * must attach the node.
	  */
	 public bb_map_Node g_new(String t_key, bb_framework_GameImage t_value,int t_color,bb_map_Node t_parent) {
	        f_key = t_key;
	        f_value = t_value;
	        f_color = t_color;
	        f_parent = t_parent;
	        return this;
	    }

	    public bb_map_Node g_new2() {
	        return this;
	    }

}
