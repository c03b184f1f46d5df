/*
 * Builds an empty AngelFont and loads the descriptor at path as given, without the ".txt" that
 * AngelFont.g_new appends. The glyph image comes from the page the descriptor names, relative to
 * path's directory.
 */
package com.mimetix.sslanderlite;

/**
 * A bitmap font given by the path of its BMFont text descriptor; it reads and draws like
 * bb_angelfont_AngelFont, which does the work.
 */
class bb_bitmapfont_BitmapFont{
	bb_angelfont_AngelFont f_font=null;
	/**
	 * dynamic is taken as callers pass it: the glyphs are always cut from the page at load.
	 */
	public bb_bitmapfont_BitmapFont g_new(String path,boolean dynamic){
		f_font=new bb_angelfont_AngelFont().g_new("");
		f_font.m_LoadDescriptor(path);
		return this;
	}
	public void m_DrawText3(String text,float x,float y){
		// Always left-aligned.
		f_font.m_Draw(text,x,y,0);
	}
	public float m_GetTxtWidth(String text){
		return f_font.m_TextWidth(text);
	}
}
