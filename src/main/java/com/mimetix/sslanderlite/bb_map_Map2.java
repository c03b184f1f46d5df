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
	 * Replaces the value of an existing key, or hangs a new leaf where the search left the tree.
	 * Returns true when the key was new.
	 */
	public boolean m_Set3(int t_key, bb_properties_Properties t_value) {
		bb_map_Node2 t_parent = null;
		bb_map_Node2 t_node = f_root;
		int t_cmp = 0;
		while (t_node != null) {
			t_cmp = m_Compare2(t_key, t_node.f_key);
			if (t_cmp == 0) {
				t_node.f_value = t_value;
				return false;
			}
			t_parent = t_node;
			t_node = t_cmp < 0 ? t_node.f_left : t_node.f_right;
		}
		t_node = new bb_map_Node2().g_new(t_key, t_value, 0, t_parent);
		if (t_parent == null) {
			f_root = t_node;
		} else if (t_cmp < 0) {
			t_parent.f_left = t_node;
		} else {
			t_parent.f_right = t_node;
		}
		return true;
	}

	/**
	 * The node holding t_key, or null.
	 */
	public bb_map_Node2 m_FindNode(int t_key) {
		bb_map_Node2 t_node = f_root;
		while (t_node != null) {
			int t_cmp = m_Compare2(t_key, t_node.f_key);
			if (t_cmp == 0) {
				return t_node;
			}
			t_node = t_cmp < 0 ? t_node.f_left : t_node.f_right;
		}
		return null;
	}

	/**
	 * Gives null for a missing key.
	 */
	public bb_properties_Properties m_Get(int t_key) {
		bb_map_Node2 t_node = m_FindNode(t_key);
		return t_node != null ? t_node.f_value : null;
	}

	/**
	 * The node with the smallest key, or null when the map is empty.
	 */
	public bb_map_Node2 m_FirstNode() {
		if (f_root == null) {
			return null;
		}
		bb_map_Node2 t_node = f_root;
		while (t_node.f_left != null) {
			t_node = t_node.f_left;
		}
		return t_node;
	}
}
