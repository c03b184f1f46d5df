/*
 * Keeps a rolling list of the latest debug lines, at most g_maxlines, and draws them one below
 * another with a "DDT:" prefix.
 */
package com.mimetix.sslanderlite;

class bb_functions2_DebuglogDrawText{
	static bb_list_StringList g_textlist;
	static int g_maxlines;
	public static void g_AddText(String t_description,String t_text){
		g_textlist.m_AddLast15(t_description+t_text);
		// Drops one line per add, so the list holds steady at g_maxlines once it gets there.
		if (g_textlist.m_Count() > g_maxlines) {
			g_textlist.m_RemoveFirst();
		}
	}
	public static void g_Draw(int t_x,int t_y){
		int t_nz=0;
		bb_list_Enumerator13 t_it=g_textlist.m_ObjectEnumerator();
		while(t_it.m_HasNext()){
			String t_text=t_it.m_NextObject();
			// Lines are spaced 10 pixels apart, starting at t_y.
			bb_graphics.bb_graphics_DrawText("DDT:"+t_text,t_x,t_y+t_nz*10,0.0F,0.0F);
			t_nz=t_nz+1;
		}
	}
}
