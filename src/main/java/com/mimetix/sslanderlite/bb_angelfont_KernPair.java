/*
 * Its amount is added to the pen before the pair's second character is drawn.
 */
package com.mimetix.sslanderlite;

/**
 * Extra advance between one pair of characters of an AngelFont.
 */
class bb_angelfont_KernPair{
	int f_amount=0;
	public bb_angelfont_KernPair g_new(int amount){
		f_amount=amount;
		return this;
	}
}
