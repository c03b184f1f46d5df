/*
 * Runtime services over the host: starts the devices, keeps the wanted update rate and a
 * millisecond clock, and passes saved state and resource text between the program and the host.
 */
package com.mimetix.sslanderlite;

class bb_app {
	static bb_app_App bb_app_app;
	// Updates per second wanted by the app; 0 until SetUpdateRate is called.
	static int bb_app_updateRate;
	static long bb_app_startTime;

	/**
	 * Starts the runtime afresh: new input, graphics and audio devices, no ad shown, rate 0, and
	 * the clock at 0.
	 */
	public static int bb_app_Init() {
		bb_input.bb_input_SetInputDevice(new gxtkInput());
		bb_graphics.bb_graphics_Init();
		bb_audio.bb_audio_Init();
		admob.shown=false;
		diddy.lastAddress=null;
		bb_app_updateRate=0;
		// Millisecs counts from this moment, so a restart sets the clock back to 0.
		bb_app_startTime=System.nanoTime()/1000000L;
		gxtkHost.g_skipped=0;
		return 0;
	}
	public static int bb_app_SetUpdateRate(int hertz) {
		bb_app_updateRate=hertz;
		return 0;
	}
	/**
	 * Milliseconds since Init, plus the time a test has let pass (gxtkHost.g_skipped).
	 */
	public static int bb_app_Millisecs() {
		// The cast to int makes the count wrap to a negative value after about 24.8 days of
		// running.
		return (int)(System.nanoTime()/1000000L-bb_app_startTime+gxtkHost.g_skipped);
	}
	/**
	 * "" when nothing was saved.
	 */
	public static String bb_app_LoadState() {
		return gxtkHost.LoadState();
	}
	public static int bb_app_SaveState(String state) {
		gxtkHost.SaveState(state);
		return 0;
	}
	/**
	 * Text of a classpath resource, "" when it is missing.
	 */
	public static String bb_app_LoadString(String path) {
		// Paths are taken from the classpath root, and a read error is treated the same as a
		// missing resource.
		try(java.io.InputStream in=bb_app.class.getResourceAsStream("/"+path)){
			return in==null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}catch(java.io.IOException e){
			return "";
		}
	}
}
