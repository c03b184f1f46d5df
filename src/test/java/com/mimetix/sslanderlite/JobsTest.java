/*
 * Plays the game end to end through the host loop. Each test boots with its own state file in a
 * temporary folder, feeds mouse, key and accelerometer input to the input device, and advances
 * with host steps. Time is faked by adding milliseconds to the host's skipped counter, so timed
 * phases end without waiting. Helpers turn button geometry into taps, click chooser arrows until a
 * choice shows, start a level and put the ship over a platform. The tests then read game state,
 * on-screen messages, highscore tables and the saved file.
 */
package com.mimetix.sslanderlite;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test for each job the game offers its user, driven as the host drives the
 * game: bbInit/bbMain/OnCreate, then updates and renders with input fed to the device.
 */
public class JobsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	bb__Game game;
	gxtkInput in;

	@Before
	public void boot() throws Exception {
		// Each test gets its own state file, so saved highscores never carry over between tests,
		// while job17 can reboot within one test and read what it saved.
		System.setProperty("sslanderlite.statefile", tmp.getRoot() + "/state.txt");
		start();
	}

	void start() {
		// The time added by pass is reset before booting, so it does not carry into the new run.
		gxtkHost.g_skipped = 0;
		game = (bb__Game) gxtkHost.Boot();
		in = bb_input.bb_input_device;
		// One step after boot ends the loading phase (job01 shows the flag go to 0), so tests
		// start in the menu.
		gxtkHost.Step();
	}

	void step(int n) {
		for (int i = 0; i < n; i++) {
			gxtkHost.Step();
		}
	}

	static void pass(int ms) {
		// Adds ms to the host's skipped time so the game clock jumps ahead; this lets timed phases
		// such as the afterburner or the delay after landing run out without waiting.
		gxtkHost.g_skipped += ms;
	}

	void tap(int x, int y) {
		in.OnMouseMove(x, y);
		// The step runs with the button held down; the release is only recorded after it, for the
		// following step.
		in.OnKeyDown(1);
		gxtkHost.Step();
		in.OnKeyUp(1);
	}

	void tap(bb_vsgui_Button b) {
		// Button coordinates are relative to their panel, so the panel's position is added to aim
		// at the button's centre on screen.
		tap(b.f_x + b.f_panel.f_x + b.f_width / 2, b.f_y + b.f_panel.f_y + b.f_height / 2);
	}

	/** Clicks a chooser's right (forward) or left (back) arrow. */
	void arrow(bb_vsgui_Button b, boolean forward) {
		int x = b.f_x + b.f_panel.f_x;
		// The arrow is hit 10 pixels in from the right or the left edge, halfway down the button.
		tap(forward ? x + b.f_width - 10 : x + 10, b.f_y + b.f_panel.f_y + b.f_height / 2);
	}

	void key(int code) {
		in.OnKeyDown(code);
		gxtkHost.Step();
		in.OnKeyUp(code);
	}

	bb_vsgui_Button menu(String text) {
		return game.f_ingamepanel.m_GetButton(text);
	}

	/**
	 * Joins the current message texts with a bar after each, so a test can check for a message
	 * with contains or for the first message with startsWith.
	 */
	static String messages() {
		StringBuilder sb = new StringBuilder();
		bb_list_Enumerator16 e = bb_functions2_TTextMessage.g_msglist.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			sb.append(e.m_NextObject().f_text).append('|');
		}
		return sb.toString();
	}

	void choose(String buttonName, String choice) {
		bb_vsgui_Choicebutton2 cb = (bb_vsgui_Choicebutton2) game.f_ingamepanel.m_GetButtonByName(buttonName);
		// At most six forward clicks, enough to cycle the five difficulties once; the assert fails
		// if the wanted choice never shows.
		for (int i = 0; i < 6 && !cb.m_GetChoice().equals(choice); i++) {
			arrow(cb, true);
		}
		assertEquals(choice, cb.m_GetChoice());
	}

	/** Play, then the blank frame, then the level is built. */
	void play(String level, String difficulty) {
		choose("Levelbutton", level);
		choose("Difficultybutton", difficulty);
		tap(menu("Play"));
		step(1);
	}

	/** Puts the ship upright just above the middle of a platform, falling at the given speed. */
	void hover(bb_landingplatform_LandingPlatform lp, float vy) {
		bb_body_Body b = game.f_ship.f_body;
		// The ship is first placed at the platform's centre with its nose up, so the shape update
		// below gives the bounding box for that pose.
		b.m_Set2(new bb_vector_Vector().g_new(lp.f_body.f_x, lp.f_body.f_y), -(float) Math.PI / 2, new bb_vector_Vector().g_new(0, vy), 0);
		game.f_ship.f_shape1.m_Update();
		float top = lp.f_body.f_shapes.m_ObjectEnumerator().m_NextObject().f_aabb.f_t;
		// Screen y grows downward, so adding the platform top minus the ship box's bottom minus 5
		// leaves the ship's lowest point 5 above the platform's first shape.
		b.f_y += top - game.f_ship.f_shape1.f_aabb.f_b - 5;
		// With thrust off, only gravity and the given speed act on the ship.
		game.f_ship.f_thrust = 0;
		pass(200);
	}

	void stepUntil(java.util.function.BooleanSupplier done, int max) {
		// Stops at the first step after which the condition holds, or after max steps, and then
		// fails if it still does not hold.
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			gxtkHost.Step();
		}
		assertTrue("condition not reached in " + max + " updates", done.getAsBoolean());
	}

	static bb_landingplatform_LandingPlatform platform() {
		// Always the first platform in the global list.
		return bb_landingplatform_LandingPlatform.g_list.m_ObjectEnumerator().m_NextObject();
	}

	@Test
	public void job01_startShowsLoadingPictureThenMenuOverMerkur() {
		// The flag is cleared and the game rebooted and rendered before any step, so the first
		// frame is the loading picture.
		admob.shown = false;
		game = (bb__Game) gxtkHost.Boot();
		bb_graphics.bb_graphics_BeginRender();
		game.m_OnRender();
		// The pixel at the screen centre while loading; after the first step it must be different.
		int loading = gxtkHost.Screen().getRGB(400, 240);
		assertEquals(1, game.f_appisloading);
		gxtkHost.Step();
		assertEquals(0, game.f_appisloading);
		assertNotEquals(loading, gxtkHost.Screen().getRGB(400, 240));
		assertEquals(0, game.f_ingamepanel.f_hidden);
		assertEquals("Merkur", game.f_activelevel.f_name);
		assertTrue(messages().contains("Solar System Lander"));
		assertEquals(1, bb_.bb__trialversion);
		// The flag is set by the step after the one that finished loading.
		step(1);
		assertTrue(admob.shown);
	}

	@Test
	public void job02_menuChoosersStepBothWaysAndWrap() {
		bb_vsgui_Button diff = game.f_ingamepanel.m_GetButtonByName("Difficultybutton");
		// The difficulty starts at Easy: forward goes to Medium, Hard, Speedmode, then wraps to
		// Practice and Easy, and two steps back reach Speedmode.
		String[] forward = {"Medium", "Hard", "Speedmode", "Practice", "Easy"};
		for (String d : forward) {
			arrow(diff, true);
			assertEquals(d, bb_.bb__gsettings.f_difficulty);
		}
		arrow(diff, false);
		arrow(diff, false);
		assertEquals("Speedmode", bb_.bb__gsettings.f_difficulty);
		bb_vsgui_Choicebutton2 level = (bb_vsgui_Choicebutton2) menu("Level");
		assertArrayEquals(new String[] {"Moon 2", "Merkur", "Venus"}, level.f_choices);
		arrow(level, false);
		assertEquals("Venus", game.f_levelname);
		String[] controls = {"Tilt", "Touch", "Buttons"};
		// Each tap on Controls moves to the next mode: Tilt, then Touch, then Buttons.
		for (String c : controls) {
			tap(menu("Controls"));
			assertEquals(c, game.f_controls);
		}
	}

	@Test
	public void job14_escapeOrBackInTheMenuQuits() {
		// The key is held while stepping; the menu quits by throwing a RuntimeException with an
		// empty message, which the test catches in place of a normal return.
		in.OnKeyDown(27);
		try {
			gxtkHost.Step();
			fail("the menu did not quit");
		} catch (RuntimeException e) {
			assertEquals("", e.getMessage());
		}
		// A fresh boot is needed before trying key 262, Back, the same way.
		start();
		in.OnKeyDown(262);
		try {
			gxtkHost.Step();
			fail("Back did not quit");
		} catch (RuntimeException e) {
			assertEquals("", e.getMessage());
		}
	}

	@Test
	public void job15_moreGamesOpensTheStorePage() {
		diddy.lastAddress = null;
		tap(menu("More Games"));
		// The field is reset first, so any address found must come from this button.
		assertTrue(diddy.lastAddress.startsWith("https://"));
	}

	@Test
	public void job12_helpShowsTheTextAndOkReturns() {
		tap(menu("Help"));
		// Help switches to gamestate 5; its Ok button returns to 0 with the menu panel shown.
		assertEquals(5, game.f_gamestate);
		step(1);
		tap(game.f_helppanel.m_GetButtonByName("Okhelpbutton"));
		assertEquals(0, game.f_gamestate);
		assertEquals(0, game.f_ingamepanel.f_hidden);
	}

	@Test
	public void job03_playBuildsTheChosenLevelAndTheShipFalls() {
		choose("Levelbutton", "Moon 2");
		choose("Difficultybutton", "Medium");
		tap(menu("Play"));
		// Right after the Play tap the centre pixel is opaque black, the blank frame shown before
		// the level is built.
		assertEquals(0xff000000, gxtkHost.Screen().getRGB(400, 240));
		step(1);
		assertEquals("Moon 2", game.f_activelevel.f_name);
		assertTrue(messages().contains("Welcome to the Moon"));
		// The ship's fuel comes from the level's setting, and Moon 2 on Medium sets gravity 0.01.
		assertEquals(game.f_activelevel.f_shipfuel, game.f_ship.f_fuel);
		assertEquals(0.01f, game.f_world.f_gravity.f_y, 0f);
		assertFalse(admob.shown);
		bb_body_Body b = game.f_ship.f_body;
		float y = b.f_y;
		int levelY = game.f_levelY;
		step(30);
		// After 30 steps the ship has fallen and is moving faster than 0.2, and the view has
		// scrolled after it.
		assertTrue(b.f_y > y && b.f_v.f_y > 0.2f);
		assertNotEquals(levelY, game.f_levelY);
		// Near a mountain the view zooms in on the ship.
		bb_aabb_AABB m = bb_mountain_Mountain.g_list.m_ObjectEnumerator().m_NextObject().f_body.f_shapes.m_ObjectEnumerator().m_NextObject().f_aabb;
		// The ship is put at rest 600 above the middle of the first mountain's bounding box.
		b.m_Set2(new bb_vector_Vector().g_new((m.f_l + m.f_r) / 2, m.f_t - 600), 0f, new bb_vector_Vector().g_new(0, 0), 0);
		step(1);
		assertEquals(game.f_zoomin, game.f_zoom, 0f);
	}

	@Test
	public void job04_steeringInEveryMode() {
		play("Merkur", "Easy");
		bb_body_Body b = game.f_ship.f_body;
		// Key 39 held for five steps must turn the ship to a positive angle.
		in.OnKeyDown(39);
		step(5);
		in.OnKeyUp(39);
		assertTrue(b.f_a > 0);
		pass(1000);
		key(38);
		assertEquals(1, game.f_ship.f_thrust);
		// A second press of key 38, 100 ms after the first, turns on the afterburner; after 2100
		// ms more it is off again.
		pass(100);
		key(38);
		assertEquals(1, game.f_ship.f_afterburneractivated);
		pass(2100);
		step(1);
		assertEquals(0, game.f_ship.f_afterburneractivated);
		// Buttons: holding the on-screen Left button turns the ship back.
		float a = b.f_a;
		bb_vsgui_Button left = game.f_steeringpanel.m_GetButton("Left");
		in.OnMouseMove(left.f_x + 10, left.f_y + 10);
		in.OnKeyDown(1);
		step(3);
		in.OnKeyUp(1);
		assertTrue(b.f_a < a);
		// Tilt: the accelerometer turns the ship.
		game.f_controls = "Tilt";
		// With controls set directly to Tilt, an accelerometer y of 0.3 held for three steps must
		// change the angle.
		a = b.f_a;
		in.accelY = 0.3f;
		step(3);
		in.accelY = 0;
		assertNotEquals(a, b.f_a, 0f);
		// Touch: a touch beside the ship turns it.
		game.f_controls = "Touch";
		// The touch point is computed 100 pixels from (400,240) using the sine and cosine of the
		// ship's angle; ScrollToShip is called first so the view follows the ship.
		game.m_ScrollToShip();
		a = b.f_a;
		in.OnMouseMove(400 - 100 * (float) Math.sin(a), 240 + 100 * (float) Math.cos(a));
		in.OnKeyDown(1);
		step(3);
		in.OnKeyUp(1);
		assertNotEquals(a, b.f_a, 0f);
		// Hard: the arrows give the ship a spin that goes on after the key is let go.
		backToMenu();
		// The difficulty is fixed when a level starts, so a new game is started on Hard.
		play("Merkur", "Hard");
		b = game.f_ship.f_body;
		in.OnKeyDown(39);
		step(3);
		in.OnKeyUp(39);
		a = b.f_a;
		step(3);
		// Three steps after the release the angular speed is still positive and the angle keeps
		// growing.
		assertTrue(b.f_w > 0 && b.f_a > a);
	}

	@Test
	public void job05_landingScoresAndTheNameGoesIntoTheTable() throws Exception {
		play("Merkur", "Medium");
		// A downward speed of 0.3 on Medium ends in a landing.
		hover(platform(), 0.3f);
		stepUntil(() -> game.f_gamestate != 0, 60);
		// A landing leads to gamestate 2 with a landing message.
		assertEquals(2, game.f_gamestate);
		assertTrue(messages().contains("landing"));
		int points = game.f_player.f_points;
		assertTrue(points > 0);
		// A tap at once is ignored and gamestate stays 2; after 1100 ms a tap opens name entry,
		// gamestate 3.
		tap(400, 240);
		assertEquals(2, game.f_gamestate);
		pass(1100);
		tap(400, 240);
		assertEquals(3, game.f_gamestate);
		bb_oskeyboard_OsKeyboard kb = game.f_keyboard;
		// Just left of and just above the grid are outside it.
		tap(kb.f_x - 30, kb.f_y + 30);
		tap(kb.f_x + 30, kb.f_y - 30);
		assertEquals("", kb.f_text);
		// A tap 30 in from the grid's corner hits the first key and one 60 further right the next,
		// so the text reads AB.
		tap(kb.f_x + 30, kb.f_y + 30);
		tap(kb.f_x + 90, kb.f_y + 30);
		assertEquals("AB", kb.f_text);
		tap(game.f_highscorepanel.m_GetButton("Ok"));
		assertEquals(2, game.f_gamestate);
		assertEquals(0, game.f_ingamepanel.f_hidden);
		// The table writes points, then name, each followed by a comma; the state file holds it
		// after the level name and a colon, ended by a slash.
		assertEquals(points + ",AB,", game.f_hsmanager.m_GetHighscore("Merkur").m_ToString());
		assertTrue(new String(Files.readAllBytes(gxtkHost.StateFile())).contains("Merkur:" + points + ",AB,/"));
		// Easy takes faster landings; they count as Hard.
		play("Merkur", "Easy");
		// At 1.6 downward on Easy the first message must be a Hard landing worth 10.
		hover(platform(), 1.6f);
		stepUntil(() -> game.f_gamestate != 0, 60);
		assertTrue(messages(), messages().startsWith("Hard landing: 10|"));
	}

	@Test
	public void job06_crashTooFastThenATapShowsTheMenu() {
		play("Merkur", "Hard");
		// At 2.0 downward on Hard the ship crashes: gamestate 1 and a message that starts with the
		// crash text.
		hover(platform(), 2.0f);
		stepUntil(() -> game.f_gamestate != 0, 60);
		assertEquals(1, game.f_gamestate);
		assertTrue(messages(), messages().startsWith("You crashed, Speed:"));
		tap(400, 240);
		assertEquals(0, game.f_ingamepanel.f_hidden);
	}

	@Test
	public void job07_outOfFuelCutsTheEngineAndATapLaterExplodes() {
		play("Merkur", "Easy");
		// With fuel at 0, the next step shows Out of Fuel and switches the engine off.
		game.f_ship.f_fuel = 0;
		step(1);
		assertTrue(messages().contains("Out of Fuel!"));
		assertEquals(1, game.f_ship.f_engineoff);
		// A tap soon after does nothing; after 11100 ms more, a tap ends the flight with gamestate
		// 1.
		tap(400, 240);
		assertEquals(0, game.f_gamestate);
		pass(11100);
		tap(400, 240);
		assertEquals(1, game.f_gamestate);
	}

	@Test
	public void job08_hazards() {
		play("Moon 2", "Hard");
		bb_body_Body b = game.f_ship.f_body;
		bb_turret_Turret t = bb_turret_Turret.g_turretlist.m_ObjectEnumerator().m_NextObject();
		// The ship is put at rest 900 above the first turret, and 5000 ms are skipped so that
		// shots exist after two steps.
		b.m_Set2(new bb_vector_Vector().g_new(t.f_body.f_x, t.f_body.f_y - 900), 0f, new bb_vector_Vector().g_new(0, 0), 0);
		pass(5000);
		step(2);
		assertTrue(bb_shot_Shot.g_list.m_Count() > 0);
		// A shot whose time is up goes away without exploding, even beside the ship.
		bb_shot_Shot shot = bb_shot_Shot.g_list.m_ObjectEnumerator().m_NextObject();
		shot.f_body.m_Set2(new bb_vector_Vector().g_new(b.f_x + 100, b.f_y), 0f, new bb_vector_Vector().g_new(0, 0), 0);
		// Moving the shot's start time back by its lifetime plus 1 makes its time over at the next
		// step.
		shot.f_shoottime -= shot.f_lifetime + 1;
		step(1);
		assertEquals(0, shot.f_exploding);
		bb_blackhole_BlackHole bh = bb_blackhole_BlackHole.g_blackholelist.m_ObjectEnumerator().m_NextObject();
		b.m_Set2(new bb_vector_Vector().g_new(bh.f_x - 300, bh.f_y), 0f, new bb_vector_Vector().g_new(0, 0), 0);
		// With the hole's state set to 1 and the ship 300 to its left, one step must give the ship
		// a positive x speed and count the hole as explored.
		bh.f_state = 1;
		step(1);
		assertTrue("pulled towards the hole", b.f_v.f_x > 0.005f);
		assertEquals(1, bb_blackhole_BlackHole.g_GetExplored());
		// Asteroids drift and spin.
		bb_asteroid_Asteroid ast = new bb_asteroid_Asteroid().g_new(2, 20000.0f, 15000.0f, new bb_vector_Vector().g_new(3.0f, 0.0f), game.f_ship, 0.005f, 90.0f);
		// Built directly with velocity (3,0), spin 0.005 and angle 90; ten steps at 3 per step
		// move it 30 in x.
		float x = ast.f_body.f_x, angle = ast.f_body.f_a;
		step(10);
		assertEquals(x + 30, ast.f_body.f_x, 1f);
		assertNotEquals(angle, ast.f_body.f_a, 0f);
		// A mine near the ship explodes, pushes the ship and goes away.
		backToMenu();
		play("Merkur", "Easy");
		bb_mine_Mine mine = bb_mine_Mine.g_minelist.m_ObjectEnumerator().m_NextObject();
		float my = mine.f_body.f_y;
		// Ten steps must move the mine's y.
		step(10);
		assertNotEquals("mines swing", my, mine.f_body.f_y, 0f);
		b = game.f_ship.f_body;
		// With the ship 150 left of the mine, two steps set the mine exploding and give the ship
		// an x speed.
		b.m_Set2(new bb_vector_Vector().g_new(mine.f_body.f_x - 150, mine.f_body.f_y), 0f, new bb_vector_Vector().g_new(0, 0), 0);
		step(2);
		assertEquals(1, mine.f_exploding);
		assertTrue(b.f_v.f_x != 0);
		// After 1100 ms more, one step removes the mine from its list.
		pass(1100);
		step(1);
		assertFalse(contains(bb_mine_Mine.g_minelist, mine));
	}

	/** Back to the menu through the requester. */
	void backToMenu() {
		key(27);
		// Taps 5 pixels inside the top-left corner of the Yes button, at the position the
		// requester reports.
		tap(game.f_requester.m_YesX() + 5, game.f_requester.m_ButtonY() + 5);
	}

	static boolean contains(bb_list_List8 list, bb_mine_Mine m) {
		bb_list_Enumerator8 e = list.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			if (e.m_NextObject() == m) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void job09_speedModeTimesTheLandingIntoTheSpeedTable() {
		play("Merkur", "Hard");
		// The fuel on Hard is read first, because Speedmode must start with twice that amount.
		int fuel = game.f_ship.f_fuel;
		backToMenu();
		play("Merkur", "Speedmode");
		assertTrue(game.f_speedmode);
		assertEquals(2 * fuel, game.f_ship.f_fuel);
		// 12345 ms are skipped before the landing, so the measured time is at least that.
		pass(12345);
		hover(platform(), 0.3f);
		stepUntil(() -> game.f_gamestate != 0, 60);
		assertEquals(2, game.f_gamestate);
		assertTrue(messages(), messages().contains("Time needed: "));
		int time = game.f_player.f_timeneeded;
		assertTrue(time >= 12345);
		pass(1100);
		tap(400, 240);
		tap(game.f_keyboard.f_x + 30, game.f_keyboard.f_y + 30);
		tap(game.f_highscorepanel.m_GetButton("Ok"));
		// The time is stored as the score in the level's Speed table.
		assertEquals(time + ",A,", game.f_hsmanager.m_GetHighscore("Merkur-Speed").m_ToString());
	}

	@Test
	public void job10_highscoreTablesOfTheActiveLevel() {
		tap(menu("Highscores"));
		// The highscores view is gamestate 4 and opens on Merkur; one step forward shows Venus.
		assertEquals(4, game.f_gamestate);
		bb_vsgui_Choicebutton2 scores = (bb_vsgui_Choicebutton2) game.f_highscorepanel.m_GetButtonByName("Planetbutton");
		assertEquals("Merkur", scores.m_GetChoice());
		arrow(scores, true);
		assertEquals("Venus", scores.m_GetChoice());
		tap(game.f_highscorepanel.m_GetButton("Ok"));
		assertEquals(2, game.f_gamestate);
		assertEquals(0, game.f_ingamepanel.f_hidden);
		tap(menu("Highscores"));
		// Back, key 262, also leaves the view and shows the menu.
		key(262);
		assertEquals(0, game.f_ingamepanel.f_hidden);
	}

	@Test
	public void job11_onlineTablesComeFromTheServer() throws Exception {
		HighscoreServer server = new HighscoreServer().start(0);
		try {
			// Seeds the server with one Venus entry through its Add request before the game
			// connects.
			new MNet_Http().Get("http://127.0.0.1:" + server.port() + "/toplist/u/Add?name=ZED&points=77&map=Venus", 3000, 3000);
			game.f_hsmanager.f_serverip = "127.0.0.1:" + server.port();
			tap(menu("Highscores"));
			bb_vsgui_Choicebutton2 mode = (bb_vsgui_Choicebutton2) game.f_highscorepanel.m_GetButtonByName("Onlinebutton");
			// One step forward switches to Online and loads the server's tables; the next step
			// switches to Offline, where the local Venus table is empty.
			arrow(mode, true);
			assertEquals("Online", mode.m_GetChoice());
			assertEquals("77,ZED,", game.f_hsmanager.m_GetHighscore("Venus").m_ToString());
			arrow(mode, true);
			assertEquals("Offline", mode.m_GetChoice());
			assertEquals("", game.f_hsmanager.m_GetHighscore("Venus").m_ToString());
			// Online again: the debug text keeps the newest lines once it is full.
			arrow(mode, true);
			bb_list_StringList text = bb_functions2_DebuglogDrawText.g_textlist;
			// The final line is dropped unread; the line before it must end with the Venus-Speed
			// request.
			text.m_RemoveLast();
			assertTrue(text.m_RemoveLast().endsWith("map=Venus-Speed"));
		} finally {
			server.stop();
		}
		// With the server gone, the view opens Offline on the saved local tables.
		tap(game.f_highscorepanel.m_GetButton("Ok"));
		tap(menu("Highscores"));
		assertEquals("Offline", ((bb_vsgui_Choicebutton2) game.f_highscorepanel.m_GetButtonByName("Onlinebutton")).m_GetChoice());
		assertEquals("", game.f_hsmanager.m_GetHighscore("Venus").m_ToString());
		// With no server, a forward click leaves the mode at Offline.
		arrow(game.f_highscorepanel.m_GetButtonByName("Onlinebutton"), true);
		assertEquals("Offline", ((bb_vsgui_Choicebutton2) game.f_highscorepanel.m_GetButtonByName("Onlinebutton")).m_GetChoice());
	}

	@Test
	public void job13_backToMenuAsksFirst() {
		play("Merkur", "Easy");
		// Escape pauses the game and shows the requester; three steps then leave the ship's y
		// unchanged.
		key(27);
		assertTrue(game.f_paused);
		assertFalse(game.f_requester.f_hidden);
		float y = game.f_ship.f_body.f_y;
		step(3);
		assertEquals(y, game.f_ship.f_body.f_y, 0f);
		// No resumes the game, and the ship falls again.
		tap(game.f_requester.m_NoX() + 5, game.f_requester.m_ButtonY() + 5);
		assertFalse(game.f_paused);
		step(3);
		assertTrue(game.f_ship.f_body.f_y > y);
		// Two presses of Back in a row must leave the game unpaused.
		key(262);
		key(262);
		assertFalse(game.f_paused);
		// The low-fuel alarm stops with the flight.
		game.f_ship.f_fuel = 50;
		// Fuel at 50 starts a sound on channel 1 within one step; answering Yes stops it.
		step(1);
		assertNotNull(bb_audio.bb_audio_device.playing[1]);
		key(27);
		tap(game.f_requester.m_YesX() + 5, game.f_requester.m_ButtonY() + 5);
		assertNull(bb_audio.bb_audio_device.playing[1]);
		assertEquals(2, game.f_gamestate);
		assertEquals(0, game.f_ingamepanel.f_hidden);
	}

	@Test
	public void job16_suspendPausesAndResumeGoesOn() {
		play("Merkur", "Easy");
		// While suspended, five steps leave the ship where it is; after resume it falls again.
		game.m_OnSuspend();
		float y = game.f_ship.f_body.f_y;
		step(5);
		assertEquals(y, game.f_ship.f_body.f_y, 0f);
		game.m_OnResume();
		step(5);
		assertTrue(game.f_ship.f_body.f_y > y);
	}

	@Test
	public void job17_savedTablesAreThereInTheNextRun() {
		game.f_hsmanager.m_AddEntry("Venus", "KIM", 99);
		// The table is saved explicitly, then start reboots with the same state file, which must
		// bring the entry back.
		bb_app.bb_app_SaveState(game.f_hsmanager.m_ToString());
		start();
		assertEquals("99,KIM,", game.f_hsmanager.m_GetHighscore("Venus").m_ToString());
	}
}
