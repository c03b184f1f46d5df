/*
 * Iterates a HaxeFastList4's Arbiter cells from the head it held at creation. Arbiters added
 * afterwards go in before that head and are never visited.
 */
package com.mimetix.sslanderlite;

/**
 * Walks the cells from the head. The current cell is passed before its element is returned, so
 * removing that element meanwhile is safe.
 */
class bb_haxetypes_Enumerator3 {
	bb_haxetypes_HaxeFastCell4 f__cell=null;
	public bb_haxetypes_Enumerator3 g_new(bb_haxetypes_HaxeFastList4 t_list) {
		f__cell=t_list.f__head;
		return this;
	}
	public boolean m_HasNext() {
		return f__cell!=null;
	}
	public bb_arbiter_Arbiter m_NextObject() {
		// Calling this when m_HasNext is false dereferences a null cell and throws.
		bb_arbiter_Arbiter t_e=f__cell.f_elt;
		f__cell=f__cell.f_nextItem;
		return t_e;
	}
}
