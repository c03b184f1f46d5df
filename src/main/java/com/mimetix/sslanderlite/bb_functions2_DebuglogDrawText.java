package com.mimetix.sslanderlite;

class bb_functions2_DebuglogDrawText{
	static bb_list_StringList g_textlist;
	static int g_maxlines;
	public static void g_AddText(String f_description,String f_text){
		g_textlist.m_AddLast15(f_description+f_text);
		if (g_textlist.m_Count() > g_maxlines) {
			g_textlist.m_RemoveFirst();
		}
	}
	/**
	 * Draws one line per entry, 10 pixels apart, each prefixed "DDT:".
	 */
	public static void g_Draw(int f_x,int f_y){
		int f_nz=0;
		bb_list_Enumerator13 f_it=g_textlist.m_ObjectEnumerator();
		while(f_it.m_HasNext()){
			String f_text=f_it.m_NextObject();
			bb_graphics.bb_graphics_DrawText("DDT:"+f_text,f_x,f_y+f_nz*10,0.0F,0.0F);
			f_nz=f_nz+1;
		}
	}
}
