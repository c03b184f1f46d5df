/*
 * Iterates a HaxeFastList's Body cells from the head it held at creation. Bodies added afterwards
 * go in before that head and are not visited.
 */
package com.mimetix.sslanderlite;

/**
 * Walks the cells from the head. The current cell is passed before its element is returned, so
 * removing that element meanwhile is safe.
 */
class bb_haxetypes_Enumerator2 {
	bb_haxetypes_HaxeFastCell f__cell=null;
	public bb_haxetypes_Enumerator2 g_new(bb_haxetypes_HaxeFastList t_list) {
		f__cell=t_list.f__head;
		return this;
	}
	public boolean m_HasNext() {
		return f__cell!=null;
	}
	public bb_body_Body m_NextObject() {
		// Calling this when m_HasNext is false dereferences a null cell and throws.
		bb_body_Body t_e=f__cell.f_elt;
		f__cell=f__cell.f_nextItem;
		return t_e;
	}
}
