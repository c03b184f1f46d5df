/*
 * Static helpers that stand in for the language runtime; each is independent and none keeps state.
 */
package com.mimetix.sslanderlite;

/**
 * The language's built-ins: errors, printing, array and string helpers, angle factors.
 */
class bb_std_lang {
	/**
	 * Degree-to-radian and radian-to-degree factors, π/180 and 180/π.
	 */
	static final float D2R=0.017453292f;
	static final float R2D=57.29578f;

	/**
	 * Throws with exactly msg; the host ends the program normally when msg is "".
	 */
	public static void error(String msg) {
		throw new RuntimeException(msg);
	}
	public static void print(String str) {
		System.out.println(str);
	}
	public static int arrayLength(Object[] arr) {
		return arr.length;
	}
	public static int arrayLength(float[] arr) {
		return arr.length;
	}
	/**
	 * New slots are "".
	 */
	public static String[] resizeStringArray(String[] arr, int len) {
		// copyOf pads with null or drops the tail; the loop then fills only the grown slots, so
		// those are never null.
		String[] res=java.util.Arrays.copyOf(arr, len);
		for(int i=arr.length;i<len;i++) res[i]="";
		return res;
	}
	public static String slice(String str, int from) {
		return slice(str, from, str.length());
	}
	/**
	 * A negative bound counts from the end; bounds are clamped into the string, and an end before
	 * the start gives "".
	 */
	public static String slice(String str, int from, int term) {
		int len=str.length();
		// slice("hello",-3) gives from 2 and "llo"; slice("hello",1,-1) gives term 4 and "ell".
		if(from<0) from=Math.max(from+len, 0); else from=Math.min(from, len);
		if(term<0) term+=len;
		term=Math.max(from, Math.min(term, len));
		return str.substring(from, term);
	}
	/**
	 * Splits at every occurrence of sep (literal text, not a pattern) and keeps empty pieces, so
	 * "" gives one empty piece and "a," gives "a" and "".
	 */
	public static String[] split(String str, String sep) {
		java.util.ArrayList<String> bits=new java.util.ArrayList<String>();
		int i=0;
		int i2;
		// An empty sep skips the loop, so the whole string comes back as one piece.
		while(sep.length()>0 && (i2=str.indexOf(sep, i))!=-1){
			bits.add(str.substring(i, i2));
			i=i2+sep.length();
		}
		bits.add(str.substring(i));
		return bits.toArray(new String[0]);
	}
	public static String replace(String str, String find, String rep) {
		// String.replace swaps every literal match, not a pattern.
		return str.replace(find, rep);
	}
}
