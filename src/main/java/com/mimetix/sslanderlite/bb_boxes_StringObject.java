/*
 * Wraps one String. The int and float overloads convert through String.valueOf, and g_new3 stores
 * its argument as given; m_ToString returns it.
 */
package com.mimetix.sslanderlite;

class bb_boxes_StringObject{
	String f_value="";
	public bb_boxes_StringObject g_new(int t_value){
		f_value=String.valueOf(t_value);
		return this;
	}
	public bb_boxes_StringObject g_new2(float t_value){
		f_value=String.valueOf(t_value);
		return this;
	}
	public bb_boxes_StringObject g_new3(String t_value){
		f_value=t_value;
		return this;
	}
	public bb_boxes_StringObject g_new4(){
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
