package com.mimetix.sslanderlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class RuntimeTest {
	@Before
	public void setUp() {
		bb_app.bb_app_Init();
	}

	@Test
	public void keyHitIsSeenByEveryCallOfOneUpdateOnly() {
		// Each Step adds five readings, so three Steps give the fifteen values checked at the end.
		final List<Integer> seen=new ArrayList<Integer>();
		new bb_app_App() {
			@Override
			public int m_OnUpdate() {
				seen.add(bb_input.bb_input_KeyHit(27));
				seen.add(bb_input.bb_input_KeyHit(27));
				// Expected to report the hit of key 1 (left button); JoyHit(6, 0) is expected to
				// report the Back key 262 pressed below.
				seen.add(bb_input.bb_input_MouseHit(0));
				seen.add(bb_input.bb_input_JoyHit(6, 0));
				seen.add(bb_input.bb_input_MouseDown(0));
				return 0;
			}
		}.g_new();
		gxtkInput in=bb_input.bb_input_device;
		// Key 27 still counts though it is released before any update: OnKeyDown raises its hit
		// count, and OnKeyUp only clears its held flag.
		in.OnKeyDown(27);
		in.OnKeyUp(27);
		in.OnKeyDown(1);
		in.OnKeyDown(262);
		// The first update reads 1 everywhere, and KeyHit(27) reads 1 twice because reading
		// doesn't consume a hit. Step then clears the hits, so the second update reads 0 for hits
		// but MouseDown stays 1 while key 1 is held.
		gxtkHost.Step();
		gxtkHost.Step();
		in.OnKeyUp(1);
		gxtkHost.Step();
		assertEquals(java.util.Arrays.asList(1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0), seen);
	}

	@Test
	public void rotatedScaledFrameLandsAroundItsHandle() {
		// Two 10x10 frames: frame 0 red, frame 1 blue on top and green below.
		BufferedImage surface=new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g=surface.createGraphics();
		g.setColor(java.awt.Color.RED);
		g.fillRect(0, 0, 10, 10);
		g.setColor(java.awt.Color.BLUE);
		g.fillRect(10, 0, 10, 5);
		g.setColor(java.awt.Color.GREEN);
		g.fillRect(10, 5, 10, 5);
		bb_graphics_Image strip=new bb_graphics_Image().g_new().m_Init(surface, 0, 0, 20, 10, 1, 0);
		// Frame 1, drawn below, is the right half (x 10 to 19), blue above green.
		bb_graphics_Image frames=strip.m_GrabImage(0, 0, 10, 10, 2, 1);
		assertEquals(2, frames.m_Frames());

		bb_graphics.bb_graphics_BeginRender();
		bb_graphics.bb_graphics_Cls(0.0f, 0.0f, 0.0f);
		bb_graphics.bb_graphics_Translate(50.0f, 20.0f);
		// Handle (5,5) goes to (100,100)+(50,20); scaled to 20x20 and turned 90 degrees
		// anticlockwise, the blue top ends up on the left.
		bb_graphics.bb_graphics_DrawImage2(frames, 100.0f, 100.0f, 90.0f, 2.0f, 2.0f, 1);
		BufferedImage screen=gxtkHost.Screen();
		// The handle lands at (100+50, 100+20), and the 20x20 result spans about 140..160 by
		// 110..130. Probes 2 to 8 pixels in stay clear of the edges and the seam, and probes 12
		// out hit the black from Cls.
		int cx=150;
		int cy=120;
		// The mask drops the alpha byte, which getRGB sets to 0xff on this RGB image.
		assertEquals(0x0000ff, screen.getRGB(cx-7, cy-8)&0xffffff);
		assertEquals(0x0000ff, screen.getRGB(cx-2, cy+8)&0xffffff);
		assertEquals(0x00ff00, screen.getRGB(cx+2, cy-8)&0xffffff);
		assertEquals(0x00ff00, screen.getRGB(cx+8, cy+8)&0xffffff);
		assertEquals(0, screen.getRGB(cx-12, cy)&0xffffff);
		assertEquals(0, screen.getRGB(cx+12, cy)&0xffffff);
		assertEquals(0, screen.getRGB(cx, cy-12)&0xffffff);
		assertEquals(0, screen.getRGB(cx, cy+12)&0xffffff);
	}

	@Test
	public void missingImageOrSoundReachesTheGameAssert() {
		// The plain loader is expected to give null; only the framework wrappers below are
		// expected to fail, naming the path.
		assertEquals(null, bb_graphics.bb_graphics_LoadImage("graphics/nosuch.png", 1, 0));
		assertEquals("Error loading bitmap graphics/nosuch.png", errorOf(new Runnable() {
			public void run() {
				new bb_framework_GameImage().g_new().m_Load("graphics/nosuch.png", true);
			}
		}));
		assertEquals("Error loading bitmap graphics/nosuch.png", errorOf(new Runnable() {
			public void run() {
				new bb_framework_GameImage().g_new().m_LoadAnim("graphics/nosuch.png", 8, 8, 2, null, true);
			}
		}));
		bb_framework_SoundBank.g_path="sounds/";
		assertEquals("Error loading sound sounds/nosuch.ogg", errorOf(new Runnable() {
			public void run() {
				new bb_framework_GameSound().g_new().m_Load3("nosuch.ogg");
			}
		}));
	}

	/**
	 * Gives the message of a thrown RuntimeException, or null when nothing is thrown, so a wrapper
	 * that stops failing breaks the assertion instead of passing.
	 */
	private static String errorOf(Runnable r) {
		try{
			r.run();
		}catch(RuntimeException e){
			return e.getMessage();
		}
		return null;
	}

	@Test
	public void sliceClampsAndSplitKeepsEmptyPieces() {
		// Negative indices count from the end (-1 is 4, giving "bcd"), out-of-range ones clamp to
		// 0..5, and a start at or past the end gives "".
		assertEquals("bcd", bb_std_lang.slice("abcde", 1, -1));
		assertEquals("de", bb_std_lang.slice("abcde", -2));
		assertEquals("abcde", bb_std_lang.slice("abcde", -9, 99));
		assertEquals("", bb_std_lang.slice("abcde", 3, 1));
		assertEquals("", bb_std_lang.slice("abcde", 7));
		assertEquals("", bb_std_lang.slice("", 0, -1));
		// Every separator splits, even at the end, so empty pieces are kept; the separator is
		// matched literally, so "." stays in "y.z".
		assertArrayEquals(new String[] {"a", "", "b", ""}, bb_std_lang.split("a||b|", "|"));
		assertArrayEquals(new String[] {""}, bb_std_lang.split("", ","));
		assertArrayEquals(new String[] {"x", "y.z"}, bb_std_lang.split("x::y.z", "::"));
	}
}
