/*
 * A button that cycles through a string array on each click and draws its text followed by the
 * current choice. Its g_new registers like the base g_new but takes no name, so f_name keeps its
 * empty default. Choices must be non-empty before GetChoice or Draw2, since both index the array.
 */
package com.mimetix.sslanderlite;

class bb_vsgui_Choicebutton extends bb_vsgui_Button {
	String f_choices[];
	int f_choiceposition;
	public bb_vsgui_Choicebutton(){
		f_choices=new String[0];
		f_choiceposition=0;
	}
	public String m_GetChoice(){
		return f_choices[f_choiceposition];
	}
	public bb_vsgui_Choicebutton g_new(String text,float x,float y,int width,int height,bb_vsgui_Panel panel){
		// The base g_new2 only returns itself, so all registration happens in the lines below.
		super.g_new2();
		f_link=g_list.m_AddLast(this);
		f_width=width;
		f_height=height;
		f_x=(int)x;
		f_y=(int)y;
		f_text=text;
		f_name=f_name;
		f_panel=panel;
		panel.m_AddButton(this);
		return this;
	}
	public bb_vsgui_Choicebutton g_new2(){
		super.g_new2();
		return this;
	}
	public int m_SetChoices(String choices[]){
		f_choices=choices;
		return 1;
	}
	public int m_SetChoice(int choice){
		// The position is stored as given. GetChoice and Draw2 index the array with it directly.
		f_choiceposition=choice;
		return 0;
	}
	public int m_Clicked(int clickX,int clickY){
		if(f_hidden==1 || f_panel.f_hidden==1){
			return 0;
		}
		if(bb_vsgui.bb_vsgui_PointInRect(clickX,clickY,f_x+f_panel.f_x,f_y+f_panel.f_y,f_x+f_panel.f_x+f_width,f_panel.f_y+f_y+f_height)!=0){
			if(bb_input.bb_input_KeyHit(1)!=0){
				// advance to the next choice, wrapping around at the end
				if(f_choiceposition==bb_std_lang.arrayLength(f_choices)-1){
					// With three choices, position 2 returns to 0, and 0 or 1 step up by one.
					f_choiceposition=0;
				}else{
					f_choiceposition+=1;
				}
				f_mouseisover=0;
				return 1;
			}
		}
		return 0;
	}
	public int m_Draw2(){
		bb_graphics.bb_graphics_PushMatrix();
		if(f_hidden==0){
			if(bb_.bb__drawguirects==1){
				bb_graphics.bb_graphics_DrawRect(f_panel.f_x+f_x,f_panel.f_y+f_y,f_width,f_height);
			}
			// Unlike the base button, the normal image is always drawn and the hover image is
			// layered on top of it.
			if(f_image!=null){
				bb_graphics.bb_graphics_DrawImage(f_image,f_x+f_panel.f_x,f_y+f_panel.f_y,0);
			}
			if(f_mouseoverimage!=null && f_mouseisover==1){
				bb_graphics.bb_graphics_DrawImage(f_mouseoverimage,f_x+f_panel.f_x,f_y+f_panel.f_y,0);
			}
			bb_graphics.bb_graphics_Scale(f_textscale,f_textscale);
			bb_.bb__afont.m_DrawText2(f_text+f_choices[f_choiceposition],(int)((f_x+f_panel.f_x+f_textposx)/f_textscale),(int)((f_y+f_panel.f_y+13)/f_textscale),1);
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}
}
