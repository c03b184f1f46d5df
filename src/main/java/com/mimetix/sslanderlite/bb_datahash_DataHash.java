/*
 * A plain holder: g_new sets both fields, and callers then read and change them directly.
 */
package com.mimetix.sslanderlite;

/**
 * The times bb_timer_Timer keeps for one phase, in milliseconds: their sum and a moving average.
 */
class bb_datahash_DataHash {
	float f_total;
	float f_avg;

	public bb_datahash_DataHash g_new(float t_total, float t_avg) {
		f_total = t_total;
		f_avg = t_avg;
		return this;
	}
}
