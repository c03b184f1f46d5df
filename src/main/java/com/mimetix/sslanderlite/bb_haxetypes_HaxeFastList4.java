/*
 * Keeps Arbiter objects in a chain of cells that starts at f__head, adds at the head, unlinks by
 * identity, and can drop the whole chain at once.
 */
package com.mimetix.sslanderlite;

/**
 * Doubly linked list; new cells go in at the head, like HaxeFastList6.
 */
class bb_haxetypes_HaxeFastList4 {
	bb_haxetypes_HaxeFastCell4 f__head=null;
	public bb_haxetypes_HaxeFastList4 g_new() {
		return this;
	}
	public int m_Add4(bb_arbiter_Arbiter t_item) {
		// The old head becomes the new cell's successor, so the most recently added Arbiter comes
		// first.
		f__head=new bb_haxetypes_HaxeFastCell4().g_new3(f__head,null,t_item);
		return 0;
	}
	/**
	 * Unlinks the first cell holding this very object; the cell keeps its own links.
	 */
	public boolean m_Remove10(bb_arbiter_Arbiter t_value) {
		for(bb_haxetypes_HaxeFastCell4 t_c=f__head;t_c!=null;t_c=t_c.f_nextItem) {
			// The match is by reference. With duplicates, only the most recently added copy goes;
			// an empty list or a missing Arbiter returns false.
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
	public int m_Clear() {
		// Only the head reference is dropped. An enumerator made earlier holds its own cursor and
		// keeps walking the old cells.
		f__head=null;
		return 0;
	}
	public bb_haxetypes_Enumerator3 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator3().g_new(this);
	}
}
