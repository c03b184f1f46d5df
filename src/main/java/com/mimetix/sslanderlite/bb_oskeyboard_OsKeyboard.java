/*
 * On-screen grid keyboard of f_rows by f_columns cells starting at f_x, f_y. g_Create loads a font
 * and derives the text and clear-button positions from the grid size. Each frame, m_Update maps
 * the virtual mouse position to a cell through m_OverChar and, when KeyHit(1) fires, appends that
 * character or deletes the last one. m_Draw2 draws with the global bb__ffont rather than f_font.
 * Both m_Update and m_Draw2 do nothing while m_Hide has set f_hidden to 1.
 */
package com.mimetix.sslanderlite;

class bb_oskeyboard_OsKeyboard{
	bb_angelfont_AngelFont f_font = null;
	int f_x = 0;
	int f_y = 0;
	String f_text = "";
	int f_textstartx = 0;
	int f_rows = 3;
	int f_cellsize = 60;
	int f_textstarty = 0;
	int f_clearstartx = 0;
	int f_clearstarty = 0;
	int f_hidden = 0;
	int f_columns = 9;
	int f_startswith = 65;
	int f_endswith = 91;
	String f_output = "";
	int f_maxchars = 10;
	//asciiinput for touch devices(pc input also if buttons instead of asciiinput)

	public bb_oskeyboard_OsKeyboard g_new() {
		return this;
	}

	public static bb_oskeyboard_OsKeyboard g_Create(int x,int y,String text){
		bb_oskeyboard_OsKeyboard osb = (new bb_oskeyboard_OsKeyboard()).g_new();
		osb.f_font=(new bb_angelfont_AngelFont()).g_new("");
		osb.f_font.m_LoadFont("angel_verdana");
		osb.f_x = x;
		osb.f_y = y;
		osb.f_text = text;
		osb.f_textstartx = x;
		// Typed text sits 70 below the grid; for example, y 0 with 3 rows of 60 gives 250.
		osb.f_textstarty = osb.f_y + osb.f_rows * osb.f_cellsize + 70;
		osb.f_clearstartx = osb.f_x;
		// Offset relative to f_y, which m_OverChar adds. 3 times 60 plus 10 gives 190, one cell
		// row below the letters in the first column.
		osb.f_clearstarty = osb.f_rows * osb.f_cellsize + 10;
		return osb;
	}

	//***functions***
	public void m_Hide(){
		this.f_hidden = 1;
	}

	//returns the character under the given position, "<" for the clear button, "" for none
	public String m_OverChar(int xpos,int ypos){
		String s = "";
		// The clear button is tested first, so it wins over any letter cell its area might
		// overlap.
		if(xpos > this.f_clearstartx && xpos < this.f_clearstartx + this.f_cellsize &&
				ypos > this.f_clearstarty + this.f_y && ypos < this.f_clearstarty + this.f_cellsize + this.f_y){
			bb_functions2.bb_functions2_Debuglog("<");
			s = "<";
		}else{
			// floorDiv keeps positions left of or above the grid negative. For example, -30 gives
			// -1, which the r and c checks reject, whereas plain division would round it to 0 and
			// hit the first cell.
			int c = Math.floorDiv(xpos - this.f_x, this.f_cellsize);
			int r = Math.floorDiv(ypos - this.f_y, this.f_cellsize);
			if(r > -1 && r < this.f_rows && c > -1 && c < this.f_columns){
				// Codes run row by row from f_startswith. For example, row 2, column 7 gives 65 +
				// 18 + 7 = 90, and column 8 gives 91, which is at f_endswith, so it returns "".
				int charcode = this.f_startswith + this.f_columns * r + c;
				if (charcode >= this.f_endswith) {
					s = "";
				} else {
					s = String.valueOf((char)(charcode));
				}
			}
		}
		return s;
	}

	//checks if in a keyboard area was clicked
	public String m_Clicked(int clickX,int clickY){
		// f_output records the hovered character on every call, whether or not a click happened.
		this.f_output = m_OverChar(clickX, clickY);
		if(bb_input.bb_input_KeyHit(1 ) != 0){
			return m_OverChar(clickX, clickY);
		}else{
			return "";
		}
	}

	public void m_Update(){
		if(this.f_hidden != 1){
			String cs = m_Clicked((int)(bb_autofit.bb_autofit_VMouseX(true) ),
					(int)(bb_autofit.bb_autofit_VMouseY(true) ));
			if(cs.compareTo("") != 0){
				if(cs.compareTo("<") == 0){
					this.f_text = bb_std_lang.slice(this.f_text,0,this.f_text.length() - 1);
				}else{
					// Characters past f_maxchars (10) are dropped, but deleting with "<" still
					// works.
					if(this.f_text.length() < this.f_maxchars){
						this.f_text = this.f_text + cs;
					}
				}
			}
		}
	}

	public void m_Show(){
		this.f_hidden = 0;
	}

	public void m_Draw2(){
		if(this.f_hidden != 1){
			int charcode = this.f_startswith;
			int count = 0;
			int r = 0;
			while(r <= this.f_rows - 1){
				int c = 0;
				while(c <= this.f_columns - 1){
					bb_.bb__ffont.m_DrawText3(String.valueOf((char)(charcode)), this.f_x + this.f_cellsize * c, this.f_y + this.f_cellsize * r);
					count = count + 1;
					// Drawing stops once f_endswith minus f_startswith (26) characters are drawn.
					// The "<" button and the text are drawn only on this exit, so a grid with
					// fewer than 26 cells would never show them.
					if(count + 1 > this.f_endswith - this.f_startswith){
						String.valueOf('<');
						bb_.bb__ffont.m_DrawText3(String.valueOf('<'), this.f_x, this.f_y + this.f_clearstarty);
						bb_.bb__ffont.m_DrawText3(this.f_text + "_", this.f_textstartx, this.f_textstarty);
						return;
					}
					charcode = charcode + 1;
					c = c + 1;
				}
				r = r + 1;
			}
		}
	}

}
