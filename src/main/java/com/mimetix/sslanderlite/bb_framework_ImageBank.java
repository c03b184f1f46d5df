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
	 * t_overwrite is set. The "graphics/" prefix is used only for loading and is not part of the
	 * key.
	 */
	public bb_framework_GameImage m_Load2(String t_filename, String t_name, boolean t_mhandle, boolean t_overwrite) {
		String t_img = t_name.toUpperCase();
		if (t_img.compareTo("") == 0) {
			t_img = bb_functions.bb_functions_StripAll(t_filename.toUpperCase());
		}
		bb_framework_GameImage t_gi=null;
		if (t_overwrite || m_Contains(t_img) == false) {
			if (m_Contains(t_img)) {
				// An image being replaced is discarded before the new entry takes its key.
				m_Get(t_img).f_image.m_Discard();
			}
			t_gi=new bb_framework_GameImage().g_new();
			t_gi.m_Load(f_path + t_filename, t_mhandle);
			t_gi.f_name=t_img;
			m_Set(t_gi.f_name, t_gi);
		} else {
			t_gi=m_Get(t_img);
		}
		return t_gi;
	}
	public bb_framework_GameImage m_Find(String t_name) {
		bb_framework_GameImage t_gi=m_Get(t_name.toUpperCase());
		bb_assert.bb_assert_AssertNotNull(t_gi, "Image '" + t_name.toUpperCase() + "' not found in the ImageBank");
		return t_gi;
	}
	/**
	 * Uses the same keying and overwrite rules as m_Load2, but loads a strip of t_frames frames.
	 */
	public bb_framework_GameImage m_LoadAnim2(String t_filename, int t_w, int t_h, int t_frames, bb_graphics_Image t_anim, boolean t_mhandle, boolean t_overwrite, String t_name) {
		String t_img = t_name.toUpperCase();
		if (t_img.compareTo("") == 0) {
			t_img = bb_functions.bb_functions_StripAll(t_filename.toUpperCase());
		}
		bb_framework_GameImage t_gi=null;
		if (t_overwrite || m_Contains(t_img) == false) {
			if (m_Contains(t_img)) {
				m_Get(t_img).f_image.m_Discard();
			}
			t_gi=new bb_framework_GameImage().g_new();
			t_gi.m_LoadAnim(f_path + t_filename, t_w, t_h, t_frames, t_anim, t_mhandle);
			t_gi.f_name=t_img;
			m_Set(t_gi.f_name, t_gi);
		} else {
			t_gi=m_Get(t_img);
		}
		return t_gi;
	}
}
