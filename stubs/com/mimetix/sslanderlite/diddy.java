package com.mimetix.sslanderlite;

/**
 * Stand-in for the diddy library's native helpers: flushing input, and a browser that only
 * prints (and keeps) the address it was asked to open.
 */
class diddy {
	static String lastAddress;

	/**
	 * Drops the key hits and typed characters seen so far.
	 */
	static void flushKeys() {
		bb_input.bb_input_device.EndUpdate();
	}
	static void launchBrowser(String address, String where) {
		lastAddress=address;
		System.out.println("Open in browser ("+where+"): "+address);
	}
}
