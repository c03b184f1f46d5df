/*
 * Builds a font through m_LoadDescriptor, then measures and draws strings glyph by glyph. At each
 * character the pen moves first by the kerning with the previous character and then by the
 * advance. m_TextWidth sums exactly these moves, so the alignment in m_Draw matches what is
 * actually drawn. Only character codes below 256 have slots; other codes are skipped everywhere.
 */
package com.mimetix.sslanderlite;

/**
 * A bitmap font read from a BMFont text descriptor: its "page" line names the glyph image
 * (relative to the descriptor), each "char" line cuts one glyph from it, "kerning" lines add to
 * the advance between two characters. Characters the font lacks are skipped.
 */
class bb_angelfont_AngelFont{
	/**
	 * Matches key=value pairs. A value is either quoted, and may then contain spaces, or runs to
	 * the next whitespace. Example: "char id=65 x=2" gives id→65 and x→2.
	 */
	static java.util.regex.Pattern g_pair=java.util.regex.Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");
	/**
	 * Indexed by character code; a slot stays null for a character with no visible glyph.
	 */
	bb_graphics_Image[] f_glyphs=new bb_graphics_Image[256];
	int[] f_xoffset=new int[256];
	int[] f_yoffset=new int[256];
	int[] f_xadvance=new int[256];
	bb_map_StringMap3 f_kernpairs=new bb_map_StringMap3().g_new();
	public bb_angelfont_AngelFont g_new(String url){
		// An empty url leaves the font empty; BitmapFont fills such a font through
		// m_LoadDescriptor.
		if(url.compareTo("")!=0){
			m_LoadFont(url);
		}
		return this;
	}
	/**
	 * Loads the descriptor url+".txt".
	 */
	public void m_LoadFont(String url){
		m_LoadDescriptor(url+".txt");
	}
	void m_LoadDescriptor(String path){
		// Keeps the directory part including the slash. When the path has no slash, lastIndexOf
		// gives -1, so the prefix is empty.
		String dir=path.substring(0,path.lastIndexOf("/")+1);
		bb_graphics_Image page=null;
		// A missing descriptor yields no usable lines, which leaves the font empty.
		for(String line : bb_app.bb_app_LoadString(path).split("\n")){
			java.util.HashMap<String,String> f=new java.util.HashMap<String,String>();
			java.util.regex.Matcher m=g_pair.matcher(line);
			while(m.find()){
				f.put(m.group(1),m.group(2).replace("\"",""));
			}
			// The first word of a line decides its kind; lines of any other kind are ignored.
			String kind=line.trim().split("\\s+")[0];
			if(kind.compareTo("page")==0){
				// A char line needs a page line before it, otherwise page is still null when
				// m_GrabImage is called. With several page lines, the glyphs that follow are cut
				// from the last page read.
				page=bb_graphics.bb_graphics_LoadImage(dir+f.get("file"),1,0);
			}else if(kind.compareTo("char")==0){
				int id=Integer.parseInt(f.get("id"));
				int w=Integer.parseInt(f.get("width"));
				int h=Integer.parseInt(f.get("height"));
				// Codes of 256 and above are dropped because the arrays have only 256 slots.
				if(id<256){
					// A glyph with no area gets no image but keeps its offsets and advance, so it
					// still moves the pen.
					if(w>0 && h>0){
						f_glyphs[id]=page.m_GrabImage(Integer.parseInt(f.get("x")),Integer.parseInt(f.get("y")),w,h,1,0);
					}
					f_xoffset[id]=Integer.parseInt(f.get("xoffset"));
					f_yoffset[id]=Integer.parseInt(f.get("yoffset"));
					f_xadvance[id]=Integer.parseInt(f.get("xadvance"));
				}
			}else if(kind.compareTo("kerning")==0){
				// Keyed "first_second" by the two codes, which is the form m_Kerning looks up.
				f_kernpairs.m_Set5(f.get("first")+"_"+f.get("second"),new bb_angelfont_KernPair().g_new(Integer.parseInt(f.get("amount"))));
			}
		}
	}
	int m_Kerning(int first,int second){
		bb_angelfont_KernPair t_kp=f_kernpairs.m_Get(String.valueOf(first)+"_"+String.valueOf(second));
		return t_kp==null ? 0 : t_kp.f_amount;
	}
	public float m_TextWidth(String text){
		int t_w=0;
		// The first character is looked up as a kerning pair with code 0.
		int t_prev=0;
		for(int i=0;i<text.length();i++){
			int c=text.charAt(i);
			if(c<256){
				// Example: for "AV" with advances 10 and 11 and an A_V kerning of -2, the width is
				// 0+10 + (-2)+11 = 19.
				t_w+=m_Kerning(t_prev,c)+f_xadvance[c];
				t_prev=c;
			}
		}
		return (float)(t_w);
	}
	/**
	 * align 0 starts the text at x, 1 centres it on x, 2 ends it at x.
	 */
	void m_Draw(String text,float x,float y,int align){
		// align 1 moves the start back by half the width, align 2 by the whole width. Example:
		// width 19 with align 1 moves x left by 9.5.
		x-=m_TextWidth(text)*align/2.0f;
		int t_prev=0;
		for(int i=0;i<text.length();i++){
			int c=text.charAt(i);
			if(c<256){
				x+=m_Kerning(t_prev,c);
				if(f_glyphs[c]!=null){
					bb_graphics.bb_graphics_DrawImage(f_glyphs[c],x+f_xoffset[c],y+f_yoffset[c],0);
				}
				x+=f_xadvance[c];
				t_prev=c;
			}
		}
	}
	public void m_DrawText(String text,int x,int y){
		m_Draw(text,(float)(x),(float)(y),0);
	}
	public void m_DrawText2(String text,int x,int y,int align){
		m_Draw(text,(float)(x),(float)(y),align);
	}
}
