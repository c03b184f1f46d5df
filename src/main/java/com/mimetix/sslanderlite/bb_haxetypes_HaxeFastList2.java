/*
 * Keeps Shape objects in a chain of cells that starts at f__head, adds each new cell at the head,
 * unlinks cells by object identity and exposes the head for manual walks.
 */
package com.mimetix.sslanderlite;

/**
 * Doubly linked list; new cells go in at the head, like HaxeFastList6.
 */
class bb_haxetypes_HaxeFastList2 {
	bb_haxetypes_HaxeFastCell2 f__head=null;
	public bb_haxetypes_HaxeFastList2 g_new() {
		return this;
	}
	public int m_Add2(bb_shape_Shape t_item) {
		// The old head becomes the new cell's successor, so the most recently added Shape comes
		// first.
		f__head=new bb_haxetypes_HaxeFastCell2().g_new3(f__head,null,t_item);
		return 0;
	}
	/**
	 * Unlinks the first cell holding this very object; the cell keeps its own links.
	 */
	public boolean m_Remove6(bb_shape_Shape t_value) {
		for(bb_haxetypes_HaxeFastCell2 t_c=f__head;t_c!=null;t_c=t_c.f_nextItem) {
			// The match is by reference. With duplicates, only the most recently added copy goes;
			// an empty list or a missing Shape returns false.
			if(t_c.f_elt==t_value) {
				if(t_c==f__head) {
					f__head=t_c.f_nextItem;
				}
				if(t_c.f_nextItem!=null) {
					t_c.f_nextItem.f__pred=t_c.f__pred;
				}
				if(t_c.f__pred!=null) {
					t_c.f__pred.f_nextItem=t_c.f_nextItem;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Null when the list is empty; otherwise callers can walk onward through f_nextItem.
	 */
	public bb_haxetypes_HaxeFastCell2 m_FirstNode() {
		return f__head;
	}
	public bb_haxetypes_Enumerator m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator().g_new(this);
	}
}
