/*
 * Holds bb_haxetypes_HaxeFastList6 lists in a front-inserting linked chain: each add puts the list
 * in a new head cell, and the first add also becomes the tail.
 */
package com.mimetix.sslanderlite;

class bb_haxetypes_HaxeFastList7 {

	bb_haxetypes_HaxeFastCell6 f__head=null;
	bb_haxetypes_HaxeFastCell6 f__tail=null;

	public bb_haxetypes_HaxeFastList7 g_new() {
		return this;
	}

	public bb_haxetypes_HaxeFastCell6 m_AddFirst7(bb_haxetypes_HaxeFastList6 data) {
		bb_haxetypes_HaxeFastCell6 cell=new bb_haxetypes_HaxeFastCell6().g_new3(f__head,null,data);
		f__head=cell;
		if(f__tail==null) {
			f__tail=cell;
		}
		return cell;
	}

	public int m_Add7(bb_haxetypes_HaxeFastList6 item) {
		m_AddFirst7(item);
		return 0;
	}

	public bb_haxetypes_Enumerator6 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator6().g_new(this);
	}
}
