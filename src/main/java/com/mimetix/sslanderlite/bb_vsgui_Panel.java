/*
 * A container whose x/y is the origin for its buttons, simple inputs and requesters. g_Create
 * builds one through g_new, which adds it to the static g_list. Update forwards to all children
 * each call whether or not the panel is hidden. Draw2 skips everything when hidden, otherwise
 * drawing the background, requesters, buttons and simple inputs in that order, so later ones
 * appear on top.
 */
package com.mimetix.sslanderlite;

class bb_vsgui_Panel {
	static bb_list_List17 g_list;
	int f_hidden;
	bb_list_List f_buttonlist;
	int f_x;
	int f_y;
	bb_list_List13 f_silist;
	bb_list_List14 f_requesterlist;
	bb_list_Node17 f_link;
	int f_w;
	int f_h;
	bb_graphics_Image f_bgimage;
	/**
	 * Defaults to 1, so the background draws fully opaque until SetImageAlpha is called.
	 */
	float f_bgalpha;
	public bb_vsgui_Panel(){
		f_hidden = 0;
		f_buttonlist = new bb_list_List().g_new();
		f_x = 0;
		f_y = 0;
		f_silist = new bb_list_List13().g_new();
		f_requesterlist = new bb_list_List14().g_new();
		f_link = null;
		f_w = 0;
		f_h = 0;
		f_bgimage = null;
		f_bgalpha = 1.0f;
	}
	public int m_Hide(){
		f_hidden=1;
		return 0;
	}
	/**
	 * Matches a substring of the button text and returns the first in insertion order, e.g. "Play"
	 * finds a button labelled "Play Again"; null if none.
	 */
	public bb_vsgui_Button m_GetButton(String text){
		bb_list_Enumerator t_buttonenumerator=f_buttonlist.m_ObjectEnumerator();
		while(t_buttonenumerator.m_HasNext()){
			bb_vsgui_Button t_b=t_buttonenumerator.m_NextObject();
			if(t_b.f_text.indexOf(text)!=-1){
				return t_b;
			}
		}
		return null;
	}
	/**
	 * No hidden check here, so children keep updating hover and input state while the panel is
	 * hidden.
	 */
	public int m_Update(){
		bb_list_Enumerator t_buttonenumerator=f_buttonlist.m_ObjectEnumerator();
		while(t_buttonenumerator.m_HasNext()){
			bb_vsgui_Button t_b=t_buttonenumerator.m_NextObject();
			t_b.m_Update();
		}
		bb_list_Enumerator9 t_silistenumerator=f_silist.m_ObjectEnumerator();
		while(t_silistenumerator.m_HasNext()){
			bb_vsgui_SimpleInput t_si=t_silistenumerator.m_NextObject();
			t_si.m_Update();
		}
		bb_list_Enumerator10 t_reqlistenumerator=f_requesterlist.m_ObjectEnumerator();
		while(t_reqlistenumerator.m_HasNext()){
			bb_vsgui_Requester t_req=t_reqlistenumerator.m_NextObject();
			// Requesters receive the virtual mouse position truncated to ints.
			t_req.m_Update4((int)(bb_autofit.bb_autofit_VMouseX(true)),(int)(bb_autofit.bb_autofit_VMouseY(true)));
		}
		return 0;
	}
	public int m_Show(){
		f_hidden=0;
		return 0;
	}
	/**
	 * Needs an exact name match; the first button added with that name wins.
	 */
	public bb_vsgui_Button m_GetButtonByName(String name){
		bb_list_Enumerator t_buttonenumerator=f_buttonlist.m_ObjectEnumerator();
		while(t_buttonenumerator.m_HasNext()){
			bb_vsgui_Button t_b=t_buttonenumerator.m_NextObject();
			if(t_b.f_name.compareTo(name)==0){
				return t_b;
			}
		}
		return null;
	}
	public bb_vsgui_Panel g_new(){
		f_link=g_list.m_AddLast17(this);
		return this;
	}
	public static bb_vsgui_Panel g_Create(int x,int y,int w,int h){
		bb_vsgui_Panel t_pan=new bb_vsgui_Panel().g_new();
		t_pan.f_x=x;
		t_pan.f_y=y;
		t_pan.f_w=w;
		t_pan.f_h=h;
		return t_pan;
	}
	/**
	 * Button.g_new calls this itself, so calling it again for the same button would list it twice.
	 */
	public int m_AddButton(bb_vsgui_Button b){
		f_buttonlist.m_AddLast(b);
		return 0;
	}
	public void m_SetImage(bb_graphics_Image image){
		f_bgimage=image;
	}
	public void m_SetImageAlpha(float alpha){
		f_bgalpha=alpha;
	}
	public int m_AddRequester(bb_vsgui_Requester requester){
		f_requesterlist.m_AddLast14(requester);
		return 0;
	}
	public int m_Draw2(){
		float t_tempalpha=.0f;
		if(f_hidden==0){
			bb_graphics.bb_graphics_PushMatrix();
			if(f_bgimage!=null){
				// The current alpha is saved and restored so the background's alpha does not
				// affect anything drawn afterwards.
				t_tempalpha=bb_graphics.bb_graphics_GetAlpha();
				bb_graphics.bb_graphics_SetAlpha(f_bgalpha);
				bb_graphics.bb_graphics_DrawImage(f_bgimage,f_x,f_y,0);
				bb_graphics.bb_graphics_SetAlpha(t_tempalpha);
			}
			if(bb_.bb__drawguirects==1){
				bb_graphics.bb_graphics_DrawRect(f_x,f_y,f_w,f_h);
			}
			bb_list_Enumerator10 t_reqlistenumerator=f_requesterlist.m_ObjectEnumerator();
			while(t_reqlistenumerator.m_HasNext()){
				bb_vsgui_Requester t_req=t_reqlistenumerator.m_NextObject();
				t_req.m_Draw2();
			}
			bb_list_Enumerator t_buttonenumerator=f_buttonlist.m_ObjectEnumerator();
			while(t_buttonenumerator.m_HasNext()){
				bb_vsgui_Button t_b=t_buttonenumerator.m_NextObject();
				t_b.m_Draw2();
			}
			bb_list_Enumerator9 t_silistenumerator=f_silist.m_ObjectEnumerator();
			while(t_silistenumerator.m_HasNext()){
				bb_vsgui_SimpleInput t_si=t_silistenumerator.m_NextObject();
				t_si.m_Draw2();
			}
			bb_graphics.bb_graphics_PopMatrix();
		}
		return 0;
	}
}
