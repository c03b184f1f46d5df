/*
 * Lays out and hit-tests two image buttons relative to its panel's position, which it reads on
 * every call, so moving the panel moves the buttons. m_SetLayout2 must supply the images before
 * m_Update4 or m_Draw2 run, because both measure them. A choice stays in f_selected until m_Show
 * clears it.
 */
package com.mimetix.sslanderlite;

/**
 * A yes/no question inside its panel: "Yes" on the left and "No" on the right of its bottom edge,
 * each a button of its image's size. m_GetSelected gives 1 for Yes, 2 for No, 0 before a click.
 */
class bb_vsgui_Requester{
	int f_x=0;
	int f_y=0;
	int f_w=0;
	int f_h=0;
	String f_name="";
	String f_text="";
	bb_vsgui_Panel f_panel=null;
	bb_graphics_Image f_yesimage=null;
	bb_graphics_Image f_noimage=null;
	bb_graphics_Image f_bgimage=null;
	float f_bgalpha=1.0f;
	boolean f_hidden=false;
	int f_selected=0;
	public bb_vsgui_Requester g_new(){
		return this;
	}
	/**
	 * x and y are relative to the panel, which also draws the requester.
	 */
	public static bb_vsgui_Requester g_Create(int x,int y,int w,int h,String name,bb_vsgui_Panel panel,String text){
		bb_vsgui_Requester t_req=new bb_vsgui_Requester().g_new();
		t_req.f_x=x;
		t_req.f_y=y;
		t_req.f_w=w;
		t_req.f_h=h;
		t_req.f_name=name;
		t_req.f_text=text;
		t_req.f_panel=panel;
		panel.m_AddRequester(t_req);
		return t_req;
	}
	/**
	 * The background is drawn with its handle at the requester's centre.
	 */
	public void m_SetLayout2(bb_graphics_Image yesimage,bb_graphics_Image noimage,bb_graphics_Image bgimage,float bgalpha){
		f_yesimage=yesimage;
		f_noimage=noimage;
		f_bgimage=bgimage;
		f_bgalpha=bgalpha;
	}
	public void m_Show(){
		f_hidden=false;
		f_selected=0;
	}
	public void m_Hide(){
		f_hidden=true;
	}
	public int m_GetSelected(){
		return f_selected;
	}
	int m_YesX(){
		return f_panel.f_x+f_x+10;
	}
	int m_NoX(){
		// Right-aligned 10 in from the right edge: panel x 100, f_x 20, f_w 300 and an 80-wide
		// image give 330.
		return f_panel.f_x+f_x+f_w-10-f_noimage.m_Width();
	}
	int m_ButtonY(){
		// Both buttons share this row, placed by the Yes image's height.
		return f_panel.f_y+f_y+f_h-10-f_yesimage.m_Height();
	}
	/**
	 * A click (mouse hit) at x, y on a button of the shown requester selects it.
	 */
	public void m_Update4(int x,int y){
		if(f_hidden || bb_input.bb_input_MouseHit(0)==0){
			return;
		}
		// Yes is tested first, so a click where the two rectangles overlap picks Yes; a click on
		// neither leaves the selection unchanged.
		if(bb_vsgui.bb_vsgui_PointInRect(x,y,m_YesX(),m_ButtonY(),m_YesX()+f_yesimage.m_Width(),m_ButtonY()+f_yesimage.m_Height())!=0){
			f_selected=1;
		}else if(bb_vsgui.bb_vsgui_PointInRect(x,y,m_NoX(),m_ButtonY(),m_NoX()+f_noimage.m_Width(),m_ButtonY()+f_noimage.m_Height())!=0){
			f_selected=2;
		}
	}
	public void m_Draw2(){
		if(f_hidden){
			return;
		}
		// The current alpha is saved and restored so that only the background is faded.
		float t_alpha=bb_graphics.bb_graphics_GetAlpha();
		bb_graphics.bb_graphics_SetAlpha(f_bgalpha);
		bb_graphics.bb_graphics_DrawImage(f_bgimage,f_panel.f_x+f_x+f_w/2,f_panel.f_y+f_y+f_h/2,0);
		bb_graphics.bb_graphics_SetAlpha(t_alpha);
		bb_.bb__afont.m_DrawText2(f_text,f_panel.f_x+f_x+f_w/2,f_panel.f_y+f_y+30,1);
		bb_graphics.bb_graphics_DrawImage(f_yesimage,m_YesX(),m_ButtonY(),0);
		bb_graphics.bb_graphics_DrawImage(f_noimage,m_NoX(),m_ButtonY(),0);
		// Labels at half size, centred on the buttons, as bb_vsgui_Button draws its text.
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(0.5f,0.5f);
		// Coordinates are doubled to undo the half scale, so each label lands at its unscaled
		// point, 13 pixels below the button top and centred across it.
		bb_.bb__afont.m_DrawText2("Yes",(m_YesX()+f_yesimage.m_Width()/2)*2,(m_ButtonY()+13)*2,1);
		bb_.bb__afont.m_DrawText2("No",(m_NoX()+f_noimage.m_Width()/2)*2,(m_ButtonY()+13)*2,1);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
