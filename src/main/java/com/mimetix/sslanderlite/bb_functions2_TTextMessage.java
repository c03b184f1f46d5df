/*
 * Timed on-screen text messages held in one shared list, g_msglist. g_Create builds and registers
 * a message, m_SetLayout sets its size, fade, shrink and delay, and m_Draw2 is called each frame.
 * A message waits f_delay ms after its first draw call, shows for f_time ms with optional fading
 * and shrinking, and then removes itself from the list.
 */
package com.mimetix.sslanderlite;

class bb_functions2_TTextMessage{
	static bb_list_List9 g_msglist;
	float f_xpos;
	float f_ypos;
	String f_text;
	int f_time;
	int f_category;
	bb_graphics_Image f_image;
	float f_size;
	boolean f_alpha;
	float f_xalign;
	float f_yalign;
	int f_shrink;
	int f_delay;
	int f_starttimewithdelay;
	int f_starttime;
	int f_oldblend;
	float f_oldalpha;
	float f_scale;
	public static int g_RemoveAll(){
		g_msglist.m_Clear();
		return 1;
	}
	public bb_functions2_TTextMessage() {
		super();
		f_xpos=0.0F;
		f_ypos=0.0F;
		f_text="";
		f_time=0;
		f_category=0;
		f_image=null;
		f_size=1.0F;
		f_alpha=false;
		f_xalign=0.0F;
		f_yalign=0.0F;
		f_shrink=0;
		f_delay=0;
		f_starttimewithdelay=0;
		f_starttime=0;
		f_oldblend=0;
		f_oldalpha=0.0F;
		f_scale=0.5F;
	}
	public bb_functions2_TTextMessage g_new(){
		// Every constructed message is appended to the shared list here, so building one is enough
		// to register it.
		g_msglist.m_AddLast9(this);
		return this;
	}
	public static bb_functions2_TTextMessage g_Create(int t_x,int t_y,String t_text,int t_time,int t_category){
		bb_functions2_TTextMessage t_msg;
		t_msg = (new bb_functions2_TTextMessage()).g_new();
		t_msg.f_xpos = t_x;
		t_msg.f_ypos = t_y;
		t_msg.f_text = t_text;
		t_msg.f_time = t_time;
		t_msg.f_category = t_category;
		t_msg.f_image = bb_graphics.bb_graphics_GetFont();
		return t_msg;
	}
	public int m_SetLayout(float t_size,boolean t_alpha,float t_xalign,float t_yalign,int t_shrink,int t_delay){
		this.f_size = t_size;
		this.f_alpha = t_alpha;
		this.f_xalign = t_xalign;
		this.f_yalign = t_yalign;
		this.f_shrink = t_shrink;
		this.f_delay = t_delay;
		return 0;
	}
	public static int g_MsgAlreadyExists(String t_text){
		boolean t_exists;
		t_exists = false;
		bb_list_Enumerator16 t_it=g_msglist.m_ObjectEnumerator();
		while(t_it.m_HasNext()){
			bb_functions2_TTextMessage t_msg=t_it.m_NextObject();
			if (t_msg.f_text.compareTo(t_text) == 0) {
				t_exists = true;
				break;
			}
		}
		return t_exists ? 1 : 0;
	}
	public int m_Draw2(){
		// The first draw call stamps the time, so the delay runs from then rather than from
		// creation. A value of zero means not stamped yet.
		if (f_starttimewithdelay == 0) {
			f_starttimewithdelay = bb_app.bb_app_Millisecs();
		}
		if (bb_app.bb_app_Millisecs() >= f_starttimewithdelay + f_delay) {
			if (f_starttime == 0) {
				f_starttime = bb_app.bb_app_Millisecs();
			}
			// Removes the message once its time is over, but it is still drawn this frame.
			if (bb_app.bb_app_Millisecs() > f_starttime + f_time) {
				g_msglist.m_Remove11(this);
			}
			bb_graphics.bb_graphics_PushMatrix();
			f_oldblend = bb_graphics.bb_graphics_GetBlend();
			f_oldalpha = bb_graphics.bb_graphics_GetAlpha();
			bb_graphics.bb_graphics_SetBlend(0);
			float t_zeit;
			t_zeit = f_time;
			float t_akt_zeit;
			t_akt_zeit = bb_app.bb_app_Millisecs() - f_starttime;
			// negative share of the display time that is still left
			float t_i;
			// With f_time 2000 and 500 ms elapsed, t_i = -(2000-500)/2000 = -0.75. It rises to 0
			// when the time runs out.
			t_i = 0.0F + -(t_zeit - t_akt_zeit) / t_zeit;
			if (f_alpha) {
				// Alpha is the remaining share, 0.75 in the example, and it is clamped to 0 once
				// the time is over.
				if (t_i * -1.0 >= 0.0) {
					bb_graphics.bb_graphics_SetAlpha((float)(t_i * -1.0));
				} else {
					bb_graphics.bb_graphics_SetAlpha(0.0F);
				}
			}
			if (f_shrink == 1) {
				// The scale shrinks with the remaining share: a size of 2 with 0.75 left gives
				// 1.5.
				f_scale = f_size * t_i * -1.0F;
			}
			// Draws only while f_xpos / f_size / f_scale is positive, so a non-positive x position
			// or a scale that has shrunk below zero skips the draw.
			if (f_xpos / f_size / f_scale > 0.0) {
				bb_graphics.bb_graphics_PushMatrix();
				if (f_shrink == 1) {
					// The position is divided by the scale first so that, after Scale, the text
					// still lands at (f_xpos, f_ypos).
					bb_graphics.bb_graphics_Scale(f_scale, f_scale);
					bb_functions2.bb_functions2_DrawTextFM(f_text, (int)(f_xpos / f_scale), (int)(f_ypos / f_scale), f_size, true);
				} else {
					bb_functions2.bb_functions2_DrawTextFM(f_text, (int)(f_xpos), (int)(f_ypos), f_size, true);
				}
				bb_graphics.bb_graphics_PopMatrix();
			}
			// Restores the earlier alpha and blend so later drawing is unaffected.
			bb_graphics.bb_graphics_SetAlpha(f_oldalpha);
			bb_graphics.bb_graphics_SetBlend(f_oldblend);
			bb_graphics.bb_graphics_PopMatrix();
		}
		return 0;
	}
}
