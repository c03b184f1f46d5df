/*
 * A null check for callers that want to stop with their own message; it returns 0 when the object
 * is present.
 */
package com.mimetix.sslanderlite;

class bb_assert {
	/**
	 * Raises msg through bb_std_lang.error when obj is null.
	 */
	public static int bb_assert_AssertNotNull(Object obj, String msg) {
		if(obj==null){
			bb_std_lang.error(msg);
		}
		return 0;
	}
}
