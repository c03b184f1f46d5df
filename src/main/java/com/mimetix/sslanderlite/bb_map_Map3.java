/*
 * Maps String keys to bb_datahash_DataHash values, with the key order left to the subclass's
 * m_Compare. m_Set4 inserts or overwrites, and m_Get searches through m_FindNode, so both follow
 * the same path down from f_root.
 */
package com.mimetix.sslanderlite;

/**
 * Keys of type String ordered by m_Compare, kept in a plain (unbalanced) binary search tree: smaller
 * keys to the left. The nodes' colour field is not used.
 */
abstract class bb_map_Map3 {
	bb_map_Node6 f_root;

	public bb_map_Map3 g_new() {
		return this;
	}

	public abstract int m_Compare(String t_lhs, String t_rhs);

	/**
	 * Replaces the value of an existing key, or hangs a new leaf where the search left the tree.
	 * Returns true when the key was new.
	 */
	public boolean m_Set4(String t_key, bb_datahash_DataHash t_value) {
		bb_map_Node6 t_parent = null;
		bb_map_Node6 t_node = f_root;
		// Holds the last comparison once the loop ends, which picks the side the new leaf hangs
		// on.
		int t_cmp = 0;
		while (t_node != null) {
			t_cmp = m_Compare(t_key, t_node.f_key);
			if (t_cmp == 0) {
				// The stored key object stays; only the value changes.
				t_node.f_value = t_value;
				return false;
			}
			t_parent = t_node;
			// Example: with root "m" and left child "c", and m_Compare placing "f" after "c" and
			// before "m", the search goes left, then right, and "f" becomes the right child of
			// "c".
			t_node = t_cmp < 0 ? t_node.f_left : t_node.f_right;
		}
		t_node = new bb_map_Node6().g_new(t_key, t_value, 0, t_parent);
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
	public bb_map_Node6 m_FindNode(String t_key) {
		bb_map_Node6 t_node = f_root;
		while (t_node != null) {
			int t_cmp = m_Compare(t_key, t_node.f_key);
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
	public bb_datahash_DataHash m_Get(String t_key) {
		bb_map_Node6 t_node = m_FindNode(t_key);
		// A stored null value also gives null, just as a missing key does.
		return t_node != null ? t_node.f_value : null;
	}
}
