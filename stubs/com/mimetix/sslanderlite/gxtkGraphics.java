package com.mimetix.sslanderlite;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the phone's renderer: Java2D drawing into an offscreen 800x480 image that the
 * host's window shows. Works headless.
 */
class gxtkGraphics {
	final BufferedImage image=new BufferedImage(800, 480, BufferedImage.TYPE_INT_RGB);
	final Graphics2D g=image.createGraphics();

	int Width() {
		return image.getWidth();
	}
	int Height() {
		return image.getHeight();
	}
	/**
	 * Classpath resource "/"+path as an image, null when it is missing or unreadable.
	 */
	BufferedImage LoadSurface(String path) {
		java.net.URL url=gxtkGraphics.class.getResource("/"+path);
		try{
			BufferedImage src=url==null ? null : javax.imageio.ImageIO.read(url);
			if(src==null){
				return null;
			}
			BufferedImage surface=new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
			surface.createGraphics().drawImage(src, 0, 0, null);
			return surface;
		}catch(java.io.IOException e){
			return null;
		}
	}
	/**
	 * Limits all drawing to this device rectangle.
	 */
	void SetScissor(int x, int y, int w, int h) {
		g.setTransform(new AffineTransform());
		g.setClip(x, y, w, h);
	}
	void SetAlpha(float alpha) {
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0.0f, Math.min(alpha, 1.0f))));
	}
	void Cls(float r, float gr, float b) {
		g.setTransform(new AffineTransform());
		java.awt.Composite c=g.getComposite();
		g.setComposite(AlphaComposite.Src);
		g.setColor(new Color((int)r, (int)gr, (int)b));
		g.fillRect(0, 0, Width(), Height());
		g.setComposite(c);
	}
	/**
	 * Always fills in white: this stub keeps no current colour, while the engine's renderer draws
	 * rectangles in the colour last set.
	 */
	void DrawRect(AffineTransform m, float x, float y, float w, float h) {
		g.setTransform(m);
		g.setColor(Color.WHITE);
		g.fill(new java.awt.geom.Rectangle2D.Float(x, y, w, h));
	}
	/**
	 * Draws the w x h part of surface at (sx, sy) with its top-left corner at (x, y) under m.
	 */
	void DrawSurface(BufferedImage surface, AffineTransform m, float x, float y, int sx, int sy, int w, int h) {
		AffineTransform at=new AffineTransform(m);
		at.translate(x, y);
		g.setTransform(at);
		g.drawImage(surface, 0, 0, w, h, sx, sy, sx+w, sy+h, null);
	}
}
