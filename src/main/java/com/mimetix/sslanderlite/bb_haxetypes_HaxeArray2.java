/*
 * Growable array of FloatObject references used as a stack. Push2 appends and doubles the store
 * when full, while Pop takes the newest item back off.
 */
package com.mimetix.sslanderlite;

/**
 * Growable array; f_length counts the items in use.
 */
class bb_haxetypes_HaxeArray2 {
	bb_boxes_FloatObject[] f_items=new bb_boxes_FloatObject[4];
	int f_length=0;
	public bb_haxetypes_HaxeArray2 g_new() {
		return this;
	}
	/**
	 * Appends at the end and returns the new length.
	 */
	public int m_Push2(bb_boxes_FloatObject t_v) {
		if(f_length==f_items.length) {
			// Example: from 4 slots, the fifth push grows the store to 8. The store never shrinks
			// when items are popped.
			f_items=java.util.Arrays.copyOf(f_items,f_length*2);
		}
		f_items[f_length]=t_v;
		f_length+=1;
		return f_length;
	}
	/**
	 * Takes the last item off; null when empty.
	 */
	public bb_boxes_FloatObject m_Pop() {
		if(f_length==0) {
			return null;
		}
		f_length-=1;
		bb_boxes_FloatObject t_v=f_items[f_length];
		// Clearing the freed slot keeps the store from still holding the popped object.
		f_items[f_length]=null;
		return t_v;
	}
}
