/*
 * Collision.m_Collide fills the point and depth, Arbiter.m_PreStep fills the rest, and
 * m_ApplyImpulse reads the values and updates the sums.
 */
package com.mimetix.sslanderlite;

/**
 * One contact point of an arbiter: where (f_px, f_py), how deep (f_depth, negative when the
 * shapes overlap), and the solver's per-step values and summed impulses.
 */
class bb_arbiter_Contact{
	float f_px=.0f;
	float f_py=.0f;
	float f_depth=.0f;
	float f_r1x=.0f;
	float f_r1y=.0f;
	float f_r2x=.0f;
	float f_r2y=.0f;
	float f_massN=.0f;
	float f_massT=.0f;
	float f_bounce=.0f;
	float f_bias=.0f;
	float f_jn=.0f;
	float f_jt=.0f;
	float f_jbn=.0f;
}
