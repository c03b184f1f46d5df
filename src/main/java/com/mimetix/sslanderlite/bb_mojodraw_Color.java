/*
 * Holds red, green, blue and alpha as floats, all zero by default. g_new sets all four and returns
 * this, while g_new2 returns this unchanged.
 */
package com.mimetix.sslanderlite;

class bb_mojodraw_Color {
	float f_r;
	float f_g;
	float f_b;
	float f_a;
	public bb_mojodraw_Color() {
		f_r=0.0f;
		f_g=0.0f;
		f_b=0.0f;
		f_a=0.0f;
	}
	
	public bb_mojodraw_Color g_new(float t_r, float t_g, float t_b, float t_a){
		f_r=t_r;
		f_g=t_g;
		f_b=t_b;
		f_a=t_a;
		return this;
	}
	public bb_mojodraw_Color g_new2(){
		return this;
	}
}
