/*
 * Holds the head of a singly linked chain of Joint cells and hands out enumerators over it. While
 * f__head is null, they yield nothing.
 */
package com.mimetix.sslanderlite;

/**
 * List of joints. The game makes no joints, so nothing adds to it.
 */
class bb_haxetypes_HaxeFastList5 {
	bb_haxetypes_HaxeFastCell5 f__head=null;
	public bb_haxetypes_HaxeFastList5 g_new() {
		return this;
	}
	public bb_haxetypes_Enumerator4 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator4().g_new(this);
	}
}
