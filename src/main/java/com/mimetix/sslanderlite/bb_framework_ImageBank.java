package com.mimetix.sslanderlite;

class bb_framework_ImageBank extends bb_map_StringMap{
	String f_path;
	public bb_framework_ImageBank() {
		super();
		f_path="graphics/";
	}
	public bb_framework_ImageBank g_new() {
		super.g_new();
		return this;
	}
	/**
	 * The key is the upper-cased name, or, when the name is empty, the file name without directory
	 * and extension ("ships/Lander.png" gives "LANDER"). An existing key is returned as is unless
	 * f_overwrite is set. The "graphics/" prefix is used only for loading and is not part of the
	 * key.
	 */
	public bb_framework_GameImage m_Load2(String f_filename, String f_name, boolean f_mhandle, boolean f_overwrite) {
		String f_img = f_name.toUpperCase();
		if (f_img.compareTo("") == 0) {
			f_img = bb_functions.bb_functions_StripAll(f_filename.toUpperCase());
		}
		bb_framework_GameImage f_gi=null;
		if (f_overwrite || m_Contains(f_img) == false) {
			if (m_Contains(f_img)) {
				// An image being replaced is discarded before the new entry takes its key.
				m_Get(f_img).f_image.m_Discard();
			}
			f_gi=new bb_framework_GameImage().g_new();
			f_gi.m_Load(f_path + f_filename, f_mhandle);
			f_gi.f_name=f_img;
			m_Set(f_gi.f_name, f_gi);
		} else {
			f_gi=(m_Get(f_img));
		}
		return f_gi;
	}
	public bb_framework_GameImage m_Find(String f_name) {
		bb_framework_GameImage f_gi=(m_Get(f_name.toUpperCase()));
		bb_assert.bb_assert_AssertNotNull(f_gi, "Image '" + f_name.toUpperCase() + "' not found in the ImageBank");
		return f_gi;
	}
	/**
	 * Uses the same keying and overwrite rules as m_Load2, but loads a strip of f_frames frames.
	 */
	public bb_framework_GameImage m_LoadAnim2(String f_filename, int f_w, int f_h, int f_frames, bb_graphics_Image f_anim, boolean f_mhandle, boolean f_overwrite, String f_name) {
		String f_img = f_name.toUpperCase();
		if (f_img.compareTo("") == 0) {
			f_img = bb_functions.bb_functions_StripAll(f_filename.toUpperCase());
		}
		bb_framework_GameImage f_gi=null;
		if (f_overwrite || m_Contains(f_img) == false) {
			if (m_Contains(f_img)) {
				m_Get(f_img).f_image.m_Discard();
			}
			f_gi=new bb_framework_GameImage().g_new();
			f_gi.m_LoadAnim(f_path + f_filename, f_w, f_h, f_frames, f_anim, f_mhandle);
			f_gi.f_name=f_img;
			m_Set(f_gi.f_name, f_gi);
		} else {
			f_gi=(m_Get(f_img));
		}
		return f_gi;
	}
}
