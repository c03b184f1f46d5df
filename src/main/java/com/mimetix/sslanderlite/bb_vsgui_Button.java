/*
 * A GUI button positioned relative to its panel's x/y. g_new adds it to the static g_list and the
 * panel's button list, so both must exist. Update refreshes the hover flag from the virtual mouse
 * each frame. Clicked and MouseDownOver test given coordinates against the panel-offset rectangle
 * together with key code 1. Draw2 renders the image or hover image plus scaled text.
 */
package com.mimetix.sslanderlite;

class bb_vsgui_Button {
	static bb_list_List g_list;
	
	String f_text;
	int f_hidden;
	int f_x;
	bb_vsgui_Panel f_panel;
	int f_y;
	int f_width;
	int f_height;
	int f_mouseisover;
	String f_name;
	bb_list_Node f_link;
	int f_textposx;
	bb_graphics_Image f_image;
	bb_graphics_Image f_mouseoverimage;
	int f_drawtext;
	float f_textscale;
	public bb_vsgui_Button(){
		f_text = "";
		f_hidden = 0;
		f_x = 0;
		f_panel = null;
		f_y = 0;
		f_width = 0;
		f_height = 0;
		f_mouseisover = 0;
		f_name = "";
		f_link = null;
		f_textposx = 0;
		f_image = null;
		f_mouseoverimage = null;
		f_drawtext = 1;
		f_textscale = 0.5f;
	}
	public int m_MouseOver(){
		// Uses strict edges, while Clicked uses inclusive ones, so a click exactly on the border
		// counts but does not highlight.
		if(bb_vsgui.bb_vsgui_IsPointInArea((int)(bb_autofit.bb_autofit_VMouseX(true)),(int)(bb_autofit.bb_autofit_VMouseY(true)),f_x+f_panel.f_x,f_y+f_panel.f_y,f_width,f_height)==1){
			return 1;
		}
		return 0;
	}
	public int m_Update(){
		// A hidden button keeps whatever hover flag it had when it was hidden.
		if(f_hidden==0){
			if(m_MouseOver()==1){
				f_mouseisover=1;
			}else{
				f_mouseisover=0;
			}
		}
		return 0;
	}
	public int m_Clicked(int clickX,int clickY){
		// Hiding either the button or its panel disables clicks before any position or key check.
		if(f_hidden==1 || f_panel.f_hidden==1){
			return 0;
		}
		if(bb_vsgui.bb_vsgui_PointInRect(clickX,clickY,f_x+f_panel.f_x,f_y+f_panel.f_y,f_x+f_panel.f_x+f_width,f_y+f_panel.f_y+f_height)!=0){
			if(bb_input.bb_input_KeyHit(1)!=0){
				// Clearing the hover flag makes the button draw in its normal state until the next
				// Update.
				f_mouseisover=0;
				return 1;
			}
		}
		return 0;
	}
	public int m_Hide(){
		f_hidden=1;
		return 1;
	}
	public void m_Show(){
		f_hidden=0;
	}
	public bb_vsgui_Button g_new(String text,float x,float y,int width,int height,bb_vsgui_Panel panel,String name){
		f_link=g_list.m_AddLast(this);
		f_width=width;
		f_height=height;
		f_x=(int)x;
		f_y=(int)y;
		f_text=text;
		f_name=name;
		f_panel=panel;
		panel.m_AddButton(this);
		return this;
	}
	public bb_vsgui_Button g_new2(){
		return this;
	}
	public int m_SetImage(bb_graphics_Image image){
		f_image=image;
		// Centres text on the image, e.g. a 200-pixel-wide image gives a text x offset of 100; the
		// image must not be null.
		f_textposx=image.m_Width()/2;
		return 0;
	}
	public void m_SetMouseoverimage(bb_graphics_Image image){
		f_mouseoverimage=image;
	}
	public int m_MouseDownOver(int mx,int my){
		if(f_hidden==1 || f_panel.f_hidden==1){
			return 0;
		}
		if(bb_vsgui.bb_vsgui_PointInRect(mx,my,f_x+f_panel.f_x,f_y+f_panel.f_y,f_x+f_panel.f_x+f_width,f_y+f_panel.f_y+f_height)!=0){
			// Unlike Clicked, this reports the key held down rather than just hit, so it stays 1
			// every frame while pressed.
			if(bb_input.bb_input_KeyDown(1)!=0){
				return 1;
			}
		}
		return 0;
	}
	public int m_Draw2(){
		// The push/pop pair confines the text Scale to this button, and runs even when hidden so
		// the pair stays balanced.
		bb_graphics.bb_graphics_PushMatrix();
		if(f_hidden==0){
			if(bb_.bb__drawguirects==1){
				bb_graphics.bb_graphics_DrawRect(f_panel.f_x+f_x,f_panel.f_y+f_y,f_width,f_height);
			}
			if(f_mouseisover==1){
				if(f_mouseoverimage!=null){
					bb_graphics.bb_graphics_DrawImage(f_mouseoverimage,f_x+f_panel.f_x,f_y+f_panel.f_y,0);
				}
			}else{
				if(f_image!=null){
					bb_graphics.bb_graphics_DrawImage(f_image,f_x+f_panel.f_x,f_y+f_panel.f_y,0);
				}
			}
			if(f_drawtext==1){
				bb_graphics.bb_graphics_Scale(f_textscale,f_textscale);
				// Coordinates are divided by the scale because Scale shrinks them, e.g. x 100 at
				// scale 0.5 is passed as 200; text sits 13 pixels below the top.
				bb_.bb__afont.m_DrawText2(f_text,(int)((f_x+f_panel.f_x+f_textposx)/f_textscale),(int)((f_y+f_panel.f_y+13)/f_textscale),1);
			}
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}
}
