/*
 * Cuts a BufferedImage into equal frames and records each frame's top-left corner, so a frame can
 * later be picked by index. m_Init must run before the other methods, because only it creates the
 * frame arrays. Grabbed images share the same surface and are placed relative to this image's
 * first frame.
 */
package com.mimetix.sslanderlite;

/**
 * A surface cut into equal frames laid out left to right (wrapping to the next row at the
 * surface's right edge), drawn around its handle.
 */
class bb_graphics_Image {
	// Flag 1: the handle sits in the middle of a frame.
	static int g_DefaultFlags;
	java.awt.image.BufferedImage f_surface;
	int f_width;
	int f_height;
	int[] f_frameX;
	int[] f_frameY;
	float f_tx;
	float f_ty;
	public bb_graphics_Image g_new() {
		return this;
	}
	bb_graphics_Image m_Init(java.awt.image.BufferedImage surface, int x, int y, int w, int h, int frames, int flags) {
		f_surface=surface;
		f_width=w;
		f_height=h;
		f_frameX=new int[frames];
		f_frameY=new int[frames];
		for(int i=0;i<frames;i++){
			// Example: surface 100 wide, w=40, x=0, three frames: frames sit at x=0 and x=40, then
			// 80+40>100 wraps the third frame to x=0 on row y+h.
			if(x+w>surface.getWidth()){
				x=0;
				y+=h;
			}
			// Checked again after the wrap, so a frame wider than the surface or a row below its
			// bottom edge is still reported.
			if(x+w>surface.getWidth() || y+h>surface.getHeight()){
				bb_std_lang.error("Image frame outside surface");
			}
			f_frameX[i]=x;
			f_frameY[i]=y;
			x+=w;
		}
		if((flags&1)!=0){
			// Example: a 32 by 16 frame gets its handle at (16, 8).
			m_SetHandle(w/2.0f, h/2.0f);
		}
		return this;
	}
	/**
	 * A new image on the same surface: frames of w by h from (x, y) of this image's first frame.
	 */
	public bb_graphics_Image m_GrabImage(int x, int y, int w, int h, int frames, int flags) {
		// On an image made with zero frames, f_frameX[0] does not exist and this line throws.
		return new bb_graphics_Image().g_new().m_Init(f_surface, f_frameX[0]+x, f_frameY[0]+y, w, h, frames, flags);
	}
	public int m_SetHandle(float tx, float ty) {
		f_tx=tx;
		f_ty=ty;
		return 0;
	}
	public int m_Width() {
		return f_width;
	}
	public int m_Height() {
		return f_height;
	}
	public int m_Frames() {
		return f_frameX.length;
	}
	public int m_Discard() {
		f_surface=null;
		return 0;
	}
}
