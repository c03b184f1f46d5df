/*
 * Loads and plays sounds through the single audio device that bb_audio_Init creates (bb_app_Init
 * calls it). Every call goes to that device, so Init must run first.
 */
package com.mimetix.sslanderlite;

class bb_audio {
	static gxtkAudio bb_audio_device;

	public static int bb_audio_Init() {
		bb_audio_device=new gxtkAudio();
		return 0;
	}
	/**
	 * Null when the classpath resource is missing.
	 */
	public static bb_audio_Sound bb_audio_LoadSound(String path) {
		String sample=bb_audio_device.LoadSample(path);
		if(sample==null){
			return null;
		}
		return new bb_audio_Sound().g_new(sample);
	}
	/**
	 * Flag 1 loops the sound. A discarded sound plays nothing.
	 */
	public static int bb_audio_PlaySound(bb_audio_Sound sound, int channel, int flags) {
		if(sound.f_sample!=null){
			bb_audio_device.PlaySample(sound.f_sample, channel, flags);
		}
		return 0;
	}
	public static int bb_audio_StopChannel(int channel) {
		bb_audio_device.StopChannel(channel);
		return 0;
	}
	public static int bb_audio_SetChannelVolume(int channel, float volume) {
		bb_audio_device.SetVolume(channel, volume);
		return 0;
	}
}
