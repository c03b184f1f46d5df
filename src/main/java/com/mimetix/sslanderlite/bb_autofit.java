/*
 * Every function reads the current device size, so the results follow a resized window without
 * another call to SetVirtualDisplay. UpdateVirtualDisplay sets the matrix so that later drawing
 * uses virtual coordinates, and VMouseX and VMouseY map the pointer back with the same offset and
 * factor.
 */
package com.mimetix.sslanderlite;

/**
 * Fits a virtual display into the device: scaled by the largest factor that keeps it whole,
 * times its zoom, and centred.
 */
class bb_autofit {
	static float bb_autofit_vwidth;
	static float bb_autofit_vheight;
	static float bb_autofit_vzoom;

	public static int bb_autofit_SetVirtualDisplay(int width, int height, float zoom) {
		bb_autofit_vwidth=width;
		bb_autofit_vheight=height;
		bb_autofit_vzoom=zoom;
		return 0;
	}
	static float bb_autofit_Fit() {
		// Example: a 1280x720 device with a 640x480 display gives min(2, 1.5) = 1.5, so the height
		// fills the device.
		return Math.min(bb_graphics.bb_graphics_DeviceWidth()/bb_autofit_vwidth, bb_graphics.bb_graphics_DeviceHeight()/bb_autofit_vheight);
	}
	static float bb_autofit_Multi() {
		// A zoom above 1 makes the display larger than the fitted size, so its edges go off the
		// device; below 1 the border grows.
		return bb_autofit_Fit()*bb_autofit_vzoom;
	}
	static float bb_autofit_OffsetX() {
		// Continuing the example: (1280 - 640*1.5)/2 = 160 pixels of border on each side.
		return (bb_graphics.bb_graphics_DeviceWidth()-bb_autofit_vwidth*bb_autofit_Multi())/2.0f;
	}
	static float bb_autofit_OffsetY() {
		return (bb_graphics.bb_graphics_DeviceHeight()-bb_autofit_vheight*bb_autofit_Multi())/2.0f;
	}
	/**
	 * Clears the device to black, limits drawing to the display's area when keepborders is set
	 * (the zoomed area when zoomborders is set too), and maps virtual coordinates to the device.
	 */
	public static int bb_autofit_UpdateVirtualDisplay(boolean zoomborders, boolean keepborders) {
		gxtkGraphics device=bb_graphics.bb_graphics_device;
		// The scissor is reset first so that Cls clears the whole device, borders included.
		device.SetScissor(0, 0, device.Width(), device.Height());
		bb_graphics.bb_graphics_Cls(0.0f, 0.0f, 0.0f);
		if(keepborders){
			// Without zoomborders the clip is the unzoomed fitted area, so a zoom above 1 is cut
			// to that area.
			float s=zoomborders ? bb_autofit_Multi() : bb_autofit_Fit();
			float w=bb_autofit_vwidth*s;
			float h=bb_autofit_vheight*s;
			device.SetScissor((int)((device.Width()-w)/2.0f), (int)((device.Height()-h)/2.0f), (int)w, (int)h);
		}
		// Translate first, then Scale: a virtual point p is drawn at offset + p*Multi().
		bb_graphics.bb_graphics_Translate(bb_autofit_OffsetX(), bb_autofit_OffsetY());
		bb_graphics.bb_graphics_Scale(bb_autofit_Multi(), bb_autofit_Multi());
		return 0;
	}
	public static float bb_autofit_VDeviceWidth() {
		return bb_autofit_vwidth;
	}
	public static float bb_autofit_VDeviceHeight() {
		return bb_autofit_vheight;
	}
	/**
	 * The pointer in virtual coordinates, kept inside the display when limit is set.
	 */
	public static float bb_autofit_VMouseX(boolean limit) {
		// Inverts the drawing map. Example with offset 160 and factor 1.5: device x 400 gives
		// (400-160)/1.5 = 160.
		float x=(bb_input.bb_input_MouseX()-bb_autofit_OffsetX())/bb_autofit_Multi();
		return limit ? Math.max(0.0f, Math.min(x, bb_autofit_vwidth-1.0f)) : x;
	}
	public static float bb_autofit_VMouseY(boolean limit) {
		float y=(bb_input.bb_input_MouseY()-bb_autofit_OffsetY())/bb_autofit_Multi();
		return limit ? Math.max(0.0f, Math.min(y, bb_autofit_vheight-1.0f)) : y;
	}
}
