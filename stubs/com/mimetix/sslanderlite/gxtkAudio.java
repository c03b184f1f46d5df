package com.mimetix.sslanderlite;

/**
 * Stand-in for the phone's audio device. There is no sound output: per channel it keeps what
 * plays (the sample's path), its volume and whether it loops.
 */
class gxtkAudio {
	final String[] playing=new String[32];
	final float[] volume=new float[32];
	final boolean[] loop=new boolean[32];

	gxtkAudio() {
		java.util.Arrays.fill(volume, 1.0f);
	}
	/**
	 * The sample is the resource's path; null when the classpath resource is missing.
	 */
	String LoadSample(String path) {
		return gxtkAudio.class.getResource("/"+path)==null ? null : path;
	}
	void PlaySample(String sample, int channel, int flags) {
		playing[channel]=sample;
		loop[channel]=(flags&1)!=0;
	}
	void StopChannel(int channel) {
		playing[channel]=null;
		loop[channel]=false;
	}
	void SetVolume(int channel, float v) {
		volume[channel]=v;
	}
}
