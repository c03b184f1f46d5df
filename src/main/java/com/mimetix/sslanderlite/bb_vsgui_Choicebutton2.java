/*
 * A fixed 200x50 choice selector that loads its own images. Clicking its left 75 pixels steps back
 * and its right 75 pixels steps forward, wrapping at both ends. When f_inactivated is true, a
 * click in either zone still returns 1 but leaves the choice unchanged. SetChoiceByName selects a
 * choice by exact string match.
 */
package com.mimetix.sslanderlite;

class bb_vsgui_Choicebutton2 extends bb_vsgui_Button {
	String f_choices[];
	int f_choiceposition;
	boolean f_inactivated;
	public bb_vsgui_Choicebutton2(){
		f_choices=new String[0];
		f_choiceposition=0;
		f_inactivated=false;
	}
	public String m_GetChoice(){
		return f_choices[f_choiceposition];
	}
	public int m_SetChoice(int choice){
		f_choiceposition=choice;
		return 0;
	}
	/**
	 * Scans the whole array, so with duplicate entries the last match wins; no match leaves the
	 * position unchanged.
	 */
	public void m_SetChoiceByName(String name){
		int counter=0;
		int t_index=0;
		while(t_index<bb_std_lang.arrayLength(f_choices)){
			String t_c=f_choices[t_index];
			t_index=t_index+1;
			if(t_c.compareTo(name)==0){
				m_SetChoice(counter);
			}
			counter+=1;
		}
	}
	public bb_vsgui_Choicebutton2 g_new(String text,float x,float y,String name,bb_vsgui_Panel panel){
		super.g_new2();
		f_link=g_list.m_AddLast(this);
		// With a fixed 200 width, the middle 50 pixels between the two 75-pixel zones respond to
		// neither step.
		f_width=200;
		f_height=50;
		f_x=(int)x;
		f_y=(int)y;
		f_name=name;
		f_text=text;
		f_panel=panel;
		f_image=bb_graphics.bb_graphics_LoadImage("graphics/choicebutton2.png",1,bb_graphics_Image.g_DefaultFlags);
		f_mouseoverimage=bb_graphics.bb_graphics_LoadImage("graphics/choicebutton2_mo.png",1,bb_graphics_Image.g_DefaultFlags);
		// Text is centred at x offset 100 of the 200-pixel width.
		f_textposx=f_width/2;
		panel.m_AddButton(this);
		return this;
	}
	public bb_vsgui_Choicebutton2 g_new2(){
		super.g_new2();
		return this;
	}
	public int m_SetChoices(String choices[]){
		f_choices=choices;
		return 1;
	}
	public int m_Clicked(int clickX,int clickY){
		if(f_hidden==1 || f_panel.f_hidden==1){
			return 0;
		}
		// The key hit is checked before the position here, the reverse of the order in the other
		// buttons.
		if(bb_input.bb_input_KeyHit(1)!=0){
			// the left 75 pixels step back, the right 75 pixels step forward
			if(bb_vsgui.bb_vsgui_PointInRect(clickX,clickY,f_x+f_panel.f_x,f_y+f_panel.f_y,f_x+f_panel.f_x+75,f_panel.f_y+f_y+f_height)!=0){
				// Returning 1 while inactivated reports the click as handled even though the
				// choice stays put.
				if(f_inactivated==true){
					return 1;
				}
				if(f_choiceposition==0){
					// Stepping back from 0 wraps to the last entry, e.g. with four choices 0 goes
					// to 3.
					f_choiceposition=bb_std_lang.arrayLength(f_choices)-1;
				}else{
					f_choiceposition-=1;
				}
				f_mouseisover=0;
				return 1;
			}else{
				// The right zone starts at width minus 75, i.e. 125 pixels from the button's left
				// edge.
				if(bb_vsgui.bb_vsgui_PointInRect(clickX,clickY,f_x+f_panel.f_x+f_width-75,f_y+f_panel.f_y,f_x+f_panel.f_x+f_width,f_panel.f_y+f_y+f_height)!=0){
					if(f_inactivated==true){
						return 1;
					}
					if(f_choiceposition==bb_std_lang.arrayLength(f_choices)-1){
						f_choiceposition=0;
					}else{
						f_choiceposition+=1;
					}
					return 1;
				}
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
