/*
 * Holds the program-wide state: the resource banks, the shared helpers and the world, the option
 * flags kept as 0/1 ints, and the static lists that each kind of game object registers in. Objects
 * such as asteroids add themselves to these lists and look up bb__images when they are created, so
 * bbInit has to run before any of them exist. bbMain then only constructs the game.
 */
package com.mimetix.sslanderlite;

/**
 * Globals of the main module. bbInit gives every global and static list its start value, so calling
 * it again starts the program's state afresh; bbMain creates the game.
 */
class bb_{
	static bb_framework_ImageBank bb__images;
	static bb_framework_SoundBank bb__sounds;
	static bb_gamesettings_GameSettings bb__gsettings;
	static bb_polymaker_Polymaker bb__pmaker;
	static bb_angelfont_AngelFont bb__afont;
	static bb_bitmapfont_BitmapFont bb__ffont;
	static bb_world_World bb__fworld;
	// This is the Lite build: three levels and the "Lite Version" label.
	static int bb__trialversion;
	static int bb__showmenuatstart;
	static int bb__saveandloadhs;
	static int bb__onlinehsavailable;
	static boolean bb__adsenabled;
	static int bb__autoscrollship;
	static int bb__parallaxscrolling;
	static int bb__cheating;
	static int bb__debugdraw;
	static int bb__Drawfps;
	static int bb__drawinfos;
	static int bb__debuglogon;
	static int bb__drawguirects;
	public static int bbInit(){
		// Starts the devices and resets the clock before anything else is built.
		bb_app.bb_app_Init();
		bb_shape_Shape.g_CIRCLE=0;
		bb_shape_Shape.g_SEGMENT=1;
		bb_shape_Shape.g_POLYGON=2;
		bb_shape_Shape.g_ID=0;
		bb_body_Body.g_ID=0;
		bb_island_Island.g_ID=0;
		bb_constants_Constants.g_Init();
		// GameSound.m_Load3 puts this path in front of every file name when it loads, so it must
		// be set before any sound is loaded.
		bb_framework_SoundBank.g_path="sounds/";
		bb__images=new bb_framework_ImageBank().g_new();
		bb__sounds=new bb_framework_SoundBank().g_new();
		bb__gsettings=new bb_gamesettings_GameSettings().g_new();
		// The polygon maker, both fonts and the world stay null here. Asteroid creation needs
		// bb__fworld and Asteroid.m_Update needs bb__pmaker, so these must be set before either
		// runs.
		bb__pmaker=null;
		bb__afont=null;
		bb__ffont=null;
		bb__fworld=null;
		// Flags are ints with 1 for on and 0 for off; only bb__adsenabled is a boolean.
		bb__trialversion=1;
		bb__showmenuatstart=1;
		bb__saveandloadhs=1;
		bb__onlinehsavailable=1;
		bb__adsenabled=true;
		bb__autoscrollship=1;
		bb__parallaxscrolling=1;
		// Cheating, debug drawing and debug logging all start off.
		bb__cheating=0;
		bb__debugdraw=0;
		bb__Drawfps=0;
		bb__drawinfos=0;
		bb__debuglogon=0;
		bb__drawguirects=0;
		bb_framework.bb_framework_SCREEN_HEIGHT2=0;
		// Every list is replaced by a new empty one, which drops whatever objects an earlier run
		// left in it.
		bb_functions2_DebuglogDrawText.g_textlist=new bb_list_StringList().g_new();
		bb_functions2_DebuglogDrawText.g_maxlines=20;
		bb_functions2_FPS.g_getfps=0;
		bb_functions2_FPS.g_settime=0;
		bb_functions2_FPS.g_setfps=0;
		bb_functions2_TTextMessage.g_msglist=new bb_list_List9().g_new();
		bb_vsgui_Button.g_list=new bb_list_List().g_new();
		bb_vsgui_Panel.g_list=new bb_list_List17().g_new();
		bb_mountain_Mountain.g_list=new bb_list_List2().g_new();
		bb_asteroid_Asteroid.g_asteroidlist=new bb_list_List3().g_new();
		bb_shot_Shot.g_list=new bb_list_List4().g_new();
		bb_landingplatform_LandingPlatform.g_list=new bb_list_List5().g_new();
		bb_blackhole_BlackHole.g_blackholelist=new bb_list_List6().g_new();
		bb_turret_Turret.g_turretlist=new bb_list_List7().g_new();
		bb_mine_Mine.g_minelist=new bb_list_List8().g_new();
		bb_level_Level.g_list=new bb_list_List10().g_new();
		bb_gameobject_Gameobject.g_gameobjectlist=new bb_list_List11().g_new();
		bb_turret_Building.g_buildinglist=new bb_list_List12().g_new();
		bb_player_Player.g_list=new bb_list_List16().g_new();
		bb_ship_Ship.g_speedlist=new bb_list_FloatList().g_new();
		// Cancels any scroll still in progress.
		bb__LevelScroller.g_Init();
		return 0;
	}
	public static int bbMain(){
		new bb__Game().g_new();
		return 0;
	}
}
