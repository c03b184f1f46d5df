/*
 * Doubly linked cell holding one Body. g_new3 also rewrites the neighbours' links, so forward and
 * back pointers agree once the cell is made.
 */
package com.mimetix.sslanderlite;

class bb_haxetypes_HaxeFastCell {
	bb_body_Body f_elt=null;
	bb_haxetypes_HaxeFastCell f_nextItem=null;
	bb_haxetypes_HaxeFastCell f__pred=null;
	/**
	 * Links the new cell in between pred and next (either may be null).
	 */
	public bb_haxetypes_HaxeFastCell g_new3(bb_haxetypes_HaxeFastCell t_next,bb_haxetypes_HaxeFastCell t_pred,bb_body_Body t_elt) {
		f_nextItem=t_next;
		f__pred=t_pred;
		f_elt=t_elt;
		if(t_next!=null) {
			// HaxeFastList.m_Remove2 relies on this back link to reconnect a removed cell's
			// neighbours.
			t_next.f__pred=this;
		}
		if(t_pred!=null) {
			t_pred.f_nextItem=this;
		}
		return this;
	}
}
