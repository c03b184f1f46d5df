/*
 * Path helpers that derive bank keys from file names, loaders that assert when an image or sound
 * fails to load, and a browser launcher.
 */
package com.mimetix.sslanderlite;

class bb_functions{
	public static String bb_functions_StripExt(String t_path) {
		int t_i=t_path.lastIndexOf(".");
		// A dot counts as an extension only if no '/' follows it, so "a.b/c" comes back unchanged
		// while "a/c.png" gives "a/c".
		if(t_i!=-1 && t_path.indexOf("/",t_i+1)==-1) return bb_std_lang.slice(t_path,0,t_i);
		return t_path;
	}
	public static String bb_functions_StripDir(String t_path) {
		int t_i=t_path.lastIndexOf("/");
		// Keeps everything after the last '/', and a path without one comes back as is.
		if(t_i!=-1) return bb_std_lang.slice(t_path,t_i+1);
		return t_path;
	}
	public static String bb_functions_StripAll(String t_path) {
		// The extension is stripped before the directory, so "ships/Lander.png" becomes
		// "ships/Lander" and then "Lander".
		return bb_functions_StripDir(bb_functions_StripExt(t_path));
	}
	public static bb_graphics_Image bb_functions_LoadBitmap(String t_path, int t_flags) {
		bb_graphics_Image t_img=bb_graphics.bb_graphics_LoadImage(t_path, 1, t_flags);
		bb_assert.bb_assert_AssertNotNull(t_img, "Error loading bitmap "+t_path);
		return t_img;
	}
	public static int bb_functions_LaunchBrowser(String t_address, boolean t_newWindow) {
		// "_self" and "_blank" are the HTML window targets for the same window and a new one. The
		// method always returns 0.
		String t_openWhere = "_self";
		if (t_newWindow) {
			t_openWhere = "_blank";
		}
		diddy.launchBrowser(t_address, t_openWhere);
		return 0;
	}
	public static bb_graphics_Image bb_functions_LoadAnimBitmap(String t_path, int t_w, int t_h, int t_frameCount, bb_graphics_Image t_tmp) {
		// Uses the default image flags because, unlike LoadBitmap, it takes no flags from the
		// caller.
		bb_graphics_Image t_img=bb_graphics.bb_graphics_LoadImage(t_path, 1, bb_graphics_Image.g_DefaultFlags);
		bb_assert.bb_assert_AssertNotNull(t_img, "Error loading bitmap "+t_path);
		// Cuts t_frameCount frames of t_w by t_h from the top-left of the loaded bitmap.
		t_img=t_img.m_GrabImage(0, 0, t_w, t_h, t_frameCount, 1);
		return t_img;
	}
	public static bb_audio_Sound bb_functions_LoadSoundSample(String t_path) {
		bb_audio_Sound t_snd=bb_audio.bb_audio_LoadSound(t_path);
		bb_assert.bb_assert_AssertNotNull(t_snd, "Error loading sound "+t_path);
		return t_snd;
	}
}
