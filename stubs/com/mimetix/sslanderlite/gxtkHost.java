package com.mimetix.sslanderlite;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the phone's app host: an 800x480 window that boots the program, runs OnUpdate at
 * the app's update rate and OnRender into the renderer's image, feeds mouse and keys to the input
 * device (Page Up / Page Down held tilt the accelerometer), and reports iconify/restore as
 * OnSuspend/OnResume. It also keeps the saved state in a text file (system property
 * sslanderlite.statefile, default ~/.sslanderlite/state.txt).
 * Boot/Step/Screen drive the program headless for tests.
 */
class gxtkHost {
	// Milliseconds added to the clock, so a test can let time pass without waiting.
	static long g_skipped;

	/**
	 * Initialises the globals, creates the app and calls its OnCreate.
	 */
	static bb_app_App Boot() {
		bb_.bbInit();
		bb_.bbMain();
		bb_app_App app=bb_app.bb_app_app;
		app.m_OnCreate();
		return app;
	}
	/**
	 * One update (after which this update's hits are gone), then one render.
	 */
	static void Step() {
		bb_app.bb_app_app.m_OnUpdate();
		bb_input.bb_input_device.EndUpdate();
		bb_graphics.bb_graphics_BeginRender();
		bb_app.bb_app_app.m_OnRender();
	}
	static BufferedImage Screen() {
		return bb_graphics.bb_graphics_device.image;
	}
	static Path StateFile() {
		return Paths.get(System.getProperty("sslanderlite.statefile", Paths.get(System.getProperty("user.home"), ".sslanderlite", "state.txt").toString()));
	}
	/**
	 * "" when nothing was saved.
	 */
	static String LoadState() {
		try{
			return new String(Files.readAllBytes(StateFile()), StandardCharsets.UTF_8);
		}catch(java.io.IOException e){
			return "";
		}
	}
	static void SaveState(String state) {
		try{
			Path file=StateFile().toAbsolutePath();
			Files.createDirectories(file.getParent());
			Files.write(file, state.getBytes(StandardCharsets.UTF_8));
		}catch(java.io.IOException e){
			throw new java.io.UncheckedIOException(e);
		}
	}
	/**
	 * Runs a hook; an error with message "" ends the program normally, anything else is printed
	 * and ends it with status 1.
	 */
	static void Run(Runnable hook) {
		try{
			hook.run();
		}catch(Throwable t){
			if("".equals(t.getMessage())){
				System.exit(0);
			}
			t.printStackTrace();
			System.exit(1);
		}
	}
	/**
	 * Hardware key code to the input device's code: Backspace is the phone's Back button (262);
	 * codes outside the device's range are dropped (-1).
	 */
	static int KeyCode(KeyEvent e) {
		int key=e.getKeyCode();
		if(key==KeyEvent.VK_BACK_SPACE){
			return 262;
		}
		return key<256 ? key : -1;
	}
	/**
	 * The accelerometer's tilt while Page Up (left, -0.3) or Page Down (right, 0.3) is held, 0 with
	 * neither.
	 */
	static void Tilt() {
		gxtkInput input=bb_input.bb_input_device;
		input.accelY=(input.down[KeyEvent.VK_PAGE_DOWN] ? 0.3f : 0.0f)-(input.down[KeyEvent.VK_PAGE_UP] ? 0.3f : 0.0f);
	}
	public static void main(String[] args) {
		javax.swing.SwingUtilities.invokeLater(() -> Run(() -> {
			Boot();
			javax.swing.JFrame frame=new javax.swing.JFrame("sslanderlite");
			javax.swing.JPanel view=new javax.swing.JPanel() {
				@Override
				protected void paintComponent(java.awt.Graphics gr) {
					gr.drawImage(Screen(), 0, 0, null);
				}
			};
			view.setPreferredSize(new java.awt.Dimension(800, 480));
			java.awt.event.MouseAdapter mouse=new java.awt.event.MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					bb_input.bb_input_device.OnMouseMove(e.getX(), e.getY());
					if(e.getButton()==MouseEvent.BUTTON1) bb_input.bb_input_device.OnKeyDown(1);
				}
				@Override
				public void mouseReleased(MouseEvent e) {
					if(e.getButton()==MouseEvent.BUTTON1) bb_input.bb_input_device.OnKeyUp(1);
				}
				@Override
				public void mouseMoved(MouseEvent e) {
					bb_input.bb_input_device.OnMouseMove(e.getX(), e.getY());
				}
				@Override
				public void mouseDragged(MouseEvent e) {
					bb_input.bb_input_device.OnMouseMove(e.getX(), e.getY());
				}
			};
			view.addMouseListener(mouse);
			view.addMouseMotionListener(mouse);
			frame.addKeyListener(new java.awt.event.KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if(KeyCode(e)>=0) bb_input.bb_input_device.OnKeyDown(KeyCode(e));
					Tilt();
				}
				@Override
				public void keyReleased(KeyEvent e) {
					if(KeyCode(e)>=0) bb_input.bb_input_device.OnKeyUp(KeyCode(e));
					Tilt();
				}
				@Override
				public void keyTyped(KeyEvent e) {
					if(e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED) bb_input.bb_input_device.PutChar(e.getKeyChar());
				}
			});
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowIconified(java.awt.event.WindowEvent e) {
					Run(() -> bb_app.bb_app_app.m_OnSuspend());
				}
				@Override
				public void windowDeiconified(java.awt.event.WindowEvent e) {
					Run(() -> bb_app.bb_app_app.m_OnResume());
				}
			});
			frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
			frame.setResizable(false);
			frame.add(view);
			frame.pack();
			// The first frame is rendered before the first update, as a device does, so the
			// loading picture shows while the first update loads the game.
			bb_graphics.bb_graphics_BeginRender();
			bb_app.bb_app_app.m_OnRender();
			frame.setVisible(true);
			// Rate 0 (not set) runs at 60 per second; the delay follows later changes of the rate.
			javax.swing.Timer timer=new javax.swing.Timer(1000/60, null);
			timer.addActionListener(e -> Run(() -> {
				Step();
				view.repaint();
				timer.setDelay(1000/(bb_app.bb_app_updateRate>0 ? bb_app.bb_app_updateRate : 60));
			}));
			timer.start();
		}));
	}
}
