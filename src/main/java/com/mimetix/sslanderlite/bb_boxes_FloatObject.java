/*
 * Wraps one float. The int overload widens its argument, and m_ToFloat returns the stored value.
 */
package com.mimetix.sslanderlite;

class bb_boxes_FloatObject{
	float f_value=.0f;
	public bb_boxes_FloatObject g_new(int t_value){
		f_value=t_value;
		return this;
	}
	public bb_boxes_FloatObject g_new2(float t_value){
		f_value=t_value;
		return this;
	}
	public bb_boxes_FloatObject g_new3(){
		return this;
	}
	public float m_ToFloat(){
		return f_value;
	}
}
