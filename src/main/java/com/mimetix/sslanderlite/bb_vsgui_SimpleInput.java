/*
 * Edits f_text from the keyboard queue and draws it with the game's font.
 */
package com.mimetix.sslanderlite;

/**
 * A line of typed text at f_x, f_y. Nothing in the game creates one; its panel updates and
 * draws it.
 */
class bb_vsgui_SimpleInput{
	String f_text="";
	int f_x=0;
	int f_y=0;
	/**
	 * Appends every character typed since the last update; backspace (8) deletes the last one.
	 */
	public int m_Update(){
		int t_c=bb_input.bb_input_GetChar();
		// Reads until GetChar gives 0, so one update takes every queued character; backspace on
		// empty text is ignored.
		while(t_c!=0){
			if(t_c==8){
				if(f_text.length()>0){
					f_text=f_text.substring(0,f_text.length()-1);
				}
			}else{
				f_text=f_text+String.valueOf((char)(t_c));
			}
			t_c=bb_input.bb_input_GetChar();
		}
		return 0;
	}
	public int m_Draw2(){
		bb_.bb__afont.m_DrawText(f_text,f_x,f_y);
		return 0;
	}
}
