/*
 * Every draw call passes the current matrix to the device. DrawImage2 wraps its translate, rotate
 * and scale in PushMatrix and PopMatrix, so the caller's matrix is unchanged afterwards. Init must
 * run before any drawing because it creates the device and the first matrix and stack; BeginRender
 * resets them for each frame. Images load from the classpath through the device, and the default
 * font is loaded once, on first use.
 */
package com.mimetix.sslanderlite;

import java.awt.geom.AffineTransform;

/**
 * Drawing state (matrix and its stack, alpha, blend) over the renderer device. A point (x, y)
 * drawn lands at the current matrix applied to it; Transform/Translate/Scale act on what is drawn
 * after them, innermost first.
 */
class bb_graphics {
	static gxtkGraphics bb_graphics_device;
	/**
	 * Changed in place by Transform; PushMatrix saves copies, so later changes never reach the
	 * saved ones.
	 */
	static AffineTransform bb_graphics_matrix;
	static java.util.ArrayDeque<AffineTransform> bb_graphics_matrixStack;
	static float bb_graphics_alpha;
	static int bb_graphics_blend;
	static bb_graphics_Image bb_graphics_font;

	public static int bb_graphics_Init() {
		bb_graphics_device=new gxtkGraphics();
		bb_graphics_font=null;
		// Gives a valid matrix and stack before the first frame.
		bb_graphics_BeginRender();
		return 0;
	}
	/**
	 * Resets the state before each OnRender: identity matrix, empty stack, alpha 1, blend 0,
	 * drawing over the whole device.
	 */
	public static int bb_graphics_BeginRender() {
		bb_graphics_matrix=new AffineTransform();
		bb_graphics_matrixStack=new java.util.ArrayDeque<AffineTransform>();
		bb_graphics_SetAlpha(1.0f);
		bb_graphics_SetBlend(0);
		bb_graphics_device.SetScissor(0, 0, bb_graphics_DeviceWidth(), bb_graphics_DeviceHeight());
		return 0;
	}
	public static int bb_graphics_DeviceWidth() {
		return bb_graphics_device.Width();
	}
	public static int bb_graphics_DeviceHeight() {
		return bb_graphics_device.Height();
	}
	/**
	 * Classpath resource "/"+path cut into frames side by side; null when it is missing.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String path, int frames, int flags) {
		java.awt.image.BufferedImage surface=bb_graphics_device.LoadSurface(path);
		if(surface==null){
			return null;
		}
		// Frames are equal slices of the width, so frames must be at least 1. Example: a 960x32
		// image with 96 frames gives 10x32 frames.
		return new bb_graphics_Image().g_new().m_Init(surface, 0, 0, surface.getWidth()/frames, surface.getHeight(), frames, flags);
	}
	/**
	 * The default font: 96 glyphs from character 32.
	 */
	public static bb_graphics_Image bb_graphics_GetFont() {
		if(bb_graphics_font==null){
			// Loaded on first use and kept; Init clears it, so a restart loads it again.
			bb_graphics_font=bb_graphics_LoadImage("mojo_font.png", 96, 0);
		}
		return bb_graphics_font;
	}
	public static int bb_graphics_PushMatrix() {
		bb_graphics_matrixStack.push(new AffineTransform(bb_graphics_matrix));
		return 0;
	}
	public static int bb_graphics_PopMatrix() {
		// ArrayDeque.pop throws NoSuchElementException on an empty stack, so every pop needs an
		// earlier push in the same frame, since BeginRender empties the stack.
		bb_graphics_matrix=bb_graphics_matrixStack.pop();
		return 0;
	}
	/**
	 * A point (x, y) drawn afterwards is first mapped to (x*ix + y*jx + tx, x*iy + y*jy + ty).
	 */
	public static int bb_graphics_Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
		// concatenate places the new transform inside the current one, so the latest call is
		// applied to points first. AffineTransform's argument order (m00, m10, m01, m11, m02, m12)
		// matches ix, iy, jx, jy, tx, ty.
		bb_graphics_matrix.concatenate(new AffineTransform(ix, iy, jx, jy, tx, ty));
		return 0;
	}
	public static int bb_graphics_Translate(float x, float y) {
		return bb_graphics_Transform(1.0f, 0.0f, 0.0f, 1.0f, x, y);
	}
	public static int bb_graphics_Scale(float x, float y) {
		return bb_graphics_Transform(x, 0.0f, 0.0f, y, 0.0f, 0.0f);
	}
	/**
	 * Positive degrees turn anticlockwise on the screen (y points down).
	 */
	public static int bb_graphics_Rotate(float angle) {
		float c=(float)Math.cos(angle*bb_std_lang.D2R);
		float s=(float)Math.sin(angle*bb_std_lang.D2R);
		// Example: 90 degrees maps (1, 0) to (0, -1), which is up on the screen.
		return bb_graphics_Transform(c, -s, s, c, 0.0f, 0.0f);
	}
	public static int bb_graphics_SetAlpha(float alpha) {
		bb_graphics_alpha=alpha;
		// The device gets the value too, so later draws use it.
		bb_graphics_device.SetAlpha(alpha);
		return 0;
	}
	public static float bb_graphics_GetAlpha() {
		return bb_graphics_alpha;
	}
	/**
	 * 0 = alpha blending (the only mode the game uses).
	 */
	public static int bb_graphics_SetBlend(int blend) {
		bb_graphics_blend=blend;
		return 0;
	}
	public static int bb_graphics_GetBlend() {
		return bb_graphics_blend;
	}
	/**
	 * Fills the drawable area with r, g, b (0..255), ignoring matrix and alpha.
	 */
	public static int bb_graphics_Cls(float r, float g, float b) {
		bb_graphics_device.Cls(r, g, b);
		return 0;
	}
	public static int bb_graphics_DrawRect(float x, float y, float w, float h) {
		bb_graphics_device.DrawRect(bb_graphics_matrix, x, y, w, h);
		return 0;
	}
	/**
	 * Draws the frame with its handle at (x, y).
	 */
	public static int bb_graphics_DrawImage(bb_graphics_Image image, float x, float y, int frame) {
		// Subtracting the handle puts it at (x, y), and the frame's source rectangle starts at
		// f_frameX and f_frameY. Example: handle (32, 16) drawn at (100, 100) puts the top-left
		// corner at (68, 84).
		bb_graphics_device.DrawSurface(image.f_surface, bb_graphics_matrix, x-image.f_tx, y-image.f_ty, image.f_frameX[frame], image.f_frameY[frame], image.f_width, image.f_height);
		return 0;
	}
	/**
	 * Draws the frame with its handle at (x, y), turned by rotation degrees and scaled around the
	 * handle.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image image, float x, float y, float rotation, float sx, float sy, int frame) {
		bb_graphics_PushMatrix();
		// With the order Translate, Rotate, Scale, the image is scaled first, then rotated, then
		// moved, all about the handle, which DrawImage places at the origin.
		bb_graphics_Translate(x, y);
		bb_graphics_Rotate(rotation);
		bb_graphics_Scale(sx, sy);
		bb_graphics_DrawImage(image, 0.0f, 0.0f, frame);
		bb_graphics_PopMatrix();
		return 0;
	}
	/**
	 * Draws with the default font; xalign/yalign 0.5 centre the text on (x, y), 1 puts its right
	 * or bottom edge there. Characters outside the font are skipped.
	 */
	public static int bb_graphics_DrawText(String text, float x, float y, float xalign, float yalign) {
		bb_graphics_Image font=bb_graphics_GetFont();
		// The shift assumes glyphs of equal width. Example: 10 characters of an 8-pixel font with
		// xalign 0.5 move x left by 40.
		x-=text.length()*font.m_Width()*xalign;
		y-=font.m_Height()*yalign;
		for(int i=0;i<text.length();i++){
			int ch=text.charAt(i)-32;
			// Frame indices run from 0 to frames-1, and a skipped character still takes its slot,
			// because the position uses i.
			if(ch>=0 && ch<font.m_Frames()){
				bb_graphics_DrawImage(font, x+i*font.m_Width(), y, ch);
			}
		}
		return 0;
	}
}
