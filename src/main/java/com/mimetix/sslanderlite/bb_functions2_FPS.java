/*
 * Counts calls to estimate frames per second. Each call inside a window adds one, and once more
 * than 1000 ms have passed, the count becomes the reported rate.
 */
package com.mimetix.sslanderlite;

class bb_functions2_FPS{
	static int g_getfps;
	static int g_settime;
	static int g_setfps;
	public static int g_GetFps(){
		if (bb_app.bb_app_Millisecs() - g_settime > 1000) {
			g_getfps = g_setfps;
			g_setfps = 0;
			g_settime = bb_app.bb_app_Millisecs();
		} else {
			g_setfps = g_setfps + 1;
		}
		return g_getfps;
	}
}
