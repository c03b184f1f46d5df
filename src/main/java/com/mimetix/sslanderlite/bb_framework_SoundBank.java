package com.mimetix.sslanderlite;

class bb_framework_SoundBank extends bb_map_StringMap5{
	static String g_path;
	public bb_framework_SoundBank() {
		super();
	}
	public bb_framework_SoundBank g_new() {
		super.g_new();
		return this;
	}
	/**
	 * Keys follow the image bank: upper-cased name, or the stripped file name. The file name is
	 * passed on without any path prefix.
	 */
	public bb_framework_GameSound m_Load4(String f_filename, String f_name, boolean f_overwrite) {
		String f_snd = f_name.toUpperCase();
		if (f_snd.compareTo("") == 0) {
			f_snd = bb_functions.bb_functions_StripAll(f_filename.toUpperCase());
		}
		bb_framework_GameSound f_gs=null;
		if (f_overwrite || m_Contains(f_snd) == false) {
			if (m_Contains(f_snd)) {
				m_Get(f_snd).f_sound.m_Discard();
			}
			f_gs=new bb_framework_GameSound().g_new();
			f_gs.m_Load3(f_filename);
			f_gs.f_name=f_snd;
			m_Set7(f_gs.f_name, f_gs);
		} else {
			f_gs=(m_Get(f_snd));
		}
		return f_gs;
	}
	/**
	 * Upper-casing makes lookups case-insensitive. The assert fires when no sound has that key.
	 */
	public bb_framework_GameSound m_Find(String f_name) {
		bb_framework_GameSound f_gi=(m_Get(f_name.toUpperCase()));
		bb_assert.bb_assert_AssertNotNull(f_gi, "Sound '" + f_name.toUpperCase() + "' not found in the SoundBank");
		return f_gi;
	}
}
