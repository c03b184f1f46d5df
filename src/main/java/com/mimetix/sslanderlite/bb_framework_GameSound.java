/*
 * The path is read when m_Load3 runs, so it must be set before then; bbInit sets it.
 */
package com.mimetix.sslanderlite;

/**
 * A named sound of the SoundBank, loaded from the bank's path.
 */
class bb_framework_GameSound {
	bb_audio_Sound f_sound;
	String f_name="";
	public bb_framework_GameSound g_new() {
		return this;
	}
	public int m_Load3(String file) {
		f_sound=bb_functions.bb_functions_LoadSoundSample(bb_framework_SoundBank.g_path+file);
		return 0;
	}
}
