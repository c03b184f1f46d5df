/*
 * Keeps bb_aabb_AABB values in a linked chain of cells with head and tail references. Additions go
 * to the front, and removal unlinks a cell by adjusting its neighbours. Lookups match by reference
 * identity, not by value equality.
 */
package com.mimetix.sslanderlite;

class bb_haxetypes_HaxeFastList6 {

	bb_haxetypes_HaxeFastCell7 f__head=null;
	bb_haxetypes_HaxeFastCell7 f__tail=null;

	public bb_haxetypes_HaxeFastList6 g_new() {
		return this;
	}

	public bb_haxetypes_HaxeFastCell7 m_AddFirst6(bb_aabb_AABB data) {
		// The new cell gets the current head and null as its links, so new items come first and
		// iteration runs from newest to oldest.
		bb_haxetypes_HaxeFastCell7 cell=new bb_haxetypes_HaxeFastCell7().g_new3(f__head,null,data);
		f__head=cell;
		if(f__tail==null) {
			f__tail=cell;
		}
		return cell;
	}

	public int m_Add6(bb_aabb_AABB item) {
		m_AddFirst6(item);
		return 0;
	}

	public bb_haxetypes_HaxeFastCell7 m_FirstNode() {
		return f__head;
	}

	public int m_Equals(Object lhs,Object rhs) {
		if(lhs==rhs) {
			return 1;
		}
		return 0;
	}

	/**
	 * Head and tail are updated from the cell's own links before the neighbours are relinked; the
	 * removed cell keeps its old links.
	 */
	public int m_Remove13(bb_haxetypes_HaxeFastCell7 cell) {
		if(cell==f__tail) {
			f__tail=cell.f__pred;
		}
		if(cell==f__head) {
			f__head=cell.f_nextItem;
		}
		if(cell.f_nextItem!=null) {
			cell.f_nextItem.f__pred=cell.f__pred;
		}
		if(cell.f__pred!=null) {
			cell.f__pred.f_nextItem=cell.f_nextItem;
		}
		return 0;
	}

	public boolean m_RemoveFirst6(bb_aabb_AABB value) {
		bb_haxetypes_HaxeFastCell7 node=m_FirstNode();
		while(node!=null){
			if(m_Equals(node.f_elt,value)!=0) {
				m_Remove13(node);
				return true;
			}
			node=node.f_nextItem;
		}
		return false;
	}

	public boolean m_IsEmpty() {
		return f__head==null;
	}

	public bb_aabb_AABB m_RemoveFirst2() {
		bb_aabb_AABB d;
		if(m_IsEmpty()){
			d=null;
		}else{
			d=f__head.f_elt;
			m_Remove13(f__head);
		}
		return d;
	}

	public boolean m_Remove14(bb_aabb_AABB value) {
		return m_RemoveFirst6(value);
	}

	public bb_haxetypes_Enumerator7 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator7().g_new(this);
	}
}
