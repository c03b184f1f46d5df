/*
 * Keeps loaded game sounds in a map keyed by upper-cased name, so later code can fetch a sound by
 * name instead of loading it again. m_Load4 loads a sound or reuses an entry, and m_Find looks one
 * up and asserts that it exists.
 */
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
	 * The key is the upper-cased name, or the file name without directory and extension when the
	 * name is empty. An existing key is returned unless t_overwrite is set, in which case the old
	 * sound is discarded first. The file name goes to m_Load3 as given, with no folder prefix.
	 */
	public bb_framework_GameSound m_Load4(String t_filename, String t_name, boolean t_overwrite) {
		String t_snd = t_name.toUpperCase();
		if (t_snd.compareTo("") == 0) {
			t_snd = bb_functions.bb_functions_StripAll(t_filename.toUpperCase());
		}
		bb_framework_GameSound t_gs=null;
		if (t_overwrite || m_Contains(t_snd) == false) {
			if (m_Contains(t_snd)) {
				m_Get(t_snd).f_sound.m_Discard();
			}
			t_gs=new bb_framework_GameSound().g_new();
			t_gs.m_Load3(t_filename);
			t_gs.f_name=t_snd;
			m_Set7(t_gs.f_name, t_gs);
		} else {
			t_gs=m_Get(t_snd);
		}
		return t_gs;
	}
	public bb_framework_GameSound m_Find(String t_name) {
		bb_framework_GameSound t_gs=m_Get(t_name.toUpperCase());
		bb_assert.bb_assert_AssertNotNull(t_gs, "Sound '" + t_name.toUpperCase() + "' not found in the SoundBank");
		return t_gs;
	}
}
