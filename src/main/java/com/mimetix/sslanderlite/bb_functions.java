package com.mimetix.sslanderlite;

class bb_functions{
	public static String bb_functions_StripExt(String f_path) {
		int f_i=f_path.lastIndexOf(".");
		// Only a dot after the last slash counts as an extension: "dir/x.png" gives "dir/x", but
		// "a.b/c" is left unchanged.
		if(f_i!=-1 && f_path.indexOf("/",f_i+1)==-1) return bb_std_lang.slice(f_path,0,f_i);
		return f_path;
	}
	public static String bb_functions_StripDir(String f_path) {
		int f_i=f_path.lastIndexOf("/");
		if(f_i!=-1) return bb_std_lang.slice(f_path,f_i+1);
		return f_path;
	}
	public static String bb_functions_StripAll(String f_path) {
		// Strips the extension first, then the directory: "gfx/ship.png" gives "ship".
		return bb_functions_StripDir(bb_functions_StripExt(f_path));
	}
	public static bb_graphics_Image bb_functions_LoadBitmap(String f_path, int f_flags) {
		bb_graphics_Image f_img=bb_graphics.bb_graphics_LoadImage(f_path, 1, f_flags);
		bb_assert.bb_assert_AssertNotNull(f_img, "Error loading bitmap "+f_path);
		return f_img;
	}
	public static int bb_functions_LaunchBrowser(String f_address, boolean f_newWindow) {
		// "_self" reuses the current browser window and "_blank" opens a new one.
		String f_openWhere = "_self";
		if (f_newWindow) {
			f_openWhere = "_blank";
		}
		diddy.launchBrowser(f_address, f_openWhere);
		return 0;
	}
	public static bb_graphics_Image bb_functions_LoadAnimBitmap(String f_path, int f_w, int f_h, int f_frameCount, bb_graphics_Image f_tmp) {
		bb_graphics_Image f_img=bb_graphics.bb_graphics_LoadImage(f_path, 1, bb_graphics_Image.g_DefaultFlags);
		bb_assert.bb_assert_AssertNotNull(f_img, "Error loading bitmap "+f_path);
		// Cuts f_frameCount frames of f_w by f_h from the top-left of the loaded bitmap.
		f_img=(f_img.m_GrabImage(0, 0, f_w, f_h, f_frameCount, 1));
		return f_img;
	}
	public static bb_audio_Sound bb_functions_LoadSoundSample(String f_path) {
		bb_audio_Sound f_snd=bb_audio.bb_audio_LoadSound(f_path);
		bb_assert.bb_assert_AssertNotNull(f_snd, "Error loading sound "+f_path);
		return f_snd;
	}
}
