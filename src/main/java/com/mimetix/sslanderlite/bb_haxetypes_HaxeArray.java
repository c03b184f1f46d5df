/*
 * Growable array of Vector references. It starts with four slots and doubles the backing store
 * when full.
 */
package com.mimetix.sslanderlite;

/**
 * Growable array; f_length counts the items in use.
 */
class bb_haxetypes_HaxeArray {
	bb_vector_Vector[] f_items=new bb_vector_Vector[4];
	int f_length=0;
	public bb_haxetypes_HaxeArray g_new() {
		return this;
	}
	/**
	 * Appends at the end and returns the new length.
	 */
	public int m_Push(bb_vector_Vector t_v) {
		if(f_length==f_items.length) {
			// Example: the fifth push finds 4 == 4 and grows the store to 8 slots, and the ninth
			// push grows it to 16.
			f_items=java.util.Arrays.copyOf(f_items,f_length*2);
		}
		f_items[f_length]=t_v;
		f_length+=1;
		return f_length;
	}
	public bb_vector_Vector m_Get(int t_i) {
		// Reads the store directly: an index at or past f_length but below capacity gives null,
		// and an index past capacity throws.
		return f_items[t_i];
	}
}
