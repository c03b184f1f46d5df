/*
 * Binary tree node with a parent link, keyed by int and holding a Properties value. The parent
 * link lets m_NextNode walk the nodes in order without a stack.
 */
package com.mimetix.sslanderlite;

class bb_map_Node2 {
	int f_key;
	bb_map_Node2 f_right;
	bb_map_Node2 f_left;
	bb_properties_Properties f_value;
	bb_map_Node2 f_parent;
	int f_color;
	
	public bb_map_Node2() {
		f_key=0;
		f_right=null;
		f_left=null;
		f_value=null;
		f_parent=null;
		f_color=0;
	}
	

	public bb_map_Node2 g_new(int t_key, bb_properties_Properties t_value,int t_color,bb_map_Node2 t_parent){
		f_key=t_key;
		f_value=t_value;
		f_color=t_color;
		f_parent=t_parent;
		return this;
	}

	public bb_map_Node2 g_new2(){
		return this;
	}

	/**
	 * Returns the in-order successor: the leftmost node of the right subtree if one exists,
	 * otherwise the first ancestor reached by climbing from a left child. It returns null once the
	 * last node has been passed.
	 */
	public bb_map_Node2 m_NextNode(){
		bb_map_Node2 t_node=null;
		if(f_right != null){
			t_node=f_right;
			while(t_node.f_left != null) {
				t_node=t_node.f_left;
			}
			return t_node;
		}
		t_node=this;
		bb_map_Node2 t_parent=f_parent;
		while(t_parent != null && t_node==t_parent.f_right){
			t_node=t_parent;
			t_parent=t_parent.f_parent;
		}
		return t_parent;
	}

}
