/*
 * Checks parts of the game on a booted host without driving the menu: level construction for every
 * level and difficulty, landing contact on every platform, the back-to-menu requester, the level
 * scroller and asteroid motion. Each test boots the host afresh and runs one step, then works on
 * the game object and its static object lists directly. The build helper repeats the clean-up done
 * when a game starts, so levels can be built back to back. The ship's collision tests read an
 * outline cached in the ship, so that outline is rebuilt after every move.
 */
package com.mimetix.sslanderlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class GamePartsTest {
	/**
	 * All twelve level names the game can build, more than the three the menu chooser offers.
	 */
	static final String[] LEVELS={"Moon","Moon 2","Merkur","Merkur 2","Venus","Venus 2","Deimos","Deimos 2","Phobos","Phobos 2","Jupiter","Jupiter 2"};
	static final String[] DIFFICULTIES={"Practice","Easy","Medium","Hard","Speedmode"};
	bb__Game game;
	gxtkInput in;

	@Before
	public void setUp() throws Exception {
		// The state file path is a temporary file's name plus a suffix, a file that is never
		// created, so every boot starts without saved state.
		System.setProperty("sslanderlite.statefile", java.io.File.createTempFile("gameparts", ".txt").getPath()+".none");
		game=(bb__Game)gxtkHost.Boot();
		gxtkHost.Step();
		in=bb_input.bb_input_device;
	}

	/** Clears the level as m_StartGame does, then builds the named one. */
	void build(String level, String difficulty) {
		// The difficulty is set before the level is built; the Jupiter check below shows that the
		// built level depends on it.
		bb_.bb__gsettings.f_difficulty=difficulty;
		game.f_ship.m_Reset();
		game.f_activelevel.m_Cleanup();
		bb_functions2_TTextMessage.g_RemoveAll();
		game.m_CreateLevel(level);
	}

	/**
	 * Collision tests read the ship's cached float outline, so the shape is updated and the
	 * outline is rebuilt from body and shape after every move or step.
	 */
	void refreshShipOutline() {
		game.f_ship.f_shape1.m_Update();
		game.f_ship.f_tempcollaray=bb_.bb__pmaker.m_TvertsToFloatarray(game.f_ship.f_body, game.f_ship.f_shape1);
	}

	@Test
	public void everyLevelBuildsUnderEveryDifficultyWithTheShipStartClearOfMountains() {
		for(String level : LEVELS){
			for(String difficulty : DIFFICULTIES){
				build(level, difficulty);
				assertEquals(level, game.f_activelevel.f_name);
				assertTrue(level, bb_mountain_Mountain.g_list.m_Count()>0);
				refreshShipOutline();
				// Null means no mountain outline overlaps the ship at its start position.
				assertNull(level+" "+difficulty, game.f_ship.m_CollTestWithMountain());
			}
		}
		// A ship inside a mountain is caught (the outlines are in world space).
		float[] m=bb_mountain_Mountain.g_list.m_ObjectEnumerator().m_NextObject().f_tempcollaray;
		// The x and y of the first and third vertices of the first mountain's outline are
		// averaged, which places the ship on a diagonal of that outline.
		game.f_ship.f_body.m_Set2(new bb_vector_Vector().g_new((m[0]+m[4])/2.0f, (m[1]+m[5])/2.0f), 3.402E38f, null, 3.402E38f);
		refreshShipOutline();
		assertTrue(game.f_ship.m_CollTestWithMountain()!=null);
		// Jupiter's Speedmode branch sets its own gravity rather than keeping the level default.
		build("Jupiter", "Speedmode");
		assertEquals(0.03f, bb_.bb__fworld.f_gravity.f_y, 1e-6f);
	}

	@Test
	public void shipSetDownSlowlyAndUprightOnEveryPlatformLands() {
		for(String level : LEVELS){
			build(level, "Hard");
			List<bb_landingplatform_LandingPlatform> platforms=new ArrayList<bb_landingplatform_LandingPlatform>();
			bb_list_Enumerator5 e=bb_landingplatform_LandingPlatform.g_list.m_ObjectEnumerator();
			while(e.m_HasNext()){
				platforms.add(e.m_NextObject());
			}
			assertTrue(level, platforms.size()>0);
			for(bb_landingplatform_LandingPlatform lp : platforms){
				bb_body_Body b=game.f_ship.f_body;
				// Upright (nose up), its lower corner 4 above the (maybe tilted) platform, sinking slowly.
				float gap=4.0f+90.0f*(float)Math.abs(Math.tan(lp.f_body.f_a));
				// The gap grows with the platform's tilt, so the ship's corner clears a raised
				// edge; on a flat platform it is just 4. An angle of minus pi/2 points the nose
				// up, and 0.3 is the slow downward speed the landing relies on.
				b.m_Set2(new bb_vector_Vector().g_new(lp.f_x, lp.f_y-24.0f-40.0f-gap), -(float)Math.PI/2.0f, new bb_vector_Vector().g_new(0.0f, 0.3f), 0.0f);
				// The moved body is activated so that the world updates below move it.
				game.f_world.m_Activate(b);
				int result=0;
				// Runs up to 100 world updates, stopping at the first nonzero result from
				// CollTest.
				for(int i=0;i<100 && result==0;i++){
					game.f_world.m_Update3(1.0f, 5);
					refreshShipOutline();
					result=game.f_ship.m_CollTest();
				}
				// Result 2 is the landing outcome; the touched platform must be this one and the
				// ship upright, with UprightTest returning 1.
				assertEquals(level+" platform at "+lp.f_x, 2, result);
				assertSame(lp, game.f_ship.f_lptouched);
				assertEquals(1, game.f_ship.m_UprightTest());
			}
		}
	}

	/**
	 * Press and release both happen before the single step, unlike JobsTest's tap, which steps
	 * with the button still held.
	 */
	void click(int x, int y) {
		in.OnMouseMove(x, y);
		in.OnKeyDown(1);
		in.OnKeyUp(1);
		gxtkHost.Step();
	}

	/**
	 * Key 27 is pressed and released, then one step runs; the requester test uses it to ask for
	 * the menu.
	 */
	void escape() {
		in.OnKeyDown(27);
		in.OnKeyUp(27);
		gxtkHost.Step();
	}

	@Test
	public void backToMenuRequesterAnswersNoAndYes() {
		bb_vsgui_Requester req=game.f_requester;
		// With the menu panel showing, escape quits the game (as JobsTest's job14 shows), so the
		// panel is hidden first to reach the requester instead.
		game.f_ingamepanel.m_Hide();
		escape();
		assertFalse(req.f_hidden);
		assertTrue(game.f_paused);
		// Yes is at (360,250) and No at (460,250), 80x40 each; a click beside them answers nothing.
		click(450, 150);
		assertEquals(0, req.m_GetSelected());
		assertFalse(req.f_hidden);
		// The point (500,270) lies inside No's 80x40 box at (460,250); No hides the requester and
		// unpauses, with gamestate 0 and the menu panel still hidden.
		click(500, 270);
		assertTrue(req.f_hidden);
		assertFalse(game.f_paused);
		assertEquals(0, game.f_gamestate);
		assertEquals(1, game.f_ingamepanel.f_hidden);
		escape();
		assertEquals(0, req.m_GetSelected());
		// The point (400,270) lies inside Yes's box at (360,250); Yes leads to gamestate 2 with
		// the menu panel shown.
		click(400, 270);
		assertTrue(req.f_hidden);
		assertFalse(game.f_paused);
		assertEquals(2, game.f_gamestate);
		assertEquals(0, game.f_ingamepanel.f_hidden);
	}

	@Test
	public void levelScrollerMovesEachAxisByItsStepUntilItsDistanceIsUsed() {
		// Init clears the scroller's state and the level offset is zeroed, so the expected values
		// are absolute positions.
		bb__LevelScroller.g_Init();
		game.f_levelX=0;
		game.f_levelY=0;
		bb__LevelScroller.g_StartScrolling(20, 0, 8);
		bb__LevelScroller.g_StartScrolling(0, -10, -4);
		// Traced: x moves 8, then 8, then the replacing distance of 5 in one step, because a step
		// never goes past the distance left; y moves -4, -4, then the last -2. After that neither
		// axis moves.
		int[][] expected={{8, -4}, {16, -8}, {21, -10}, {21, -10}};
		for(int i=0;i<expected.length;i++){
			if(i==2){
				// A new x distance replaces the 4 still to go; y goes on.
				bb__LevelScroller.g_StartScrolling(5, 0, 8);
			}
			bb__LevelScroller.g_Update(game);
			assertEquals("x after "+(i+1), expected[i][0], game.f_levelX);
			assertEquals("y after "+(i+1), expected[i][1], game.f_levelY);
		}
	}

	@Test
	public void asteroidsDriftAtTheirVelocityAndSpinWhateverGravityDoes() {
		// Deimos 2 on Medium is built with the three asteroids checked below.
		build("Deimos 2", "Medium");
		List<bb_asteroid_Asteroid> rocks=new ArrayList<bb_asteroid_Asteroid>();
		bb_list_Enumerator3 e=bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
		while(e.m_HasNext()){
			rocks.add(e.m_NextObject());
		}
		assertEquals(3, rocks.size());
		float[][] before=new float[3][];
		for(int i=0;i<3;i++){
			bb_body_Body b=rocks.get(i).f_body;
			before[i]=new float[]{b.f_x, b.f_y, b.f_a};
		}
		// The second asteroid starts at 90 degrees, converted with the library's degree-to-radian
		// factor.
		assertEquals(90.0f*bb_std_lang.D2R, before[1][2], 1e-4f);
		int steps=60;
		for(int i=0;i<steps;i++){
			// Full host steps run the game's own update, not only the physics world.
			gxtkHost.Step();
		}
		for(int i=0;i<3;i++){
			bb_asteroid_Asteroid a=rocks.get(i);
			// Free fall would have taken them 18 down; they keep their course.
			assertEquals(1.5f*steps, a.f_body.f_x-before[i][0], 1.0f);
			assertEquals(0.0f, a.f_body.f_y-before[i][1], 1.0f);
			assertEquals(0.005f*steps, a.f_body.f_a-before[i][2], 0.01f);
			// The outline the ship tests against follows the body.
			assertEquals(8, a.f_tempcollaray.length);
			assertEquals(a.f_body.f_x, (a.f_tempcollaray[0]+a.f_tempcollaray[4])/2.0f, 2.0f);
		}
	}
}
