/*
 * Loads an image, whole or as frames, through bb_functions, records the size of one frame and sets
 * the handle; m_Draw then places that handle at the given point. m_Load or m_LoadAnim must come
 * first, since m_SetSize and m_Draw use f_image.
 */
package com.mimetix.sslanderlite;

/**
 * A named image of the ImageBank; f_w and f_h are the size of one frame.
 */
class bb_framework_GameImage {
	bb_graphics_Image f_image;
	String f_name="";
	int f_w;
	int f_h;
	public bb_framework_GameImage g_new() {
		return this;
	}
	public int m_Load(String file, boolean midhandle) {
		f_image=bb_functions.bb_functions_LoadBitmap(file, 0);
		return m_SetSize(midhandle);
	}
	public int m_LoadAnim(String file, int w, int h, int frames, bb_graphics_Image tmpImage, boolean midhandle) {
		f_image=bb_functions.bb_functions_LoadAnimBitmap(file, w, h, frames, tmpImage);
		return m_SetSize(midhandle);
	}
	/**
	 * Takes the frame size and puts the handle in the middle or at the top-left corner.
	 */
	int m_SetSize(boolean midhandle) {
		f_w=f_image.m_Width();
		f_h=f_image.m_Height();
		if(midhandle){
			// With a mid handle, the image is drawn centred on the point and rotates about its
			// centre. Example: a 64x32 frame gets the handle (32, 16).
			f_image.m_SetHandle(f_w/2.0f, f_h/2.0f);
		}else{
			f_image.m_SetHandle(0.0f, 0.0f);
		}
		return 0;
	}
	/**
	 * Draws the frame around the handle, turned by rotation degrees and scaled.
	 */
	public int m_Draw(float x, float y, float rotation, float scaleX, float scaleY, int frame) {
		bb_graphics.bb_graphics_DrawImage2(f_image, x, y, rotation, scaleX, scaleY, frame);
		return 0;
	}
}
