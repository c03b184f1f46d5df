/*
 * Runs a lander game on top of bb_app_App: m_OnCreate does light setup, the first unpaused
 * m_OnUpdate calls m_LoadApp to build the physics world, ship, panels and highscore manager, and
 * after that each m_OnUpdate handles input, entities and physics while m_OnRender draws the frame.
 * The integer f_gamestate steers both callbacks: 0 is flight, 1 follows a crash, 2 follows a
 * landing or a return to the menu, 3 is highscore entry, 4 is the highscore view and 5 is help.
 * m_StartGame clears the old level and calls m_CreateLevel to fill the shared world and object
 * lists. f_levelX, f_levelY and f_zoom form the camera that scrolling, mouse mapping and drawing
 * all share.
 */
package com.mimetix.sslanderlite;

class bb__Game extends bb_app_App{
	/**
	 * Runs the bb_app_App setup and returns this, so the call can be chained right after new, the
	 * same way the level code chains g_new on every object it creates.
	 */
	public bb__Game g_new(){
		super.g_new();
		return this;
	}
 	/**
 	 * Only cheap setup happens here: the 800 by 480 virtual display, the flags and the loading
 	 * image. The heavy loading waits for the first unpaused m_OnUpdate because f_appisloading
 	 * starts at 1, and until then m_OnRender draws f_loadinganim.
 	 */
 	public int m_OnCreate(){
		bb_autofit.bb_autofit_SetVirtualDisplay(800,480,1.0f);
		f_frame=0;
		f_curbf=0;
		f_draw=true;
		f_debug=false;
		f_stopped=false;
		// m_OnUpdate advances the physics world by a total time of 1.0 per call, so changing this
		// rate changes how fast the game runs in real time, not how far one update moves things.
		bb_app.bb_app_SetUpdateRate(20);
		f_loadinganim=bb_.bb__images.m_Load2("loading.jpg","",false,false);
		bb_functions2.bb_functions2_Debuglog("On Create Finished");
		return 0;
	}
	/**
	 * Lays a row of identical mountains from fromx to tox inclusive, with a fixed spacing and
	 * height for each mountain number. For example, number 9 from 37300 to 50200 steps by 2556 and
	 * places six mountains at 37300, 39856, 42412, 44968, 47524 and 50080, because the next one,
	 * 52636, is past tox. fromx is truncated to int first. If fromx is above tox no mountain is
	 * made, and a number other than 9, 91, 29, 39 or 59 raises bb_std_lang.error.
	 */
	public void m_FillLevelWithMountain( int number, float fromx, float tox ){
		int selector=number;
		if(selector==9){
			bb_.bb__images.m_Find("Mountain9");
			for(int xx=(int)fromx;xx<=tox;xx+=2556){
				new bb_mountain_Mountain().g_new(xx,23360.0f,bb_.bb__fworld,"Mountain9");
			}
		}else if(selector==91){
			bb_framework_GameImage gi9a=bb_.bb__images.m_Find("Mountain9a");
			// Number 91 creates the same "Mountain9" mountains as 9, with the same spacing and
			// height, and gives them the Mountain9a texture.
			for(int xx2=(int)fromx;xx2<=tox;xx2+=2556){
				new bb_mountain_Mountain().g_new(xx2,23360.0f,bb_.bb__fworld,"Mountain9").m_SetTexture(gi9a);
			}
		}else if(selector==29){
			bb_.bb__images.m_Find("Mountain29");
			for(int xx3=(int)fromx;xx3<=tox;xx3+=3066){
				new bb_mountain_Mountain().g_new(xx3,23040.0f,bb_.bb__fworld,"Mountain29");
			}
		}else if(selector==39){
			bb_.bb__images.m_Find("Mountain39");
			for(int xx4=(int)fromx;xx4<=tox;xx4+=4088){
				new bb_mountain_Mountain().g_new(xx4,22976.0f,bb_.bb__fworld,"Mountain39");
			}
		}else if(selector==59){
			bb_.bb__images.m_Find("Mountain59");
			for(int xx5=(int)fromx;xx5<=tox;xx5+=2552){
				new bb_mountain_Mountain().g_new(xx5,23000.0f,bb_.bb__fworld,"Mountain59");
			}
		}else{
			bb_std_lang.error("no such mountain number to fill");
		}
	}
	/**
	 * Builds one named level. Each branch fills a new bb_level_Level with the values it overrides
	 * (name, fuel, start position and velocity, camera start, messages, gravity, images), creates
	 * its platforms, mountains, turrets, mines, black holes and asteroids, and stores the Level in
	 * f_activelevel. The shared tail then places the ship, sets the camera, precomputes mountain
	 * collision arrays, applies gravity, adjusts fuel and steering by difficulty and shows the
	 * start messages. The method needs f_ship, f_world, bb__pmaker and the loaded images, which is
	 * why m_LoadApp creates them first.
	 */
	public void m_CreateLevel( String levelname ){
		bb_level_Level levelonmoon=new bb_level_Level().g_new();
		String selname = levelname;
		// Level names are matched exactly with compareTo, so a name must equal a choice offered in
		// m_InitIngamegui character for character, including the space before the 2.
		if(selname.compareTo("Jupiter 2")==0){
			levelonmoon.f_name="Jupiter 2";
			levelonmoon.f_specialgi=null;
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(34040.0f,16820.0f);
			levelonmoon.f_shipfuel=3200;
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(25280.0f,17280.0f);
			levelonmoon.f_levelxstart=-2624;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(14.0f,-5.0f);
			levelonmoon.f_levelxstart=-2400;
			levelonmoon.f_levelystart=-1628;
			levelonmoon.f_startmessage1="Welcome to Jupiter 2";
			levelonmoon.f_startmessage2="High gravity..";
			// The objects built here are not kept in locals; the results of these constructor
			// calls are discarded in this method.
			new bb_mountain_Mountain().g_new(29000.0f,19400.0f,f_world,"Mountain32");
			new bb_landingplatform_LandingPlatform().g_new(31000.0f,23183.0f,285.0f,8,f_world,3);
			new bb_landingplatform_LandingPlatform().g_new(33463.0f,21600.0f,190.0f,8,f_world,0);
			new bb_turret_Turret().g_new(30110.0f,19520.0f,f_ship,0);
			new bb_turret_Turret().g_new(30480.0f,19820.0f,f_ship,0);
			new bb_turret_Turret().g_new(31410.0f,20340.0f,f_ship,1);
			new bb_turret_Turret().g_new(31610.0f,20340.0f,f_ship,2);
			new bb_turret_Turret().g_new(33090.0f,20160.0f,f_ship,2);
			new bb_turret_Turret().g_new(32510.0f,19500.0f,f_ship,0);
			new bb_turret_Turret().g_new(32950.0f,20110.0f,f_ship,0);
			new bb_mine_Mine().g_new(30960,21100,f_ship,200,1,false);
			new bb_mine_Mine().g_new(30960,21870,f_ship,200,1,false);
			new bb_mine_Mine().g_new(30960,22330,f_ship,200,1,false);
			new bb_mine_Mine().g_new(33476,21223,f_ship,200,1,false);
			new bb_mine_Mine().g_new(33476,20870,f_ship,200,1,false);
			// Number 39 has a spacing of 4088, so 32800 to 50200 gives five mountains at 32800,
			// 36888, 40976, 45064 and 49152, and the second call covers the far side from 12710 to
			// 28000.
			m_FillLevelWithMountain(39,32800.0f,50200.0f);
			m_FillLevelWithMountain(39,12710.0f,28000.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Jupiter")==0){
			levelonmoon.f_name="Jupiter";
			levelonmoon.f_specialgi=null;
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(34040.0f,16820.0f);
			levelonmoon.f_shipfuel=7400;
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(25280.0f,17280.0f);
			levelonmoon.f_levelxstart=-2624;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(20.0f,0.0f);
			levelonmoon.f_levelxstart=-2400;
			levelonmoon.f_levelystart=-1628;
			levelonmoon.f_startmessage1="Welcome to Jupiter";
			levelonmoon.f_startmessage2="High gravity..";
			new bb_mountain_Mountain().g_new(29000.0f,17900.0f,f_world,"Mountain31");
			new bb_blackhole_BlackHole().g_new(30330.0f,20400.0f,f_ship,89000,false);
			new bb_blackhole_BlackHole().g_new(29530.0f,20920.0f,f_ship,89000,false);
			new bb_blackhole_BlackHole().g_new(29460.0f,20260.0f,f_ship,89000,false);
			new bb_landingplatform_LandingPlatform().g_new(31450.0f,23863.0f,420.0f,8,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(30410.0f,21025.0f,197.0f,8,f_world,355);
			new bb_mine_Mine().g_new(30150,20660,f_ship,200,1,false);
			new bb_mine_Mine().g_new(30280,20660,f_ship,200,1,true);
			new bb_mine_Mine().g_new(30130,21033,f_ship,200,1,true);
			new bb_mine_Mine().g_new(30330,19760,f_ship,200,1,true);
			// Jupiter's gravity depends on difficulty: 0.03 for Practice, Easy and Speedmode,
			// 0.035 for Medium and 0.04 for Hard. Medium and Hard also get one extra turret. A
			// difficulty string outside these five leaves the gravity that the new Level already
			// holds.
			String diff = bb_.bb__gsettings.f_difficulty;
			if(diff.compareTo("Practice")==0){
				levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.03f);
			}else if(diff.compareTo("Easy")==0){
				levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.03f);
			}else if(diff.compareTo("Medium")==0){
				new bb_turret_Turret().g_new(31060.0f,19730.0f,f_ship,2);
				levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.035f);
			}else if(diff.compareTo("Hard")==0){
				new bb_turret_Turret().g_new(31060.0f,19730.0f,f_ship,2);
				levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.04f);
			}else if(diff.compareTo("Speedmode")==0){
				levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.03f);
			}
			m_FillLevelWithMountain(39,32800.0f,50200.0f);
			m_FillLevelWithMountain(39,12710.0f,28000.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Moon")==0){
			// Moon sets no f_specialgipos, f_levelystart or start messages, so those fields keep
			// whatever the new Level holds, and the tail still builds its three messages from
			// them.
			levelonmoon.f_name="Moon";
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Earthspecial");
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_shipfuel=2400;
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(27410.0f,19650.0f);
			levelonmoon.f_levelxstart=-2624;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(7.0f,0.0f);
			new bb_landingplatform_LandingPlatform().g_new(31665.0f,22339.0f,280.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(33330.0f,22850.0f,320.0f,3,f_world,0);
			new bb_mountain_Mountain().g_new(29900.0f,20990.0f,f_world,"Mountain1");
			new bb_mountain_Mountain().g_new(33300.0f,21700.0f,f_world,"Mountain2");
			m_FillLevelWithMountain(9,37300.0f,50200.0f);
			m_FillLevelWithMountain(9,12110.0f,28000.0f);
			f_activelevel=levelonmoon;
			// On Easy and Practice an extra hint is shown. m_StartGame removes all messages before
			// calling this method, so the hint survives alongside the start messages that the tail
			// adds afterwards.
			if(bb_.bb__gsettings.f_difficulty.compareTo("Easy")==0 || bb_.bb__gsettings.f_difficulty.compareTo("Practice")==0){
				bb_functions2_TTextMessage m2help=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2,"Double tap on thrust for afterburner",3000,1);
				m2help.m_SetLayout(0.5f,false,0.5f,0.5f,0,0);
			}
		}else if(selname.compareTo("Moon 2")==0){
			levelonmoon.f_name="Moon 2";
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Earthspecial");
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(31160.0f,21340.0f);
			levelonmoon.f_shipfuel=2600;
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(30000.0f,19650.0f);
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(9.7f,0.0f);
			levelonmoon.f_levelxstart=-2800;
			levelonmoon.f_startmessage1="Welcome to the Moon";
			levelonmoon.f_startmessage2="Space anomaly detected";
			new bb_mountain_Mountain().g_new(33330.0f,22120.0f,f_world,"Mountain6");
			new bb_blackhole_BlackHole().g_new(35140.0f,22010.0f,f_ship,1210000,false);
			new bb_landingplatform_LandingPlatform().g_new(34510.0f,23263.0f,280.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(35205.0f,23463.0f,300.0f,2,f_world,0);
			String diff = bb_.bb__gsettings.f_difficulty;
			// Only Hard adds these two turrets, both with a shot speed of 12.
			if(diff.compareTo("Hard")==0){
				bb_turret_Turret test2=new bb_turret_Turret().g_new(34010.0f,22270.0f,f_ship,0);
				test2.m_SetShotSpeed(12);
				bb_turret_Turret test2a=new bb_turret_Turret().g_new(35820.0f,22185.0f,f_ship,0);
				test2a.m_SetShotSpeed(12);
			}
			m_FillLevelWithMountain(9,37097.0f,50200.0f);
			m_FillLevelWithMountain(9,19065.0f,33975.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Deimos")==0){
			levelonmoon.f_name="Deimos";
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Marsspecial");
			levelonmoon.f_shipfuel=2500;
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(30000.0f,19650.0f);
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(6.0f,0.0f);
			levelonmoon.f_levelxstart=-2800;
			levelonmoon.f_startmessage1="Welcome to Deimos";
			levelonmoon.f_startmessage2="Asteroids detected";
			levelonmoon.f_startmessage3="";
			new bb_landingplatform_LandingPlatform().g_new(34902.0f,23363.0f,190.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(35642.0f,23900.0f,200.0f,3,f_world,0);
			new bb_mountain_Mountain().g_new(33987.0f,22970.0f,f_world,"Mountain5");
			new bb_asteroid_Asteroid().g_new(2,30525.0f,20700.0f,new bb_vector_Vector().g_new(4.0f,0.0f),f_ship,0.005f,0.0f);
			new bb_asteroid_Asteroid().g_new(3,32830.0f,21760.0f,new bb_vector_Vector().g_new(3.0f,0.0f),f_ship,0.005f,90.0f);
			new bb_asteroid_Asteroid().g_new(1,34050.0f,21270.0f,new bb_vector_Vector().g_new(-3.0f,0.0f),f_ship,0.005f,0.0f);
			new bb_asteroid_Asteroid().g_new(1,29930.0f,22450.0f,new bb_vector_Vector().g_new(5.0f,0.0f),f_ship,0.005f,0.0f);
			new bb_asteroid_Asteroid().g_new(1,35760.0f,21170.0f,new bb_vector_Vector().g_new(-3.0f,0.0f),f_ship,0.005f,0.0f);
			new bb_asteroid_Asteroid().g_new(1,28800.0f,22460.0f,new bb_vector_Vector().g_new(3.0f,0.0f),f_ship,0.005f,0.0f);
			// Number 91 gives Mountain9-type mountains with the Mountain9a texture. With a spacing
			// of 2556, the range 19065 to 33975 holds six of them, at 19065, 21621, 24177, 26733,
			// 29289 and 31845.
			m_FillLevelWithMountain(91,37097.0f,50200.0f);
			m_FillLevelWithMountain(91,19065.0f,33975.0f);
			String diff = bb_.bb__gsettings.f_difficulty;
			// Hard adds one more asteroid, with a different rotation value than the others.
			if(diff.compareTo("Hard")==0){
				new bb_asteroid_Asteroid().g_new(1,31310.0f,22500.0f,new bb_vector_Vector().g_new(5.0f,0.0f),f_ship,0.005f,155.0f);
			}
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Deimos 2")==0){
			levelonmoon.f_name="Deimos 2";
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Marsspecial");
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(42000.0f,20000.0f);
			levelonmoon.f_shipfuel=5400;
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(28700.0f,19800.0f);
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(5.5f,0.0f);
			levelonmoon.f_levelxstart=-2750;
			levelonmoon.f_startmessage1="Welcome to Deimos 2";
			levelonmoon.f_startmessage2="Explore Asteroids for bonus";
			levelonmoon.f_startmessage3="";
			new bb_landingplatform_LandingPlatform().g_new(34902.0f,23363.0f,190.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(35642.0f,23900.0f,200.0f,3,f_world,0);
			new bb_mountain_Mountain().g_new(33987.0f,22970.0f,f_world,"Mountain5");
			new bb_asteroid_Asteroid().g_new(2,30125.0f,21300.0f,new bb_vector_Vector().g_new(1.5f,0.0f),f_ship,0.005f,0.0f);
			new bb_asteroid_Asteroid().g_new(3,30800.0f,22000.0f,new bb_vector_Vector().g_new(1.5f,0.0f),f_ship,0.005f,90.0f);
			new bb_asteroid_Asteroid().g_new(3,31525.0f,22650.0f,new bb_vector_Vector().g_new(1.5f,0.0f),f_ship,0.005f,155.0f);
			m_FillLevelWithMountain(91,37097.0f,50200.0f);
			m_FillLevelWithMountain(91,19065.0f,33975.0f);
			String diff = bb_.bb__gsettings.f_difficulty;
			// In this level only Speedmode adds a fourth asteroid.
			if(diff.compareTo("Speedmode")==0){
				new bb_asteroid_Asteroid().g_new(3,33710.0f,22460.0f,new bb_vector_Vector().g_new(1.5f,0.0f),f_ship,0.005f,155.0f);
			}
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Phobos")==0){
			levelonmoon.f_name="Phobos";
			levelonmoon.f_shipfuel=3000;
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Marsspecial");
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(46500.0f,21500.0f);
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(12.0f,0.0f);
			levelonmoon.f_startmessage1="Welcome to Phobos";
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundphobos");
			new bb_turret_Turret().g_new(36370.0f,22370.0f,f_ship,2);
			new bb_turret_Turret().g_new(37263.0f,23350.0f,f_ship,2);
			new bb_mine_Mine().g_new(34350,23460,f_ship,10,1,false);
			new bb_blackhole_BlackHole().g_new(34540.0f,19990.0f,f_ship,1210000,false);
			new bb_mountain_Mountain().g_new(33700.0f,20600.0f,f_world,"Mountain4");
			new bb_landingplatform_LandingPlatform().g_new(34685.0f,23973.0f,180.0f,3,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(36027.0f,23945.0f,480.0f,4,f_world,0);
			// Phobos fills with number 9 and then walks the whole mountain list, giving Mountain9a
			// to each mountain whose f_typ is Mountain9. That covers the rows just created and
			// also any other Mountain9 still in the list.
			m_FillLevelWithMountain(9,36850.0f,43200.0f);
			m_FillLevelWithMountain(9,21700.0f,33700.0f);
			bb_list_Enumerator2 m3=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
			while(m3.m_HasNext()){
				bb_mountain_Mountain currm=m3.m_NextObject();
				if(currm.f_typ.compareTo("Mountain9")==0){
					currm.m_SetTexture(bb_.bb__images.m_Find("Mountain9a"));
				}
			}
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Phobos 2")==0){
			levelonmoon.f_name="Phobos 2";
			levelonmoon.f_shipfuel=2300;
			levelonmoon.f_gravity=new bb_vector_Vector().g_new(0.0f,0.01f);
			levelonmoon.f_specialgi=bb_.bb__images.m_Find("Marsspecial");
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(44500.0f,19500.0f);
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(16.0f,0.0f);
			levelonmoon.f_startmessage1="Welcome to Phobos 2";
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundphobos");
			new bb_mountain_Mountain().g_new(33987.0f,21070.0f,f_world,"Mountain41");
			new bb_landingplatform_LandingPlatform().g_new(35760.0f,22408.0f,570.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(36780.0f,23350.0f,250.0f,4,f_world,0);
			new bb_mine_Mine().g_new(35800,22000,f_ship,200,1,true);
			new bb_mine_Mine().g_new(35800,21800,f_ship,200,1,true);
			new bb_mine_Mine().g_new(36150,21930,f_ship,200,1,false);
			new bb_mine_Mine().g_new(38800,23030,f_ship,200,1,false);
			new bb_mine_Mine().g_new(39183,23030,f_ship,200,1,false);
			new bb_blackhole_BlackHole().g_new(37120.0f,20900.0f,f_ship,699000,false);
			// As in Phobos, the rows are filled with number 9 and then retextured by the list walk
			// below.
			m_FillLevelWithMountain(9,37480.0f,43200.0f);
			m_FillLevelWithMountain(9,21700.0f,33700.0f);
			bb_list_Enumerator2 m4=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
			while(m4.m_HasNext()){
				bb_mountain_Mountain currm2=m4.m_NextObject();
				if(currm2.f_typ.compareTo("Mountain9")==0){
					currm2.m_SetTexture(bb_.bb__images.m_Find("Mountain9a"));
				}
			}
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Merkur")==0){
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(44500.0f,20000.0f);
			levelonmoon.f_name="Merkur";
			levelonmoon.f_shipfuel=2500;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(12.0f,0.0f);
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundmerkur");
			new bb_mountain_Mountain().g_new(33987.0f,22740.0f,f_world,"Mountain21");
			levelonmoon.f_startmessage1="Welcome to Merkur";
			new bb_landingplatform_LandingPlatform().g_new(34687.0f,22807.0f,650.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(35495.0f,23518.0f,160.0f,2,f_world,0);
			new bb_mine_Mine().g_new(33957,22200,f_ship,200,1,false);
			new bb_mine_Mine().g_new(34457,22200,f_ship,200,1,false);
			new bb_mine_Mine().g_new(34957,22200,f_ship,200,1,false);
			new bb_mine_Mine().g_new(35457,22200,f_ship,200,1,false);
			new bb_mine_Mine().g_new(36086,22586,f_ship,200,1,false);
			String diff = bb_.bb__gsettings.f_difficulty;
			// Hard adds two extra mines between the five placed above, created with true as the
			// last argument where the others pass false.
			if(diff.compareTo("Hard")==0){
				new bb_mine_Mine().g_new(34740,22270,f_ship,200,1,true);
				new bb_mine_Mine().g_new(34240,22270,f_ship,200,1,true);
			}
			// Number 29 has a spacing of 3066 and a height of 23040, so 18910 to 33500 holds five
			// mountains and 38050 to 48200 holds four.
			m_FillLevelWithMountain(29,18910.0f,33500.0f);
			m_FillLevelWithMountain(29,38050.0f,48200.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Merkur 2")==0){
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(44500.0f,20000.0f);
			levelonmoon.f_name="Merkur 2";
			levelonmoon.f_shipfuel=4000;
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(25200.0f,19970.0f);
			levelonmoon.f_levelxstart=-2400;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(18.0f,0.0f);
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundmerkur");
			levelonmoon.f_startmessage1="Welcome to Merkur 2";
			levelonmoon.f_startmessage2="Explore the anomalies for bonus points";
			new bb_mountain_Mountain().g_new(33987.0f,22140.0f,f_world,"Mountain22");
			new bb_landingplatform_LandingPlatform().g_new(36956.0f,22937.0f,290.0f,2,f_world,0);
			new bb_landingplatform_LandingPlatform().g_new(35550.0f,22933.0f,290.0f,3,f_world,0);
			// smallbh holds the fifth constructor argument, shared by the four black holes below.
			int smallbh=799000;
			new bb_blackhole_BlackHole().g_new(28890.0f,20810.0f,f_ship,smallbh,false);
			new bb_blackhole_BlackHole().g_new(30310.0f,20820.0f,f_ship,smallbh,false);
			new bb_blackhole_BlackHole().g_new(31840.0f,20910.0f,f_ship,smallbh,false);
			new bb_blackhole_BlackHole().g_new(34110.0f,20750.0f,f_ship,smallbh,false);
			m_FillLevelWithMountain(29,18910.0f,33500.0f);
			m_FillLevelWithMountain(29,38050.0f,48200.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Venus")==0){
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(46040.0f,18320.0f);
			levelonmoon.f_name="Venus";
			levelonmoon.f_shipfuel=5000;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(12.0f,0.0f);
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundvenus");
			new bb_mountain_Mountain().g_new(33988.0f,19450.0f,f_world,"Mountain23");
			new bb_mountain_Mountain().g_new(37059.0f,19450.0f,f_world,"Mountain24");
			levelonmoon.f_startmessage1="Welcome to Venus";
			levelonmoon.f_startmessage2="Home of the old gods";
			new bb_mine_Mine().g_new(37025,19420,f_ship,200,1,true);
			new bb_blackhole_BlackHole().g_new(33930.0f,19510.0f,f_ship,799000,false);
			new bb_blackhole_BlackHole().g_new(33960.0f,20450.0f,f_ship,799000,false);
			String diff = bb_.bb__gsettings.f_difficulty;
			// Practice, Easy, Medium and Hard all get the same seven platforms. Speedmode gets
			// only the two at 36076 and 37380, and any other difficulty string creates no platform
			// in this level.
			if(diff.compareTo("Practice")==0){
				new bb_landingplatform_LandingPlatform().g_new(37035.0f,19755.0f,320.0f,1,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38415.0f,22583.0f,250.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(39493.0f,23403.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(37380.0f,23400.0f,300.0f,3,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36076.0f,22483.0f,240.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(35710.0f,23370.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36660.0f,23390.0f,370.0f,3,f_world,0);
			}else if(diff.compareTo("Easy")==0){
				new bb_landingplatform_LandingPlatform().g_new(37035.0f,19755.0f,320.0f,1,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38415.0f,22583.0f,250.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(39493.0f,23403.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(37380.0f,23400.0f,300.0f,3,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36076.0f,22483.0f,240.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(35710.0f,23370.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36660.0f,23390.0f,370.0f,3,f_world,0);
			}else if(diff.compareTo("Medium")==0){
				new bb_landingplatform_LandingPlatform().g_new(37035.0f,19755.0f,320.0f,1,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38415.0f,22583.0f,250.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(39493.0f,23403.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(37380.0f,23400.0f,300.0f,3,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36076.0f,22483.0f,240.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(35710.0f,23370.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36660.0f,23390.0f,370.0f,3,f_world,0);
			}else if(diff.compareTo("Hard")==0){
				new bb_landingplatform_LandingPlatform().g_new(37035.0f,19755.0f,320.0f,1,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38415.0f,22583.0f,250.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(39493.0f,23403.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(37380.0f,23400.0f,300.0f,3,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36076.0f,22483.0f,240.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(35710.0f,23370.0f,360.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(36660.0f,23390.0f,370.0f,3,f_world,0);
			}else if(diff.compareTo("Speedmode")==0){
				new bb_landingplatform_LandingPlatform().g_new(36076.0f,22483.0f,240.0f,4,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(37380.0f,23400.0f,300.0f,3,f_world,0);
			}
			m_FillLevelWithMountain(59,18910.0f,33500.0f);
			m_FillLevelWithMountain(59,40010.0f,58200.0f);
			f_activelevel=levelonmoon;
		}else if(selname.compareTo("Venus 2")==0){
			levelonmoon.f_name="Venus 2";
			levelonmoon.f_specialgipos=new bb_vector_Vector().g_new(46040.0f,18320.0f);
			levelonmoon.f_shipfuel=4500;
			levelonmoon.f_shipstartvel=new bb_vector_Vector().g_new(9.0f,0.0f);
			levelonmoon.f_shipstartpos=new bb_vector_Vector().g_new(31300.0f,20500.0f);
			levelonmoon.f_bgimage=bb_.bb__images.m_Find("backgroundvenus");
			new bb_mountain_Mountain().g_new(34700.0f,19750.0f,f_world,"Mountain51");
			levelonmoon.f_startmessage1="Welcome to Venus 2";
			levelonmoon.f_startmessage2="Home of the old gods";
			new bb_mine_Mine().g_new(36000,21800,f_ship,200,1,false);
			new bb_mine_Mine().g_new(36500,21800,f_ship,200,1,false);
			new bb_mine_Mine().g_new(36000,22430,f_ship,200,1,false);
			new bb_mine_Mine().g_new(36500,22430,f_ship,200,1,false);
			new bb_mine_Mine().g_new(37500,21800,f_ship,200,1,false);
			new bb_mine_Mine().g_new(38000,21800,f_ship,200,1,false);
			new bb_mine_Mine().g_new(37500,22430,f_ship,200,1,false);
			new bb_mine_Mine().g_new(38000,22430,f_ship,200,1,false);
			new bb_mine_Mine().g_new(37000,22086,f_ship,200,1,false);
			String diff = bb_.bb__gsettings.f_difficulty;
			// The four regular difficulties get the same two platforms, and Hard adds a turret as
			// well. Speedmode keeps only the platform at 38530.
			if(diff.compareTo("Practice")==0){
				new bb_landingplatform_LandingPlatform().g_new(37045.0f,22436.0f,225.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38530.0f,22212.0f,290.0f,3,f_world,0);
			}else if(diff.compareTo("Easy")==0){
				new bb_landingplatform_LandingPlatform().g_new(37045.0f,22436.0f,225.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38530.0f,22212.0f,290.0f,3,f_world,0);
			}else if(diff.compareTo("Medium")==0){
				new bb_landingplatform_LandingPlatform().g_new(37045.0f,22436.0f,225.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38530.0f,22212.0f,290.0f,3,f_world,0);
			}else if(diff.compareTo("Hard")==0){
				new bb_landingplatform_LandingPlatform().g_new(37045.0f,22436.0f,225.0f,2,f_world,0);
				new bb_landingplatform_LandingPlatform().g_new(38530.0f,22212.0f,290.0f,3,f_world,0);
				new bb_turret_Turret().g_new(35500.0f,22280.0f,f_ship,2);
			}else if(diff.compareTo("Speedmode")==0){
				new bb_landingplatform_LandingPlatform().g_new(38530.0f,22212.0f,290.0f,3,f_world,0);
			}
			m_FillLevelWithMountain(59,21000.0f,34500.0f);
			m_FillLevelWithMountain(59,40010.0f,58200.0f);
			f_activelevel=levelonmoon;
		}else{
			bb_std_lang.error("no such level name:"+levelname);
		}
		// From here on the code runs for every level. It reads only fields of levelonmoon, so a
		// branch that leaves a field unset passes on the Level's own value. The ship body is moved
		// to the start position and given the start velocity.
		f_ship.f_body.m_Set2(levelonmoon.f_shipstartpos,3.402E38f,levelonmoon.f_shipstartvel,3.402E38f);
		// The camera starts at the level's offsets. m_ScrollLevel and m_Autozoom take over from
		// the first update.
		f_levelX=levelonmoon.f_levelxstart;
		f_levelY=levelonmoon.f_levelystart;
		// Stamping the time here makes m_OnUpdate skip ship collision tests for the first 100 ms
		// after the level is built.
		f_aftercrashtimer=bb_app.bb_app_Millisecs();
		// Each mountain in the list gets its collision vertex array computed once here through
		// bb__pmaker. The ship's array, by contrast, is rebuilt every update in m_OnUpdate.
		bb_list_Enumerator2 m=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
		while(m.m_HasNext()){
			bb_mountain_Mountain currm3=m.m_NextObject();
			currm3.f_tempcollaray=bb_.bb__pmaker.m_TvertsToFloatarray(currm3.f_body,currm3.f_shape1);
		}
		// Gravity goes to bb__fworld, which m_LoadApp set to the same World object as f_world.
		bb_.bb__fworld.f_gravity=levelonmoon.f_gravity;
		String finaldiff = bb_.bb__gsettings.f_difficulty;
		// Difficulty adjusts fuel with integer math. Easy adds three tenths, so Moon's 2400
		// becomes 2400 + 240*3 = 3120. Medium adds one tenth, giving 2640. Speedmode doubles it to
		// 4800, and Practice replaces it with 19999. Hard keeps 2400 and is the only mode that
		// uses momentum steering; an unknown difficulty changes neither fuel nor steering.
		if(finaldiff.compareTo("Practice")==0){
			levelonmoon.f_shipfuel=19999;
			f_ship.f_steering="direct";
		}else if(finaldiff.compareTo("Easy")==0){
			levelonmoon.f_shipfuel=levelonmoon.f_shipfuel+(levelonmoon.f_shipfuel*10/100)*3;
			f_ship.f_steering="direct";
		}else if(finaldiff.compareTo("Medium")==0){
			levelonmoon.f_shipfuel=levelonmoon.f_shipfuel+(levelonmoon.f_shipfuel*10/100);
			f_ship.f_steering="direct";
		}else if(finaldiff.compareTo("Hard")==0){
			f_ship.f_steering="momentum";
		}else if(finaldiff.compareTo("Speedmode")==0){
			f_ship.f_steering="direct";
			levelonmoon.f_shipfuel=(int)(levelonmoon.f_shipfuel*2.0f);
		}
		// The Level's f_shipfuel has been changed in place. f_maxfuel equals the starting fuel,
		// and m_DrawShipStatus divides by it to pick the fuel gauge frame.
		f_ship.f_fuel=levelonmoon.f_shipfuel;
		f_ship.f_maxfuel=levelonmoon.f_shipfuel;
		// The three start messages stack 20 pixels apart from the screen centre down. The first is
		// laid out at 0.5 and the other two at 0.4, and an unset message field still produces a
		// message object.
		bb_functions2_TTextMessage m2a=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2,levelonmoon.f_startmessage1,3000,1);
		m2a.m_SetLayout(0.5f,false,0.5f,0.5f,0,0);
		bb_functions2_TTextMessage m2b=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2+20,levelonmoon.f_startmessage2,3000,1);
		m2b.m_SetLayout(0.4f,false,0.5f,0.5f,0,0);
		bb_functions2_TTextMessage m2c=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2+40,levelonmoon.f_startmessage3,3000,1);
		m2c.m_SetLayout(0.4f,false,0.5f,0.5f,0,0);
	}
	/**
	 * Restarts play with the level chosen on the menu. The steps run in order: the old level's
	 * objects are cleaned up and the ship and player reset, all messages are cleared, and only
	 * then does m_CreateLevel build the new level. The Play button does not call this method
	 * directly. m_Handleingamegui sets f_readytostart to 1, m_OnRender draws a black frame and
	 * sets 2, and the next m_OnUpdate calls this method.
	 */
	public void m_StartGame(){
		f_ingamepanel.m_Hide();
		// The level is read from the menu button again here, so f_levelname always matches the
		// button at start even if no Level click was seen.
		bb_vsgui_Choicebutton2 tempcc=f_ingamepanel.m_GetButton("Level") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
		f_levelname=tempcc.m_GetChoice();
		f_ship.m_Reset();
		f_activelevel.m_Cleanup();
		f_player.m_Reset();
		// Every level starts zoomed out. m_Autozoom switches to f_zoomin later when danger is
		// near.
		f_zoom=f_zoomout;
		bb_functions2_TTextMessage.g_RemoveAll();
		m_CreateLevel(f_levelname);
		// The next m_OnRender draws each effect image once through m_PreCacheImages and then
		// clears this flag.
		f_doimagecaching=true;
		if(bb_.bb__gsettings.f_difficulty.compareTo("Speedmode")==0){
			f_speedmode=true;
		} else{
			f_speedmode=false;
		}
		// State 0 enables m_ShipCrashed, m_ShipLanded and m_ShipOutoffuel, each of which does
		// nothing in any other state.
		f_gamestate=0;
		if(bb_.bb__adsenabled){
			admob.Hide();
		}
		bb_functions2.bb_functions2_Debuglog("Level restarted /new Level");
	}
	/**
	 * Feeds the in-game requester from m_InitRequester with the virtual mouse position on every
	 * call, whether or not it is shown. While it is visible, JoyHit(6,0) or choice 2 hides it and
	 * clears f_paused. Choice 1 also stops audio channel 1, sets state 2 and brings back the menu
	 * panel and, when ads are enabled, the admob banner. Each closing path calls diddy.flushKeys
	 * after unpausing.
	 */
	public void m_HandleRequester(){
		if(f_requester!=null){
			f_requester.m_Update4((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true));
			if(!f_requester.f_hidden){
				if(bb_input.bb_input_JoyHit(6,0)!=0){
					f_requester.m_Hide();
					f_paused=false;
					diddy.flushKeys();
				}
				int selb=f_requester.m_GetSelected();
				if(selb==1){
					f_requester.m_Hide();
					bb_audio.bb_audio_StopChannel(1);
					f_gamestate=2;
					f_ingamepanel.m_Show();
					if(bb_.bb__adsenabled){
						admob.Show();
					}
					f_paused=false;
					diddy.flushKeys();
				}else if(selb==2){
					f_requester.m_Hide();
					f_paused=false;
					diddy.flushKeys();
				}
			}
		}
	}
	/**
	 * Updates the menu panel and the requester, then scans the class-wide list
	 * bb_vsgui_Button.g_list and reacts to clicks at the current virtual mouse position. Buttons
	 * are matched by a substring of their text or by their exact name, so any button whose text
	 * contains Play, Level, Controls, More Games or Highscores triggers the same action.
	 * m_OnUpdate calls this method both while paused and while unpaused.
	 */
	public void m_Handleingamegui(){
		f_ingamepanel.m_Update();
		m_HandleRequester();
		bb_list_Enumerator e1=bb_vsgui_Button.g_list.m_ObjectEnumerator();
		while(e1.m_HasNext()){
			bb_vsgui_Button currbutton=e1.m_NextObject();
			int instring=0;
			// A click on a Play button starts nothing directly; it only sets f_readytostart to 1
			// for the render and update handshake described at m_StartGame.
			if(currbutton.f_text.indexOf("Play")!=-1){
				instring=1;
			} else{
				instring=0;
			}
			if(instring==1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_functions2.bb_functions2_Debuglog("Play clicked");
				f_readytostart=1;
			}
			// The difficulty is written straight into the shared bb__gsettings. m_CreateLevel,
			// m_StartGame and the scoring read it, so the change takes effect at the next level
			// build.
			if(currbutton.f_name.compareTo("Difficultybutton")==0 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_vsgui_Choicebutton2 localchoice=currbutton instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				bb_.bb__gsettings.f_difficulty=localchoice.m_GetChoice();
			}
			// Only f_levelname changes here. m_StartGame reads the Level button again itself
			// before building the level.
			if(currbutton.f_text.indexOf("Level")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_vsgui_Choicebutton2 localchoice2=currbutton instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				f_levelname=localchoice2.m_GetChoice();
			}
			if(currbutton.f_text.indexOf("Controls")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_vsgui_Choicebutton localchoice3=currbutton instanceof bb_vsgui_Choicebutton t_choice ? t_choice : null;
				f_controls=localchoice3.m_GetChoice();
			}
			// Opens a fixed developer page in the browser through bb_functions_LaunchBrowser.
			if(currbutton.f_text.indexOf("More Games")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_functions.bb_functions_LaunchBrowser("https://play.google.com/store/apps/developer?id=Sample+Studio",true);
			}
			// Opening the scores preselects the active level's table, switches to state 4 and
			// swaps the menu panel for the highscore panel. The Online button is shown only when
			// bb__onlinehsavailable is 1.
			if(currbutton.f_text.indexOf("Highscores")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_vsgui_Choicebutton2 obcc=f_highscorepanel.m_GetButtonByName("Planetbutton") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				obcc.m_SetChoiceByName(f_activelevel.f_name);
				f_gamestate=4;
				bb_vsgui_Choicebutton2 obcc2=f_highscorepanel.m_GetButtonByName("Onlinebutton") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				// If Online is selected but the server reports 0, the label is set back to
				// Offline and the saved local tables are loaded again.
				if(obcc2.m_GetChoice().compareTo("Online")==0 && f_hsmanager.m_ServerOnline()==0){
					obcc2.m_SetChoiceByName("Offline");
					String loadedstr3=bb_app.bb_app_LoadState();
					if(loadedstr3.compareTo("")!=0){
						f_hsmanager.m_FromString(loadedstr3);
					} else{
						f_hsmanager.m_CreateNewState();
					}
				}
				if(bb_.bb__onlinehsavailable==1){
					f_highscorepanel.m_GetButtonByName("Onlinebutton").m_Show();
				}
				f_ingamepanel.m_Hide();
				f_highscorepanel.m_Show();
			}
			// State 5 makes m_OnUpdate run m_HandleHelp and m_OnRender draw m_DrawHelp.
			if(currbutton.f_name.compareTo("Helpbutton")==0 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				f_gamestate=5;
			}
		}
	}
	/**
	 * Loads the images that levels, the ship and effects later fetch by name through
	 * bb__images.m_Find, including every mountain texture named in m_CreateLevel and
	 * m_FillLevelWithMountain, so it must run before m_CreateLevel. fuel.png is loaded with 11 as
	 * its frame count argument, which matches the frame index 0 to 10 that m_DrawShipStatus
	 * passes.
	 */
	public static void g_LoadImages(){
		bb_graphics_Image tempimage=null;
		bb_.bb__images.m_Load2("Ship1.png","",true,false);
		bb_.bb__images.m_Load2("arrowleft.png","",true,false);
		bb_.bb__images.m_Load2("arrowright.png","",true,false);
		bb_.bb__images.m_LoadAnim2("Thrustflame.png",128,128,16,tempimage,true,false,"");
		bb_.bb__images.m_Load2("Mountain1.png","",false,false);
		bb_.bb__images.m_Load2("Mountain2.png","",false,false);
		bb_.bb__images.m_Load2("Mountain4.png","",false,false);
		bb_.bb__images.m_Load2("Mountain41.png","",false,false);
		bb_.bb__images.m_Load2("Mountain9a.png","",false,false);
		bb_.bb__images.m_Load2("Mountain5.png","",false,false);
		bb_.bb__images.m_Load2("Mountain6.png","",false,false);
		bb_.bb__images.m_Load2("Mountain9.png","",false,false);
		bb_.bb__images.m_Load2("Mountain21.png","",false,false);
		bb_.bb__images.m_Load2("Mountain22.png","",false,false);
		bb_.bb__images.m_Load2("Mountain23.png","",false,false);
		bb_.bb__images.m_Load2("Mountain24.png","",false,false);
		bb_.bb__images.m_Load2("Mountain29.png","",false,false);
		bb_.bb__images.m_Load2("Mountain31.png","",false,false);
		bb_.bb__images.m_Load2("Mountain32.png","",false,false);
		bb_.bb__images.m_Load2("Mountain39.png","",false,false);
		bb_.bb__images.m_Load2("Mountain51.png","",false,false);
		bb_.bb__images.m_Load2("Mountain59.png","",false,false);
		bb_.bb__images.m_Load2("bgsky.jpg","",true,false);
		bb_.bb__images.m_Load2("background1.jpg","",true,false);
		bb_.bb__images.m_Load2("Earthspecial.png","",true,false);
		bb_.bb__images.m_Load2("Jupiterspecial.png","",true,false);
		bb_.bb__images.m_Load2("Marsspecial.png","",true,false);
		bb_.bb__images.m_Load2("Galaxyspecial.png","",true,false);
		bb_.bb__images.m_Load2("backgroundmerkur.jpg","",true,false);
		bb_.bb__images.m_Load2("backgroundphobos.jpg","",true,false);
		bb_.bb__images.m_Load2("backgroundvenus.jpg","",true,false);
		bb_.bb__images.m_Load2("asteroid1.png","",true,false);
		bb_.bb__images.m_Load2("asteroid2.png","",true,false);
		bb_.bb__images.m_Load2("asteroid3.png","",true,false);
		bb_.bb__images.m_Load2("TurretMissile.png","",true,false);
		bb_.bb__images.m_LoadAnim2("Rocket.png",128,128,16,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("RocketEMP.png",128,128,16,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("fuel.png",16,122,11,tempimage,false,false,"");
		bb_.bb__images.m_LoadAnim2("Turret256x256anim.png",256,256,4,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("Turretshot.png",128,128,16,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("explmush.png",64,64,32,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("shotexplosion.png",128,128,32,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("EMPexplosion.png",128,128,18,tempimage,true,false,"");
		bb_.bb__images.m_LoadAnim2("blackhole.png",128,128,32,tempimage,true,false,"");
		bb_.bb__images.m_Load2("Mine.png","",true,false);
		bb_.bb__images.m_Load2("MineEMP.png","",true,false);
		bb_.bb__images.m_Load2("Minetracing.png","",true,false);
		bb_.bb__images.m_Load2("bghspanel.png","",false,false);
	}
	/**
	 * The alarm is loaded directly through bb_audio and kept in f_alarm, which m_LoadApp hands to
	 * the ship. The other sounds go into the shared bb__sounds store. The method always returns 1.
	 */
	public int m_LoadSounds(){
		f_alarm=bb_audio.bb_audio_LoadSound("sounds/alarm.ogg");
		bb_.bb__sounds.m_Load4("explosionshot.ogg","",false);
		bb_.bb__sounds.m_Load4("explosionship.ogg","",false);
		bb_.bb__sounds.m_Load4("EMP.ogg","",false);
		return(1);
	}
	/**
	 * Builds the Back to Menu requester on its own panel, f_reqpanel, which m_OnRender draws in
	 * the world view. The requester is left hidden until m_CheckKeys shows it during play.
	 */
	public void m_InitRequester(){
		f_reqpanel=bb_vsgui_Panel.g_Create(0,(int)bb_framework.bb_framework_SCREEN_HEIGHT2,bb_functions2.bb_functions2_MyDeviceWidth(),bb_functions2.bb_functions2_MyDeviceHeight());
		f_requester=bb_vsgui_Requester.g_Create(350,100,200,200,"Menurequester",f_reqpanel,"Back to Menu?");
		bb_graphics_Image bgrimage=bb_graphics.bb_graphics_LoadImage("graphics/bgrequesterl.png",1,bb_graphics_Image.g_DefaultFlags);
		bgrimage.m_SetHandle(148.0f,130.0f);
		f_requester.m_SetLayout2(bb_graphics.bb_graphics_LoadImage("graphics/Buttonsmall.png",1,bb_graphics_Image.g_DefaultFlags),bb_graphics.bb_graphics_LoadImage("graphics/Buttonsmall.png",1,bb_graphics_Image.g_DefaultFlags),bgrimage,1.0f);
		f_requester.m_Hide();
	}
	/**
	 * Builds the menu panel, the highscore panel, the help panel and, at the end, the requester.
	 * Handlers elsewhere look buttons up by name or text, so the names given here
	 * (Difficultybutton, Levelbutton, Planetbutton, Onlinebutton, Helpbutton, Okhelpbutton) and
	 * the texts (Play, Level:, Controls:, Highscores, Ok) must stay in step with
	 * m_Handleingamegui, m_HandleHighscoreShow, m_HandleHelp and m_OnUpdate.
	 */
	public void m_InitIngamegui(){
		bb_graphics_Image t_button=bb_graphics.bb_graphics_LoadImage("graphics/Button.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_graphics_Image t_buttonmo=bb_graphics.bb_graphics_LoadImage("graphics/Button_mo.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_graphics_Image t_buttonsmall=bb_graphics.bb_graphics_LoadImage("graphics/Buttonsmall.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_graphics_Image t_buttonmosmall=bb_graphics.bb_graphics_LoadImage("graphics/Button_mo_small.png",1,bb_graphics_Image.g_DefaultFlags);
		f_ingamepanel=bb_vsgui_Panel.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2-100,100,200,180);
		bb_vsgui_Button b1=new bb_vsgui_Button().g_new("Play",40.0f,275.0f,120,40,f_ingamepanel,"");
		b1.m_SetImage(t_button);
		b1.m_SetMouseoverimage(t_buttonmo);
		bb_vsgui_Choicebutton2 cb1=new bb_vsgui_Choicebutton2().g_new("",40.0f,120.0f,"Difficultybutton",f_ingamepanel);
		String choicearray[]={"Practice","Easy","Medium","Hard","Speedmode"};
		cb1.m_SetChoices(choicearray);
		// Index 1 preselects Easy in the choice array above.
		cb1.m_SetChoice(1);
		bb_vsgui_Choicebutton2 cb2=new bb_vsgui_Choicebutton2().g_new("Level:",40.0f,200.0f,"Levelbutton",f_ingamepanel);
		// The level choices must match branch names in m_CreateLevel. The trial build offers three
		// of them, and the Planetbutton list below repeats the same names so that the active
		// level's scores can be selected by name.
		if(bb_.bb__trialversion==0){
			String choicearray2[]={"Moon","Moon 2","Merkur","Merkur 2","Venus","Venus 2","Deimos","Deimos 2","Phobos","Phobos 2","Jupiter","Jupiter 2"};
			cb2.m_SetChoices(choicearray2);
		} else{
			String choicearray3[]={"Moon 2","Merkur","Venus"};
			cb2.m_SetChoices(choicearray3);
		}
		bb_vsgui_Choicebutton cb3=new bb_vsgui_Choicebutton().g_new("Controls:",40.0f,60.0f,120,40,f_ingamepanel);
		String choicearray31[]=new String[3];
		cb3.m_SetImage(t_button);
		cb3.m_SetMouseoverimage(t_buttonmo);
		choicearray31[0]="Buttons";
		choicearray31[1]="Tilt";
		choicearray31[2]="Touch";
		cb3.m_SetChoices(bb_std_lang.resizeStringArray(choicearray31,3));
		cb3.m_SetChoice(0);
		// f_controls is set from the button right away, so it holds a valid value before any
		// click. m_OnUpdate passes it to the ship every update.
		f_controls=cb3.m_GetChoice();
		bb_vsgui_Button gamesbutton1=new bb_vsgui_Button().g_new("More Games",380.0f,330.0f,180,40,f_ingamepanel,"moregamesbutton");
		gamesbutton1.m_SetImage(t_button);
		gamesbutton1.m_SetMouseoverimage(t_buttonmo);
		bb_vsgui_Button highscorebutton=new bb_vsgui_Button().g_new("Highscores",140.0f,0.0f,80,40,f_ingamepanel,"");
		highscorebutton.m_SetImage(t_buttonsmall);
		highscorebutton.m_SetMouseoverimage(t_buttonmosmall);
		bb_vsgui_Button helpbutton=new bb_vsgui_Button().g_new("Help",40.0f,0.0f,80,40,f_ingamepanel,"Helpbutton");
		helpbutton.m_SetImage(t_buttonsmall);
		helpbutton.m_SetMouseoverimage(t_buttonmosmall);
		// With bb__showmenuatstart at 0 the menu starts hidden. m_LoadApp switches the ship engine
		// off only when that flag is 1, that is, when the menu is shown.
		if(bb_.bb__showmenuatstart==0){
			f_ingamepanel.m_Hide();
		}
		bb_graphics_Image hsimage=bb_graphics.bb_graphics_LoadImage("graphics/bghspanel.png",1,bb_graphics_Image.g_DefaultFlags);
		f_highscorepanel=bb_vsgui_Panel.g_Create(0,0,bb_functions2.bb_functions2_MyDeviceWidth(),bb_functions2.bb_functions2_MyDeviceHeight());
		f_highscorepanel.m_SetImage(hsimage);
		f_highscorepanel.m_SetImageAlpha(1.0f);
		bb_vsgui_Choicebutton2 hs_planet=new bb_vsgui_Choicebutton2().g_new("Scores:",bb_functions2.bb_functions2_MyDeviceWidth()/2-100,50.0f,"Planetbutton",f_highscorepanel);
		if(bb_.bb__trialversion==0){
			String scoresarray[]={"Moon","Moon 2","Merkur","Merkur 2","Venus","Venus 2","Deimos","Deimos 2","Phobos","Phobos 2","Jupiter","Jupiter 2"};
			hs_planet.m_SetChoices(scoresarray);
		} else{
			String scoresarray2[]={"Moon 2","Merkur","Venus"};
			hs_planet.m_SetChoices(scoresarray2);
		}
		hs_planet.m_Hide();
		bb_vsgui_Choicebutton2 hs_onlineb=new bb_vsgui_Choicebutton2().g_new("Mode:",bb_functions2.bb_functions2_MyDeviceWidth()/2+100,bb_functions2.bb_functions2_MyDeviceHeight()-85,"Onlinebutton",f_highscorepanel);
		String onlinearray[]={"Offline","Online"};
		hs_onlineb.m_SetChoices(onlinearray);
		// The Onlinebutton starts inactivated and hidden. m_Handleingamegui shows it when online
		// scores are available, and the path into state 3 hides it again.
		hs_onlineb.f_inactivated=true;
		hs_onlineb.m_Hide();
		bb_vsgui_Button oksbutton=new bb_vsgui_Button().g_new("Ok",80.0f,(float)(bb_functions2.bb_functions2_MyDeviceHeight()-80),120,40,f_highscorepanel,"");
		oksbutton.m_SetImage(t_button);
		oksbutton.m_SetMouseoverimage(t_buttonmo);
		f_highscorepanel.m_Hide();
		f_helppanel=bb_vsgui_Panel.g_Create(0,0,bb_functions2.bb_functions2_MyDeviceWidth(),bb_functions2.bb_functions2_MyDeviceHeight());
		f_helppanel.m_SetImage(bb_graphics.bb_graphics_LoadImage("graphics/bghelppanel.png",1,bb_graphics_Image.g_DefaultFlags));
		bb_vsgui_Button okhbutton=new bb_vsgui_Button().g_new("Ok",65.0f,(float)(bb_functions2.bb_functions2_MyDeviceHeight()-75),120,40,f_helppanel,"Okhelpbutton");
		okhbutton.m_SetImage(t_buttonsmall);
		okhbutton.m_SetMouseoverimage(t_buttonmosmall);
		m_InitRequester();
	}
	/**
	 * Creates four 128-pixel arrow buttons on a full-screen panel: Left and Up at the left edge,
	 * Right and Down at the right edge, with Up and Down 128 pixels above Left and Right. The
	 * panel starts hidden, and m_OnUpdate hands it to the ship's update together with f_controls.
	 */
	public void m_InitSteeringButtons(){
		f_steeringpanel=bb_vsgui_Panel.g_Create(0,0,bb_functions2.bb_functions2_MyDeviceWidth(),bb_functions2.bb_functions2_MyDeviceHeight());
		int bsize=128;
		bb_graphics.bb_graphics_LoadImage("graphics/pfeilbuttonup.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_vsgui_Button leftb=new bb_vsgui_Button().g_new("Left",0.0f,(float)(bb_functions2.bb_functions2_MyDeviceHeight()/2),bsize,bsize,f_steeringpanel,"");
		bb_graphics_Image arrowleft1=bb_graphics.bb_graphics_LoadImage("graphics/pfeilbuttonleft.png",1,bb_graphics_Image.g_DefaultFlags);
		leftb.m_SetImage(arrowleft1);
		leftb.f_drawtext=0;
		bb_vsgui_Button rightb=new bb_vsgui_Button().g_new("Right",(float)(bb_functions2.bb_functions2_MyDeviceWidth()-bsize),(float)(bb_functions2.bb_functions2_MyDeviceHeight()/2),bsize,bsize,f_steeringpanel,"");
		bb_graphics_Image arrowright1=bb_graphics.bb_graphics_LoadImage("graphics/pfeilbuttonright.png",1,bb_graphics_Image.g_DefaultFlags);
		rightb.m_SetImage(arrowright1);
		rightb.f_drawtext=0;
		bb_vsgui_Button upb=new bb_vsgui_Button().g_new("Up",0.0f,(float)(bb_functions2.bb_functions2_MyDeviceHeight()/2-128),bsize,bsize,f_steeringpanel,"");
		bb_graphics_Image arrowup1=bb_graphics.bb_graphics_LoadImage("graphics/pfeilbuttonup.png",1,bb_graphics_Image.g_DefaultFlags);
		upb.m_SetImage(arrowup1);
		upb.f_drawtext=0;
		bb_vsgui_Button downb=new bb_vsgui_Button().g_new("Down",(float)(bb_functions2.bb_functions2_MyDeviceWidth()-bsize),(float)(bb_functions2.bb_functions2_MyDeviceHeight()/2-128),bsize,bsize,f_steeringpanel,"");
		bb_graphics_Image arrowdown=bb_graphics.bb_graphics_LoadImage("graphics/pfeilbuttondown.png",1,bb_graphics_Image.g_DefaultFlags);
		downb.m_SetImage(arrowdown);
		downb.f_drawtext=0;
		f_steeringpanel.m_Hide();
	}
	/**
	 * Runs from the first unpaused m_OnUpdate, after which f_appisloading is 0. The steps run in
	 * order: the world and bb__fworld come before the ground and ship bodies, and bb__pmaker, the
	 * images and f_ship come before m_CreateLevel. m_CreateLevel runs before the GUI is built, so
	 * f_activelevel exists when m_StartGame first cleans it up. The level built here is always
	 * Merkur, whatever f_levelname holds.
	 */
	public void m_LoadApp(){
		f_Updates=1;
		// The world spans 0 to 60000 in x and 0 to 24000 in y. f_curbf, set to 0 in m_OnCreate,
		// selects the sorted-list broad phase from f_broadphases.
		f_world=new bb_world_World().g_new(new bb_aabb_AABB().g_new(0,0,60000,24000),f_broadphases[f_curbf]);
		bb_.bb__fworld=f_world;
		// This gravity is only a starting value; m_CreateLevel replaces it with the level's
		// gravity.
		f_world.f_gravity=new bb_vector_Vector().g_new(0.0f,0.02f);
		// The static ground is a box with sizes 60000 and 8 on a body at x 30000, y 23992, which
		// matches the world's width of 60000 and lies just inside its lower bound of 24000.
		f_ground=new bb_body_Body().g_new(30000.0f,23992.0f,null);
		f_ground.m_AddShape(bb_shape_Shape.g_MakeBox(60000.0f,8.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.0f,1.0f,5.0f)));
		f_ground.f_isStatic=true;
		f_world.m_AddBody(f_ground);
		bb_.bb__pmaker=new bb_polymaker_Polymaker().g_new();
		bb_.bb__afont=new bb_angelfont_AngelFont().g_new("");
		bb_.bb__afont.m_LoadFont("angel_verdana");
		bb_.bb__ffont=new bb_bitmapfont_BitmapFont().g_new("font/copybluewhite.txt",true);
		g_LoadImages();
		m_LoadSounds();
		f_player=new bb_player_Player().g_new("Icke");
		// The start position given here is replaced right away when m_CreateLevel sets the ship
		// body from the level's start values.
		f_ship=new bb_ship_Ship().g_new(31200.0f,19650.0f,f_world,bb_.bb__images.m_Find("Ship1"),bb_.bb__images.m_Find("Thrustflame"),f_alarm);
		if(bb_.bb__showmenuatstart==1){
			f_ship.f_engineoff=1;
		}
		f_keyboard=bb_oskeyboard_OsKeyboard.g_Create(130,80,"");
		f_keyboard.m_Hide();
		m_CreateLevel("Merkur");
		m_InitIngamegui();
		m_InitSteeringButtons();
		f_hsmanager=new bb_highscore_HighscoreManager().g_new();
		// Highscores are loaded from saved state only when bb__saveandloadhs is 1, and an empty
		// saved string creates a fresh state instead.
		if(bb_.bb__saveandloadhs==1){
			String loadedstr=bb_app.bb_app_LoadState();
			if(loadedstr.compareTo("")!=0){
				f_hsmanager.m_FromString(loadedstr);
			} else{
				f_hsmanager.m_CreateNewState();
			}
		}
		// Two title messages with the same text are created, with different timing and layout
		// values.
		bb_functions2_TTextMessage back=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,30,"Solar System Lander",12000,1);
		bb_functions2_TTextMessage front=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,30,"Solar System Lander",4000,1);
		back.m_SetLayout(1.0f,false,0.5f,0.5f,0,0);
		front.m_SetLayout(1.0f,true,0.5f,0.5f,1,12000);
		bb_functions2.bb_functions2_Debuglog("Apploading finished");
	}
	/**
	 * Handles state 3, name entry after a qualifying result, and returns true when the state
	 * should end. JoyHit(6,0) ends it without saving anything. A click on any button whose text
	 * contains Ok adds an entry with the on-screen keyboard text. In normal play the entry goes
	 * under the level name with the player's points; in speed mode it goes under the level name
	 * plus -Speed with f_timeneeded in milliseconds. The table is sent to the server when the
	 * manager is online, or saved locally when it is offline and bb__saveandloadhs is 1.
	 */
	public boolean m_HandleHighscoreEnter(){
		boolean finished=false;
		f_highscorepanel.m_Update();
		f_keyboard.m_Update();
		if(bb_input.bb_input_JoyHit(6,0)!=0){
			finished=true;
			diddy.flushKeys();
			return finished;
		}
		bb_list_Enumerator e1=bb_vsgui_Button.g_list.m_ObjectEnumerator();
		while(e1.m_HasNext()){
			bb_vsgui_Button currbutton=e1.m_NextObject();
			if(currbutton.f_text.indexOf("Ok")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				finished=true;
				String targetstring=f_levelname;
				int targetint=f_player.f_points;
				if(f_speedmode){
					targetstring=targetstring+"-Speed";
					targetint=f_player.f_timeneeded;
				}
				f_hsmanager.m_AddEntry(targetstring,f_keyboard.f_text,targetint);
				if(f_hsmanager.m_Online()){
					bb_functions2.bb_functions2_Debuglog("Submitting highscores to server");
					f_hsmanager.m_ToServer();
				}
				if(f_hsmanager.m_Online()==false && bb_.bb__saveandloadhs==1){
					bb_app.bb_app_SaveState(f_hsmanager.m_ToString());
				}
				return finished;
			}
		}
		return false;
	}
	/**
	 * Handles state 4, the score viewer, and returns true on JoyHit(6,0) or an Ok click. A click
	 * on Onlinebutton toggles the source. From Offline it loads the server tables only when
	 * m_ServerOnline returns 1 and then selects Online; otherwise it reloads the saved tables and
	 * stays on Offline. From Online it always goes offline and reloads the saved tables. In every
	 * reload, an empty saved string creates a new state.
	 */
	public boolean m_HandleHighscoreShow(){
		boolean finished=false;
		f_highscorepanel.m_Update();
		if(bb_input.bb_input_JoyHit(6,0)!=0){
			finished=true;
			diddy.flushKeys();
			return finished;
		}
		bb_list_Enumerator e1=bb_vsgui_Button.g_list.m_ObjectEnumerator();
		while(e1.m_HasNext()){
			bb_vsgui_Button currbutton=e1.m_NextObject();
			if(currbutton.f_text.indexOf("Ok")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				finished=true;
				return finished;
			}
			if(currbutton.f_text.indexOf("Score")!=-1 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
			}
			if(currbutton.f_name.compareTo("Onlinebutton")==0 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				bb_vsgui_Choicebutton2 obcc=currbutton instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				bb_functions2.bb_functions2_Debuglog("Choice:"+obcc.m_GetChoice());
				String choice1=obcc.m_GetChoice();
				if(choice1.compareTo("Offline")==0){
					if(f_hsmanager.m_ServerOnline()==1){
						bb_functions2.bb_functions2_Debuglog("setting online");
						bb_vsgui_Choicebutton2 lcc=f_ingamepanel.m_GetButton("Level") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
						f_hsmanager.m_FromServer(lcc);
						obcc.m_SetChoice(1);
					} else{
						bb_functions2.bb_functions2_Debuglog("setting offline 1");
						String loadedstr=bb_app.bb_app_LoadState();
						if(loadedstr.compareTo("")!=0){
							f_hsmanager.m_FromString(loadedstr);
						} else{
							f_hsmanager.m_CreateNewState();
						}
						obcc.m_SetChoice(0);
					}
				}else if(choice1.compareTo("Online")==0){
					f_hsmanager.m_SetOffline();
					String loadedstr2=bb_app.bb_app_LoadState();
					bb_functions2.bb_functions2_Debuglog("LoadState="+loadedstr2);
					if(loadedstr2.compareTo("")!=0){
						f_hsmanager.m_FromString(loadedstr2);
					} else{
						f_hsmanager.m_CreateNewState();
					}
					bb_functions2.bb_functions2_Debuglog("setting offline 2");
					obcc.m_SetChoice(0);
				}
			}
		}
		return false;
	}
	/**
	 * Returns 1 when help should close, through JoyHit(6,0) or a click on Okhelpbutton, and 0
	 * otherwise. m_OnUpdate then sets state 0.
	 */
	public int m_HandleHelp(){
		int rcode=1;
		f_helppanel.m_Update();
		if(bb_input.bb_input_JoyHit(6,0)!=0){
			diddy.flushKeys();
			return rcode;
		}
		bb_list_Enumerator e1=bb_vsgui_Button.g_list.m_ObjectEnumerator();
		while(e1.m_HasNext()){
			bb_vsgui_Button currbutton=e1.m_NextObject();
			if(currbutton.f_name.compareTo("Okhelpbutton")==0 && currbutton.m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * Converts the virtual mouse x to world x by undoing the render transform, where screen x =
	 * levelX + world x * zoom. For example, levelX -2720, zoom 0.1 and mouse x 400 give 27200 +
	 * 4000 = 31200.
	 */
	public int m_MouseXToWorldposition(){
		return (int)(f_levelX/f_zoom*-1.0f+bb_autofit.bb_autofit_VMouseX(true)/f_zoom);
	}
	/**
	 * Same inverse transform as for x, using f_levelY and the virtual mouse y.
	 */
	public int m_MouseYToWorldposition(){
		return (int)(f_levelY/f_zoom*-1.0f+bb_autofit.bb_autofit_VMouseY(true)/f_zoom);
	}
	/**
	 * Acts only in state 0, so collision results after the first crash are ignored. It logs the
	 * ship's recent speeds, explodes the ship and replaces all messages with a crash message that
	 * includes f_crashspeed when it is non-zero. It then stops the ship and its thrust, switches
	 * the engine off, stops channel 1 and moves to state 1, where a mouse click in m_OnUpdate
	 * reopens the menu.
	 */
	public void m_ShipCrashed(){
		if(f_gamestate==0){
			bb_list_Enumerator14 e5=bb_ship_Ship.g_speedlist.m_ObjectEnumerator();
			while(e5.m_HasNext()){
				float numb=e5.m_NextObject();
				bb_functions2.bb_functions2_Debuglog("Last speeds:"+String.valueOf(numb));
			}
			bb_functions2.bb_functions2_Debuglog("ship crashed, vely:"+String.valueOf(f_ship.f_body.f_v.f_y));
			f_ship.m_Explode();
			bb_functions2_TTextMessage.g_RemoveAll();
			bb_functions2_TTextMessage msg1;
			if(f_ship.f_crashspeed!=0){
				msg1=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2,"You crashed, Speed:"+String.valueOf(f_ship.f_crashspeed),5500,1);
			} else{
				msg1=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2,"You crashed",5500,1);
			}
			msg1.m_SetLayout(0.4f,false,0.5f,0.5f,0,0);
			f_ship.f_body.f_v=new bb_vector_Vector().g_new(0.0f,0.0f);
			f_ship.f_thrust=0;
			f_ship.f_engineoff=1;
			f_ship.f_fuelwarningplaying=0;
			bb_audio.bb_audio_StopChannel(1);
			f_gamestate=1;
		}
	}
	/**
	 * Acts only in state 0. Outside speed mode it grades the landing and, unless the difficulty is
	 * Practice, adds points. In speed mode it records the time since f_activelevel.f_starttime
	 * instead. In both cases the ship is stopped, the engine switched off, channel 1 stopped,
	 * f_landeddelay stamped and state 2 entered.
	 */
	public void m_ShipLanded(){
		if(f_gamestate==0){
			bb_functions2_TTextMessage msg2;
			bb_list_Enumerator14 e5=bb_ship_Ship.g_speedlist.m_ObjectEnumerator();
			while(e5.m_HasNext()){
				float numb=e5.m_NextObject();
				bb_functions2.bb_functions2_Debuglog("Last speeds:"+String.valueOf(numb));
			}
			float textsize=0.8f;
			if(f_speedmode==false){
				// Landing grade from vertical speed: (int)(vy*10/3). For example vy 0.25 gives 0
				// (Perfect), vy 0.4 gives 1 (Soft), and vy 0.7 gives 2 (Hard). Values of 2 and
				// above are all folded into 2 below.
				int speed2=(int)(f_ship.f_body.f_v.f_y*10.0f/3.0f);
				// landing stays empty when speed2 is negative, which happens for an upward speed
				// of 0.3 or more: vy -0.4 gives (int)(-1.33) = -1.
				String landing="";
				if(speed2>=2){
					landing="Hard";
					speed2=2;
				}
				if(speed2==1){
					landing="Soft";
				}
				if(speed2==0){
					landing="Perfect";
				}
				bb_functions2.bb_functions2_Debuglog("ship landed"+String.valueOf(f_ship.f_body.f_v.f_y));
				// Score = (10 * (3 - grade) + fuel/100 + 25 per explored black hole or asteroid +
				// difficulty bonus) times the f_points of the platform touched. For example, a
				// Soft landing (grade 1) on Hard with 1234 fuel left, one explored black hole and
				// a platform worth 3 gives (20 + 12 + 25 + 100) * 3 = 471.
				if(bb_.bb__gsettings.f_difficulty.compareTo("Practice")!=0){
					int multip=f_ship.f_lptouched.f_points;
					int basepoints1=4-(speed2+1);
					int pfuel=f_ship.f_fuel/100;
					int expl=0;
					expl+=bb_blackhole_BlackHole.g_GetExplored()*25;
					expl+=bb_asteroid_Asteroid.g_GetExplored()*25;
					int basepoints2=basepoints1*10;
					int diffpoints=0;
					String diffname = bb_.bb__gsettings.f_difficulty;
					// Medium gives 50 and Hard gives 100. Easy and any other name give 0.
					if(diffname.compareTo("Easy")!=0){
						if(diffname.compareTo("Medium")==0){
							diffpoints=50;
						}else if(diffname.compareTo("Hard")==0){
							diffpoints=100;
						}
					}
					int totalpoints=(basepoints2+pfuel+expl+diffpoints)*multip;
					f_player.f_points+=totalpoints;
					bb_functions2_TTextMessage.g_RemoveAll();
					msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,150,landing+" landing: "+String.valueOf(basepoints2),12500,1);
					msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
					msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,180,"Fuelbonus: "+String.valueOf(pfuel),12500,1);
					msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
					// The exploration and difficulty lines appear only when non-zero, but the rows
					// stay fixed 30 pixels apart, so a missing line leaves a gap.
					if(expl!=0){
						msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,210,"Exploration bonus: "+String.valueOf(expl),12500,1);
						msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
					}
					if(diffpoints!=0){
						msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,240,"Difficulty bonus: "+String.valueOf(diffpoints),12500,1);
						msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
					}
					msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,270,"x "+String.valueOf(multip),12500,1);
					msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
					msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,300,"Points = "+String.valueOf(totalpoints),12500,1);
					msg2.m_SetLayout(1.0f,false,0.5f,0.5f,0,0);
				} else{
					bb_functions2_TTextMessage.g_RemoveAll();
					msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,150,landing+" landing, well done ",12500,1);
					msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
				}
			} else{
				bb_functions2_TTextMessage.g_RemoveAll();
				// timeused is milliseconds since the level's start time. For 12345 ms, the tenths
				// value right is (12345 - 12*1000)/100 = 3, which is only logged; the message
				// formats the full time with bb_functions2_FormatAsTime.
				int timeused=bb_app.bb_app_Millisecs()-f_activelevel.f_starttime;
				f_player.f_timeneeded=timeused;
				String src=String.valueOf(timeused/1000);
				int right=(timeused-Integer.parseInt(src.trim())*1000)/100;
				bb_functions2.bb_functions2_Debuglog("Right:"+String.valueOf(right));
				msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,150," Time needed: "+bb_functions2.bb_functions2_FormatAsTime(timeused),12500,1);
				msg2.m_SetLayout(textsize,false,0.5f,0.5f,0,0);
			}
			f_ship.f_body.f_v=new bb_vector_Vector().g_new(0.0f,0.0f);
			f_ship.f_thrust=0;
			f_ship.f_engineoff=1;
			f_ship.f_fuelwarningplaying=0;
			bb_audio.bb_audio_StopChannel(1);
			// m_OnUpdate ignores mouse clicks in state 2 until 1000 ms after this stamp, before it
			// offers highscore entry.
			f_landeddelay=bb_app.bb_app_Millisecs();
			f_gamestate=2;
		}
	}
	/**
	 * Called every update while fuel is at or below 0, but acts only once: it needs state 0 and a
	 * running engine, and it turns the engine off itself. It stamps f_outoffueltimer and shows a
	 * short Out of Fuel message. The state stays 0, so a later crash or landing is still handled.
	 */
	public void m_ShipOutoffuel(){
		if(f_gamestate==0 && f_ship.f_engineoff==0){
			f_ship.f_engineoff=1;
			f_ship.f_outoffueltimer=bb_app.bb_app_Millisecs();
			bb_functions2_TTextMessage.g_RemoveAll();
			bb_functions2_TTextMessage msg2=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,bb_functions2.bb_functions2_MyDeviceHeight()/2,"Out of Fuel!",2500,1);
			msg2.m_SetLayout(0.5f,false,0.5f,0.5f,0,0);
		}
	}
	/**
	 * Reads keys on each unpaused update. With the menu panel visible, key 27 or JoyHit(6,0) calls
	 * bb_std_lang.error. During play the same inputs show the requester and set f_paused, after
	 * which m_OnUpdate runs only the GUI until the requester clears the flag.
	 */
	public void m_CheckKeys(){
		if(f_ingamepanel.f_hidden==0){
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_std_lang.error("");
			}
			if(bb_input.bb_input_JoyHit(6,0)!=0){
				bb_std_lang.error("");
			}
		}
		if(f_ingamepanel.f_hidden==1){
			if(bb_input.bb_input_KeyHit(27)!=0){
				f_requester.m_Show();
				f_paused=true;
				diddy.flushKeys();
			}
			if(bb_input.bb_input_JoyHit(6,0)!=0){
				f_requester.m_Show();
				f_paused=true;
				diddy.flushKeys();
			}
		}
		// When bb__cheating is 1, further keys change zoom, add an asteroid, log object counts,
		// set or add fuel and add points. The zoom keys move f_zoom by 0.05 to values other than
		// f_zoomin and f_zoomout. m_Autozoom and m_ScrollLevel compare with ==, so they leave such
		// a zoom alone until danger sets f_zoomin.
		if(bb_.bb__cheating==1){
			if(bb_input.bb_input_KeyHit(85)!=0){
				f_zoom-=0.05f;
			}
			if(bb_input.bb_input_KeyHit(90)!=0){
				f_zoom+=0.05f;
			}
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_std_lang.error("Debugstop");
			}
			if(bb_input.bb_input_KeyHit(49)!=0){
				bb_functions2.bb_functions2_Debuglog("testing something");
				new bb_asteroid_Asteroid().g_new(2,31135.0f,20100.0f,new bb_vector_Vector().g_new(3.0f,0.0f),f_ship,0.005f,0.0f);
			}
			if(bb_input.bb_input_KeyHit(67)!=0){
				bb_functions2.bb_functions2_DebuglogObjectcount();
			}
			if(bb_input.bb_input_KeyHit(70)!=0){
				f_ship.f_fuel+=1000;
			}
			if(bb_input.bb_input_KeyHit(71)!=0){
				f_ship.f_fuel=0;
			}
			if(bb_input.bb_input_KeyHit(80)!=0){
				f_player.f_points+=10;
			}
		}
	}
	/**
	 * Centres the camera on the ship: the offset is the negated scaled ship position plus half the
	 * screen. With zoom 0.1, ship x 31200 and a width of 800 this gives -3120 + 400 = -2720.
	 */
	public void m_ScrollToShip(){
		f_levelX=(int)(-(f_ship.f_body.f_x*f_zoom)+(bb_functions2.bb_functions2_MyDeviceWidth()/2));
		f_levelY=(int)(-(f_ship.f_body.f_y*f_zoom)+(bb_functions2.bb_functions2_MyDeviceHeight()/2));
	}
	/**
	 * Zooms in to f_zoomin and recentres on the ship on every update while a mountain lies within
	 * 1250 below the ship or any asteroid is closer than 500. Once both conditions clear it
	 * returns to f_zoomout and recentres, but only if the zoom was exactly f_zoomin.
	 */
	public void m_Autozoom(){
		int danger1=0;
		int danger2=0;
		if(bb_functions2.bb_functions2_TestForMountainBelow(f_ship.f_body,1250.0f)==true){
			danger1=1;
		} else{
			danger1 = 0;
		}
		bb_list_Enumerator3 e6=bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
		while(e6.m_HasNext()){
			bb_asteroid_Asteroid curr=e6.m_NextObject();
			if(bb_functions2.bb_functions2_EntityDistance2D(f_ship.f_body,curr.f_body)<500.0f){
				danger2=1;
			}
		}
		if(danger1==1 || danger2==1){
			f_zoom=f_zoomin;
			m_ScrollToShip();
		}
		if(danger1==0 && danger2==0){
			if(f_zoom==f_zoomin){
				f_zoom=f_zoomout;
				m_ScrollToShip();
			}
		}
	}
	/**
	 * When bb__autoscrollship is 1, the camera stays locked to the ship while zoomed in, and while
	 * zoomed out it scrolls only as the ship nears a screen edge. The tests work in world units,
	 * since levelX/zoom + shipx is the ship's screen x divided by zoom. At zoom 0.1 the margins
	 * are 1200 on the left, right and bottom and 300 at the top.
	 */
	public void m_ScrollLevel(){
		if(bb_.bb__autoscrollship==1){
			float shipx=f_ship.f_body.f_x;
			float shipy=f_ship.f_body.f_y;
			int rectupper=(int)(120.0f/f_zoom);
			int rectleft=(int)(30.0f/f_zoom);
			int rectright=(int)(120.0f/f_zoom);
			if(f_zoom==f_zoomin){
				m_ScrollToShip();
			}
			if(f_zoom==f_zoomout){
				// Scroll speed grows with ship speed as |v/8| + 1, truncated to int when passed,
				// so a horizontal speed of 16 scrolls at 3.
				float speedy=bb_math.bb_math_Abs2(f_ship.f_body.f_v.f_y/8.0f)+1.0f;
				float speedx=bb_math.bb_math_Abs2(f_ship.f_body.f_v.f_x/8.0f)+1.0f;
				if(f_levelX/f_zoom+shipx<rectupper){
					bb__LevelScroller.g_StartScrolling((int)(speedx),0,(int)(speedx));
				}
				if(f_levelX/f_zoom+shipx>bb_functions2.bb_functions2_MyDeviceWidth()/f_zoom-rectright){
					bb__LevelScroller.g_StartScrolling((int)(-speedx),0,(int)(-speedx));
				}
				if(f_levelY/f_zoom+shipy<rectleft){
					bb__LevelScroller.g_StartScrolling(0,(int)(speedy),(int)(speedy));
				}
				if(f_levelY/f_zoom+shipy>bb_functions2.bb_functions2_MyDeviceHeight()/f_zoom-rectupper){
					bb__LevelScroller.g_StartScrolling(0,(int)(-speedy),(int)(-speedy));
				}
			}
		}
		// Keys 65, 68, 87 and 83 start manual scrolling in four directions while held, regardless
		// of bb__autoscrollship.
		if(bb_input.bb_input_KeyDown(65)!=0){
			bb__LevelScroller.g_StartScrolling(200,0,8);
			bb_functions2.bb_functions2_Debuglog("Level scroller started");
		}
		if(bb_input.bb_input_KeyDown(68)!=0){
			bb__LevelScroller.g_StartScrolling(-200,0,-8);
		}
		if(bb_input.bb_input_KeyDown(87)!=0){
			bb__LevelScroller.g_StartScrolling(0,200,8);
		}
		if(bb_input.bb_input_KeyDown(83)!=0){
			bb__LevelScroller.g_StartScrolling(0,-200,-8);
		}
		// m_Autozoom runs after the scroll requests and may recentre the camera.
		// bb__LevelScroller.g_Update then applies pending scrolling to this game last.
		m_Autozoom();
		bb__LevelScroller.g_Update(this);
	}
	/**
	 * Runs one update. Unless paused, the steps run in this order: first-time loading, then the
	 * highscore screens (state 3 always returns after its handler, and state 4 returns until it
	 * finishes), help, and menu input. Once the menu is hidden, it runs ship steering and
	 * collision tests, then shots, buildings, black holes, asteroids and mines, keys, the camera,
	 * physics and end-of-round clicks. While paused only m_Handleingamegui runs, which lets the
	 * requester clear f_paused.
	 */
	public int m_OnUpdate(){
		// f_ingamepanel is null until m_LoadApp has run. The admob banner is shown on each update
		// while the menu is visible and ads are enabled.
		if(f_ingamepanel!=null){
			if(f_ingamepanel.f_hidden==0){
				if(bb_.bb__adsenabled){
					admob.Show();
				}
			}
		}
		// Second half of the Play handshake: m_OnRender has already drawn a black frame and set 2.
		if(f_readytostart==2){
			f_readytostart=0;
			m_StartGame();
		}
		if(f_paused){
			m_Handleingamegui();
		} else{
			if(f_appisloading==1){
				m_LoadApp();
				f_appisloading=0;
			}
			// While the highscore panel is visible the menu is hidden. State 3 hides the planet
			// chooser for name entry and state 4 shows it for browsing. When either handler
			// finishes, the game goes to state 2 with the menu shown again.
			if(f_highscorepanel.f_hidden==0){
				f_ingamepanel.m_Hide();
				if(f_gamestate==3){
					bb_vsgui_Choicebutton2 cpc=f_highscorepanel.m_GetButtonByName("Planetbutton") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
					cpc.m_Hide();
					if(m_HandleHighscoreEnter()==true){
						f_gamestate=2;
						f_ingamepanel.m_Show();
						f_highscorepanel.m_Hide();
					}
					return 0;
				}else if(f_gamestate==4){
					bb_vsgui_Choicebutton2 cpc=f_highscorepanel.m_GetButtonByName("Planetbutton") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
					cpc.m_Show();
					if(m_HandleHighscoreShow()==false){
						return 0;
					} else{
						f_gamestate=2;
						f_ingamepanel.m_Show();
						f_highscorepanel.m_Hide();
					}
				}
			}
			if(f_gamestate==5){
				if(m_HandleHelp()==1){
					f_gamestate=0;
				}
			}
			m_Handleingamegui();
			// Ship logic runs only while the menu is hidden. The ship's collision array is rebuilt
			// here on every update, before steering and the collision test use it.
			if(f_ship!=null && f_ingamepanel.f_hidden==1){
				f_ship.f_tempcollaray=bb_.bb__pmaker.m_TvertsToFloatarray(f_ship.f_body,f_ship.f_shape1);
				f_ship.m_UprightTest();
				f_ship.m_Update2(f_steeringpanel,f_controls,this);
				// Collisions are ignored until 100 ms after m_CreateLevel stamped
				// f_aftercrashtimer, and not tested at all while it is 0. m_CollTest returning 1
				// is a crash. A return of 2 is platform contact, which counts as a landing only if
				// m_UprightTest returns 1 and as a crash otherwise.
				if(f_aftercrashtimer!=0 && bb_app.bb_app_Millisecs()-f_aftercrashtimer>100){
					int ret=f_ship.m_CollTest();
					if(ret!=0){
						if(ret==1){
							m_ShipCrashed();
						}else if(ret==2){
							if(f_ship.m_UprightTest()==1){
								m_ShipLanded();
							} else{
								bb_functions2.bb_functions2_Debuglog("Crash because: Not upright");
								m_ShipCrashed();
							}
						}
					}
				}
				if(f_ship.f_fuel<=0){
					m_ShipOutoffuel();
				}
			}
			// Entity updates run in a fixed order (shots, buildings, black holes, asteroids,
			// mines), and all of them run before keys, scrolling and the physics step of this
			// update.
			bb_list_Enumerator4 e3=bb_shot_Shot.g_list.m_ObjectEnumerator();
			while(e3.m_HasNext()){
				bb_shot_Shot currshot=e3.m_NextObject();
				currshot.m_Update();
			}
			bb_list_Enumerator15 e7=bb_turret_Building.g_buildinglist.m_ObjectEnumerator();
			while(e7.m_HasNext()){
				bb_turret_Building currbuilding=e7.m_NextObject();
				currbuilding.m_Update();
			}
			bb_list_Enumerator6 e8=bb_blackhole_BlackHole.g_blackholelist.m_ObjectEnumerator();
			while(e8.m_HasNext()){
				bb_blackhole_BlackHole currbh=e8.m_NextObject();
				currbh.m_Update();
			}
			bb_list_Enumerator3 e9=bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
			while(e9.m_HasNext()){
				bb_asteroid_Asteroid curra=e9.m_NextObject();
				curra.m_Update();
			}
			bb_list_Enumerator8 e10=bb_mine_Mine.g_minelist.m_ObjectEnumerator();
			while(e10.m_HasNext()){
				bb_mine_Mine currm=e10.m_NextObject();
				currm.m_Update();
			}
			m_CheckKeys();
			m_ScrollLevel();
			// The world advances by a total time of 1.0 per update, split into f_Updates equal
			// substeps of 5 iterations each. m_LoadApp sets f_Updates to 1, while f_stopped makes
			// it 0, which freezes physics as the rest keeps updating. f_recalStep adds one extra
			// step of length zero.
			int updates=f_Updates;
			if(f_stopped){
				updates=0;
			}
			float timeStep=1.0f;
			int iterations=5;
			for(int i=0;i<updates;i=i+1){
				f_world.m_Update3(timeStep/(float)(updates),iterations);
			}
			if(f_recalStep){
				f_world.m_Update3(0.0f,1);
			}
			// In state 1 any mouse click reopens the menu.
			if(f_gamestate==1 && bb_input.bb_input_MouseHit(0)!=0){
				f_ingamepanel.m_Show();
			}
			// In state 2 with the menu hidden, JoyHit(6,0) reopens the menu. A click after the
			// 1000 ms landing delay asks the highscore manager whether the result qualifies, under
			// the level name or under level-Speed with the time. Unless the difficulty is
			// Practice, a qualifying result opens name entry in state 3. The menu is shown in both
			// cases, but it is hidden again on later updates while the highscore panel is visible.
			if(f_gamestate==2 && f_ingamepanel.f_hidden==1){
				if(bb_input.bb_input_JoyHit(6,0)!=0){
					f_ingamepanel.m_Show();
					f_gamestate=2;
					diddy.flushKeys();
				}
				if(bb_input.bb_input_MouseHit(0)!=0 && bb_app.bb_app_Millisecs()-f_landeddelay>1000){
					String categoryname=f_levelname;
					int tpoints=f_player.f_points;
					if(f_speedmode){
						categoryname+="-Speed";
						tpoints=f_player.f_timeneeded;
					}
					int ret=f_hsmanager.m_WorthAnEntry(categoryname,tpoints);
					if(ret==1 && bb_.bb__gsettings.f_difficulty.compareTo("Practice")!=0){
						bb_functions2.bb_functions2_Debuglog("difficulty:"+bb_.bb__gsettings.f_difficulty);
						f_gamestate=3;
						f_highscorepanel.m_Show();
						f_highscorepanel.m_GetButtonByName("Onlinebutton").m_Hide();
						f_keyboard.m_Show();
					}
					f_ingamepanel.m_Show();
				}
			}
		}
		return 0;
	}
	/**
	 * While f_paused is set, m_OnUpdate only handles the GUI. m_OnResume clears the flag whether
	 * or not the requester is open.
	 */
	public int m_OnSuspend(){
		f_paused=true;
		return 0;
	}
	public int m_OnResume(){
		f_paused=false;
		return 0;
	}
	/**
	 * Draws each listed image once, mostly at (-100, -100), so each has been drawn once before
	 * play. m_OnRender calls this on the first render after m_StartGame sets f_doimagecaching.
	 */
	public void m_PreCacheImages(){
		bb_framework_GameImage currimage=bb_.bb__images.m_Find("Thrustflame");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("Turretshot");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("Rocket");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("explmush");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("shotexplosion");
		currimage.m_Draw(100.0f,100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("EMPexplosion");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("RocketEMP");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("bgsky");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("backgroundmerkur");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
		currimage=bb_.bb__images.m_Find("Earthspecial");
		currimage.m_Draw(-100.0f,-100.0f,0.0f,1.0f,1.0f,0);
	}
	public void m_DrawHelp(){
		f_helppanel.m_Draw2();
		int posx=60;
		int posy=75;
		int space=20;
		bb_graphics.bb_graphics_DrawText("Land your ship as safe as possible.Sometimes you are",posx,posy,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("not welcome, so watch out for the shockwaves of mines ",posx,posy+space*1,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("and turrets. The blue explosion of EMP missiles will",posx,posy+space*2,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("disable your engine for a short time. Mines can help",posx,posy+space*3,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("you reducing speed. Explore space anomalies and land ",posx,posy+space*4,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("on asteroids for bonus points. Press Thrustbutton  ",posx,posy+space*5,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("quick two times to activate afterburner.",posx,posy+space*6,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("Afterburner consumes a lot of fuel.",posx,posy+space*7,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("Play Hard difficulty for most realistic physics.",posx,posy+space*8,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("In speedmode you have double fuel.",posx,posy+space*10,0.0f,0.0f);
		bb_graphics.bb_graphics_DrawText("Try to land as fast as possible!",posx,posy+space*11,0.0f,0.0f);
		if(bb_.bb__onlinehsavailable==1){
			bb_graphics.bb_graphics_DrawText("You have to switch to online mode in highscores first,",posx,posy+space*9,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("if you want to share your highscores with the world.",posx,posy+space*10,0.0f,0.0f);
		}
		bb_graphics.bb_graphics_DrawText("",posx,posy+space*3,0.0f,0.0f);
	}
	/**
	 * Draws up to 21 background tiles 4090 apart, each with a sky tile 4096 above it, scaled by 4
	 * under the zoom transform set by m_OnRender. A tile is drawn only when it lies within 2048 of
	 * the visible range. When zoomed out, levelX -2720 gives px = 8000 + 5440 = 13440 and a
	 * visible range of 27200 to 35200 for a width of 800, so tiles 3, 4 and 5 at 25710, 29800 and
	 * 33890 are drawn. Nothing is drawn unless bb__parallaxscrolling is 1.
	 */
	public void m_DrawBackground(){
		int bgscale=4;
		int drawncount=0;
		if(bb_.bb__parallaxscrolling==1){
			float py=23380.0f;
			bb_framework_GameImage currbgimage=f_activelevel.f_bgimage;
			bb_framework_GameImage bgimage2=f_activelevel.f_bgsky;
			float py2=py-4096;
			for(int x=0;x<=20;x=x+1){
				float px=8000.0f;
				if(f_zoom==f_zoomin){
					// When zoomed in, px = 8000 - (levelX/3)*2 with the integer division done
					// first, so levelX -2721 gives -907*2 = -1814 and px 9814.
					px=px-=f_levelX/3*2;
					px+=x*4090;
					if(px+2048>bb_math.bb_math_Abs2(f_levelX/f_zoomin) && px-2048<bb_math.bb_math_Abs2(f_levelX/f_zoomin)+bb_functions2.bb_functions2_MyDeviceWidth()/f_zoomin){
						currbgimage.m_Draw(px,py,0.0f,(float)(bgscale),(float)(bgscale),0);
						bgimage2.m_Draw(px,py2,0.0f,(float)(bgscale),(float)(bgscale),0);
						drawncount+=1;
					}
				}else{
					px=px-=f_levelX*2;
					int positionx=(int)(px+x*4090);
					if(positionx+2048>bb_math.bb_math_Abs2(f_levelX/f_zoomout) && positionx-2048<bb_math.bb_math_Abs2(f_levelX/f_zoomout)+bb_functions2.bb_functions2_MyDeviceWidth()/f_zoomout){
						currbgimage.m_Draw((float)(positionx),py,0.0f,(float)(bgscale),(float)(bgscale),0);
						bgimage2.m_Draw((float)(positionx),py-4096,0.0f,(float)(bgscale),(float)(bgscale),0);
						// The special image is drawn only in the zoomed-out branch, once with each
						// visible tile, at px plus half its stored x.
						if(f_activelevel.f_specialgi!=null){
							f_activelevel.f_specialgi.m_Draw(px+f_activelevel.f_specialgipos.f_x/2,f_activelevel.f_specialgipos.f_y,0.0f,4.0f,4.0f,0);
						}
						drawncount+=1;
					}
				}
			}
		}
		// More than five tiles drawn in one frame raises bb_std_lang.error, so a change to the
		// tile spacing or the visibility test must keep the count at five or below.
		if(drawncount>5){
			bb_std_lang.error("more then 5 background images drawn:"+String.valueOf(drawncount));
		}
	}
	/**
	 * Debug overlay, drawn only when bb__drawinfos is 1. It shows ship angle, position, camera,
	 * thrust, accelerometer, upright state, the mountain-below test and the mouse position mapped
	 * through m_MouseXToWorldposition and m_MouseYToWorldposition.
	 */
	public void m_DrawInfos(){
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(1.0f,1.0f);
		if(f_ship!=null){
			bb_body_Body b=f_ship.f_body;
			bb_graphics.bb_graphics_DrawText("Ship angel:"+String.valueOf(f_ship.f_body.f_a)+" deg:  "+String.valueOf(bb_functions2.bb_functions2_RadToDeg(b.f_a)),10.0f,10.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("Ship position:"+String.valueOf((int)(b.f_x))+"  "+String.valueOf((int)(b.f_y)),10.0f,20.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("Zoom:"+String.valueOf(f_zoom),10.0f,30.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("LevelX:"+String.valueOf(f_levelX),10.0f,40.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("LevelY:"+String.valueOf(f_levelY),10.0f,50.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("Thrust:"+String.valueOf(f_ship.f_thrust),10.0f,60.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("AccelX:"+String.valueOf(bb_input.bb_input_AccelX()),10.0f,70.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("AccelY:"+String.valueOf(bb_input.bb_input_AccelY()),10.0f,80.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("Upright:"+f_ship.f_upright,10.0f,100.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("M below:"+String.valueOf((bb_functions2.bb_functions2_TestForMountainBelow(f_ship.f_body,1250.0f)==true)?1:0),10.0f,110.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("mouse to world x:"+String.valueOf(m_MouseXToWorldposition()),10.0f,220.0f,0.0f,0.0f);
			bb_graphics.bb_graphics_DrawText("mouse to world y:"+String.valueOf(m_MouseYToWorldposition()),10.0f,230.0f,0.0f,0.0f);
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	public void m_DrawPlayerInfos(float px,float py){
	}
	public void m_DrawShipStatus(){
		if(f_ship!=null){
			bb_body_Body b=f_ship.f_body;
			// The gauge frame is fuel/maxfuel*10 + 1, truncated and clamped to 0..10. For example,
			// 1200 of 2400 gives frame 6, a full tank gives 11 and is clamped to 10, and exactly 0
			// fuel forces frame 0.
			float fuelgraf=((float)f_ship.f_fuel/f_ship.f_maxfuel*100.0f/100.0f)*10.0f+1.0f;
			if(f_ship.f_fuel==0){
				fuelgraf=0.0f;
			}
			if(fuelgraf<=0.0f){
				fuelgraf=0.0f;
			}
			if(fuelgraf>10.0f){
				fuelgraf=10.0f;
			}
			bb_framework_GameImage currbgimage=bb_.bb__images.m_Find("fuel");
			currbgimage.m_Draw((float)(bb_functions2.bb_functions2_MyDeviceWidth()-28),10.0f,0.0f,1.0f,1.0f,(int)(fuelgraf));
			bb_graphics.bb_graphics_DrawText(String.valueOf(f_ship.f_fuel),bb_functions2.bb_functions2_MyDeviceWidth()-12,140.0f,1.0f,0.0f);
			bb_framework_GameImage arrowleft=bb_.bb__images.m_Find("arrowleft");
			bb_framework_GameImage arrowright=bb_.bb__images.m_Find("arrowright");
			float speedx=f_ship.f_body.f_v.f_x;
			float speedy=f_ship.f_body.f_v.f_y;
			float maxit=9.0f;
			float scale=0.1f;
			// Speeds are shown in tenths, truncated: vx 0.55 becomes 5 and is drawn as an arrow
			// scaled 0.1 per unit with a cap of 9, so 5 gives scale 0.5. speedx stays a float, so
			// its text carries a decimal part, while the vertical text is an int.
			speedx=(int)(speedx*10.0f);
			speedy=(int)(speedy*10.0f);
			bb_graphics.bb_graphics_DrawText(String.valueOf(speedx),bb_functions2.bb_functions2_MyDeviceWidth()-74,60.0f,0.0f,0.0f);
			if(speedx>0.0f){
				if(speedx>maxit){
					speedx=maxit;
				}
				arrowright.m_Draw((float)(bb_functions2.bb_functions2_MyDeviceWidth()-64),20.0f,0.0f,scale*speedx,scale*speedx,0);
			}
			if(speedx<0.0f){
				speedx=speedx*-1.0f;
				if(speedx>maxit){
					speedx=maxit;
				}
				arrowleft.m_Draw((float)(bb_functions2.bb_functions2_MyDeviceWidth()-64),20.0f,0.0f,scale*speedx,scale*speedx,0);
			}
			bb_graphics.bb_graphics_DrawText(String.valueOf((int)(b.f_v.f_y*10.0f)),bb_functions2.bb_functions2_MyDeviceWidth()-134,60.0f,0.0f,0.0f);
			// Positive y speed uses arrowright rotated 270, negative y speed uses arrowleft
			// rotated -90, with the same tenths scaling and cap of 9 as the horizontal arrows.
			if(speedy>0.0f){
				if(speedy>maxit){
					speedy=maxit;
				}
				arrowright.m_Draw((float)(bb_functions2.bb_functions2_MyDeviceWidth()-128),30.0f,270.0f,scale*speedy,scale*speedy,0);
			}
			if(speedy<0.0f){
				speedy=speedy*-1.0f;
				if(speedy>maxit){
					speedy=maxit;
				}
				arrowleft.m_Draw((float)(bb_functions2.bb_functions2_MyDeviceWidth()-128),30.0f,-90.0f,scale*speedy,scale*speedy,0);
			}
			// Speed mode also shows elapsed whole seconds since the level's start time.
			if(f_speedmode){
				int timeused=bb_app.bb_app_Millisecs()-f_activelevel.f_starttime;
				bb_functions2.bb_functions2_DrawTextFM(String.valueOf(timeused/1000),bb_functions2.bb_functions2_MyDeviceWidth()-200,5,0.5f,false);
			}
		}
	}
	/**
	 * Draws one frame. A pending Play (f_readytostart 1) draws only a black screen and advances
	 * the handshake. Otherwise the screen is chosen by state: the loading image, highscore entry,
	 * the highscore view, help, or the world view for any other state. The world is drawn under
	 * Translate(levelX, levelY) and then Scale(zoom), so a world point lands at levelX + x*zoom,
	 * the relation that m_ScrollToShip and the mouse conversions assume.
	 */
	public int m_OnRender(){
		if(f_readytostart==1){
			bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
			f_readytostart=2;
		} else{
			bb_autofit.bb_autofit_UpdateVirtualDisplay(true,true);
			bb_graphics.bb_graphics_Cls(0.0f,0.0f,128.0f);
			if(f_doimagecaching){
				m_PreCacheImages();
				f_doimagecaching=false;
			}
			if(f_appisloading==1){
				f_loadinganim.m_Draw(0.0f,0.0f,0.0f,1.0f,1.0f,0);
			}else if(f_gamestate==3){
				f_highscorepanel.m_Draw2();
				String presstring="";
				if(bb_.bb__onlinehsavailable==1){
					if(f_hsmanager.m_Online()){
						presstring="Online";
					} else{
						presstring="Offline";
					}
				}
				bb_.bb__afont.m_DrawText("Your score: "+String.valueOf(f_player.f_points)+"  "+presstring,bb_functions2.bb_functions2_MyDeviceWidth()/2-100,40);
				f_keyboard.m_Draw2();
				if(bb_.bb__debuglogon==1){
					bb_functions2_DebuglogDrawText.g_Draw(10,10);
				}
			}else if(f_gamestate==4){
				f_highscorepanel.m_Draw2();
				bb_vsgui_Choicebutton2 cpc=f_highscorepanel.m_GetButtonByName("Planetbutton") instanceof bb_vsgui_Choicebutton2 t_choice ? t_choice : null;
				String catstring=cpc.m_GetChoice();
				if(catstring.compareTo("")==0){
					bb_std_lang.error("catname null string");
				}
				// The view shows two tables for the chosen planet: the standard table at x 160 and
				// the -Speed table at x 600, the same category names that m_HandleHighscoreEnter
				// writes.
				f_hsmanager.m_DrawByName(160,100,catstring,false,false);
				catstring=catstring+"-Speed";
				f_hsmanager.m_DrawByName(600,100,catstring,true,true);
				bb_functions2.bb_functions2_DrawTextFM("Standard:",80,50,0.6f,false);
				bb_functions2.bb_functions2_DrawTextFM("Speedmode:",520,50,0.6f,false);
				if(bb_.bb__debuglogon==1){
					bb_functions2_DebuglogDrawText.g_Draw(10,10);
				}
			}else if(f_gamestate==5){
				m_DrawHelp();
			} else{
				bb_graphics.bb_graphics_PushMatrix();
				bb_graphics.bb_graphics_Translate((float)(f_levelX),(float)(f_levelY));
				if(f_debug){
					f_fd.f_drawCircleRotation=true;
				}
				if(f_draw){
					bb_graphics.bb_graphics_PushMatrix();
					bb_graphics.bb_graphics_Scale(f_zoom,f_zoom);
					m_DrawBackground();
					bb_list_Enumerator6 e36=bb_blackhole_BlackHole.g_blackholelist.m_ObjectEnumerator();
					while(e36.m_HasNext()){
						bb_blackhole_BlackHole curr=e36.m_NextObject();
						curr.m_Draw2();
					}
					if(f_ship!=null){
						f_ship.m_Draw3(f_zoom,f_speedmode);
					}
					bb_list_Enumerator4 e28=bb_shot_Shot.g_list.m_ObjectEnumerator();
					while(e28.m_HasNext()){
						bb_shot_Shot currshot=e28.m_NextObject();
						currshot.m_Draw2();
					}
					bb_list_Enumerator15 e38=bb_turret_Building.g_buildinglist.m_ObjectEnumerator();
					while(e38.m_HasNext()){
						bb_turret_Building currb=e38.m_NextObject();
						currb.m_Draw2();
					}
					bb_list_Enumerator3 e39=bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
					while(e39.m_HasNext()){
						bb_asteroid_Asteroid curra=e39.m_NextObject();
						curra.m_Draw2();
					}
					bb_list_Enumerator8 e40=bb_mine_Mine.g_minelist.m_ObjectEnumerator();
					while(e40.m_HasNext()){
						bb_mine_Mine currm=e40.m_NextObject();
						currm.m_Draw2();
					}
					int mct=0;
					bb_list_Enumerator2 e2=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
					while(e2.m_HasNext()){
						bb_mountain_Mountain curror=e2.m_NextObject();
						// Only mountains within 12500 of the ship are drawn. Each one also
						// receives the camera and zoom.
						if(bb_functions2.bb_functions2_EntityDistance2D(curror.f_body,f_ship.f_body)<12500.0f){
							curror.m_Draw4(f_levelX,f_levelY,f_zoom,f_ship);
							mct+=1;
						}
					}
					if(bb_.bb__debugdraw==1){
						f_fd.m_DrawWorld(f_world);
					}
					bb_graphics.bb_graphics_PopMatrix();
				}
				bb_graphics.bb_graphics_PopMatrix();
				if(bb_.bb__Drawfps==1){
					bb_functions2.bb_functions2_DrawTextFM(String.valueOf(bb_functions2_FPS.g_GetFps()),bb_functions2.bb_functions2_MyDeviceWidth()/2,10,0.5f,false);
				}
				if(bb_.bb__drawinfos==1){
					m_DrawInfos();
				}
				bb_graphics.bb_graphics_PushMatrix();
				bb_graphics.bb_graphics_Scale(1.0f,1.0f);
				// Messages and platforms are drawn after the world transform is popped, in screen
				// space. The platforms receive zoom and offsets so they can place themselves.
				bb_list_Enumerator16 e42=bb_functions2_TTextMessage.g_msglist.m_ObjectEnumerator();
				while(e42.m_HasNext()){
					bb_functions2_TTextMessage curr3=e42.m_NextObject();
					curr3.m_Draw2();
				}
				bb_list_Enumerator5 e41=bb_landingplatform_LandingPlatform.g_list.m_ObjectEnumerator();
				while(e41.m_HasNext()){
					bb_landingplatform_LandingPlatform currlp=e41.m_NextObject();
					currlp.m_Draw5(f_zoom,f_levelX,f_levelY);
				}
				bb_graphics.bb_graphics_Scale(1.0f,1.0f);
				bb_graphics.bb_graphics_PopMatrix();
				// The HUD and panels come last, so they are drawn on top of the world; the
				// requester panel is drawn in every world-view frame, whether shown or hidden.
				m_DrawPlayerInfos(340.0f,10.0f);
				m_DrawShipStatus();
				f_steeringpanel.m_Draw2();
				f_ingamepanel.m_Draw2();
				f_reqpanel.m_Draw2();
				if(bb_.bb__trialversion==1 && f_ingamepanel.f_hidden==0){
					bb_.bb__ffont.m_DrawText3("Lite Version",4.0f,90.0f);
				}
				if(bb_.bb__debuglogon==1){
					bb_functions2_DebuglogDrawText.g_Draw(10,10);
				}
			}
		}
		return 0;
	}
	int f_frame;
	/**
	 * Index into f_broadphases used once by m_LoadApp; m_OnCreate sets it to 0.
	 */
	int f_curbf;
	boolean f_draw;
	boolean f_debug;
	/**
	 * When true, m_OnUpdate runs zero physics substeps.
	 */
	boolean f_stopped;
	bb_framework_GameImage f_loadinganim;
	bb_vsgui_Panel f_ingamepanel;
	/**
	 * Play handshake: 0 is idle, 1 is set by the Play button, 2 is set by m_OnRender after a black
	 * frame, and the value returns to 0 when m_OnUpdate starts the game.
	 */
	int f_readytostart;
	/**
	 * Level built at the next start and kept in step with the Level button; it also names the
	 * highscore category.
	 */
	String f_levelname="Moon";
	bb_ship_Ship f_ship;
	bb_level_Level f_activelevel;
	bb_player_Player f_player;
	/**
	 * f_zoomout and f_zoomin are the two zooms m_Autozoom switches between. Scrolling and
	 * background code compare f_zoom with them exactly.
	 */
	float f_zoomout=0.1f;
	float f_zoom=0.1f;
	bb_world_World f_world;
	/**
	 * Camera offsets in screen pixels: a world point is drawn at f_levelX + x*f_zoom, and the same
	 * holds for y with f_levelY.
	 */
	int f_levelX;
	int f_levelY;
	/**
	 * Millisecond stamp set by m_CreateLevel. Collision tests wait 100 ms after it, and a value of
	 * 0 disables them.
	 */
	int f_aftercrashtimer;
	boolean f_doimagecaching;
	boolean f_speedmode;
	/**
	 * m_OnRender falls through to the world view for states 0, 1 and 2 and for any value it does
	 * not list.
	 */
	int f_gamestate;
	/**
	 * Set by the requester key in m_CheckKeys and by m_OnSuspend. While it is true, m_OnUpdate
	 * runs only m_Handleingamegui.
	 */
	boolean f_paused;
	bb_vsgui_Requester f_requester;
	/**
	 * One of Buttons, Tilt or Touch, taken from the Controls button and passed to the ship's
	 * update.
	 */
	String f_controls="Buttons";
	bb_vsgui_Panel f_highscorepanel;
	bb_highscore_HighscoreManager f_hsmanager;
	/**
	 * Stays 1 until the first unpaused m_OnUpdate runs m_LoadApp. m_OnRender shows the loading
	 * image while it is 1.
	 */
	int f_appisloading=1;
	/**
	 * Number of equal physics substeps per update; m_LoadApp sets it to 1.
	 */
	int f_Updates;
	/**
	 * Three broad-phase choices for the world. Only the one at f_curbf is passed to the World, and
	 * the Quantize one is built with argument 6.
	 */
	bb_broadphase_BroadPhase f_broadphases[]={new bb_sortedlist_SortedList().g_new(),new bb_quantize_Quantize().g_new(6),new bb_bruteforce_BruteForce().g_new()};
	bb_body_Body f_ground;
	bb_audio_Sound f_alarm;
	bb_oskeyboard_OsKeyboard f_keyboard;
	bb_vsgui_Panel f_helppanel;
	bb_vsgui_Panel f_reqpanel;
	bb_vsgui_Panel f_steeringpanel;
	/**
	 * Time of the last landing; clicks in state 2 count only 1000 ms after it.
	 */
	int f_landeddelay;
	float f_zoomin=0.3f;
	/**
	 * When true, m_OnUpdate runs one extra world step of zero length after the regular substeps.
	 */
	boolean f_recalStep;
	/**
	 * Debug drawer used by m_OnRender: it draws the world when bb__debugdraw is 1, and f_debug
	 * turns on its circle rotation drawing.
	 */
	bb_mojodraw_MojoDraw f_fd=new bb_mojodraw_MojoDraw().g_new();
}
