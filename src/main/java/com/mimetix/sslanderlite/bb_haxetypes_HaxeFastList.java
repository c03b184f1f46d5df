/*
 * Keeps Body objects in a chain of cells that starts at f__head, adds each new cell at the head,
 * unlinks cells by object identity and hands out enumerators that walk from the head.
 */
package com.mimetix.sslanderlite;

/**
 * Doubly linked list; new cells go in at the head, like HaxeFastList6.
 */
class bb_haxetypes_HaxeFastList {
	bb_haxetypes_HaxeFastCell f__head=null;
	public bb_haxetypes_HaxeFastList g_new() {
		return this;
	}
	public int m_Add(bb_body_Body t_item) {
		// The old head becomes the new cell's successor, and g_new3 points its back link at the
		// new cell, so the most recently added Body is enumerated first.
		f__head=new bb_haxetypes_HaxeFastCell().g_new3(f__head,null,t_item);
		return 0;
	}
	/**
	 * Unlinks the first cell holding this very object; the cell keeps its own links.
	 */
	public boolean m_Remove2(bb_body_Body t_value) {
		for(bb_haxetypes_HaxeFastCell t_c=f__head;t_c!=null;t_c=t_c.f_nextItem) {
			// The match is by reference, not equals. If one Body was added twice, only the copy
			// added most recently is unlinked; an empty list or a missing Body returns false.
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
	public bb_haxetypes_Enumerator2 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator2().g_new(this);
	}
}
