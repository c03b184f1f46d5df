/*
 * Wraps a device sample; playback checks f_sample, so a discarded sound stays silent.
 */
package com.mimetix.sslanderlite;

class bb_audio_Sound {
	// The audio device's sample; null once discarded.
	String f_sample;
	public bb_audio_Sound g_new(String sample) {
		f_sample=sample;
		return this;
	}
	public int m_Discard() {
		f_sample=null;
		return 0;
	}
}
