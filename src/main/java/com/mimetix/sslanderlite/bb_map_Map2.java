/*
 * Keeps int keys in a binary search tree rooted at f_root, ordered by the subclass's m_Compare2;
 * here it only finds the smallest key.
 */
package com.mimetix.sslanderlite;

/**
 * Keys of type int ordered by m_Compare2, kept in a plain (unbalanced) binary search tree: smaller
 * keys to the left. The nodes' colour field is not used.
 */
abstract class bb_map_Map2 {
	bb_map_Node2 f_root;

	public bb_map_Map2 g_new() {
		return this;
	}

	public abstract int m_Compare2(int t_lhs, int t_rhs);

	/**
	 * The node with the smallest key, or null when the map is empty.
	 */
	public bb_map_Node2 m_FirstNode() {
		if (f_root == null) {
			return null;
		}
		bb_map_Node2 t_node = f_root;
		// Following left children alone ends at the smallest key.
		while (t_node.f_left != null) {
			t_node = t_node.f_left;
		}
		return t_node;
	}
}
