/*
 * Iterates a tree's values by following m_NextNode from a starting node until it gives null.
 */
package com.mimetix.sslanderlite;

/**
 * Walks the values of a bb_map_Map2 in key order, starting from the node it is given.
 */
class bb_map_ValueEnumerator {
	bb_map_Node2 f_node;

	public bb_map_ValueEnumerator g_new(bb_map_Node2 t_node) {
		f_node = t_node;
		return this;
	}

	public boolean m_HasNext() {
		return f_node != null;
	}

	/**
	 * Call only after m_HasNext gives true; f_node moves on before the saved node's value is
	 * returned.
	 */
	public bb_properties_Properties m_NextObject() {
		bb_map_Node2 t_node = f_node;
		f_node = f_node.m_NextNode();
		return t_node.f_value;
	}
}
