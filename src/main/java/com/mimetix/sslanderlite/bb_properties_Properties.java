/*
 * Stores five numbers for the solver to read; nothing here acts on them.
 */
package com.mimetix.sslanderlite;

/**
 * Per-body solver settings. f_lfdt and f_afdt scale the linear and angular speed once per step
 * (1 = undamped). f_biasCoef is the share of a contact's penetration beyond f_slop that is pushed
 * out per step. Speeds are cut back when v.v+30w² exceeds f_maxMotion.
 */
class bb_properties_Properties{
	float f_lfdt=1.0f;
	float f_afdt=1.0f;
	float f_biasCoef=.0f;
	float f_slop=.0f;
	float f_maxMotion=.0f;
	/**
	 * The arguments follow the field order; returning the object lets it be built and filled in
	 * one expression.
	 */
	public bb_properties_Properties g_new(float t_lfdt,float t_afdt,float t_biasCoef,float t_slop,float t_maxMotion){
		f_lfdt=t_lfdt;
		f_afdt=t_afdt;
		f_biasCoef=t_biasCoef;
		f_slop=t_slop;
		f_maxMotion=t_maxMotion;
		return this;
	}
}
