/*
 * Models the player's lander: it owns a physics body in the world and turns tilt, on-screen
 * button, touch or key input into rotation and a thrust level. Each frame it converts that thrust
 * into a velocity change and fuel use. It sorts the body's contacts into a crash, a landing or a
 * safe asteroid touch, and draws either the ship with its flame or an explosion. g_new must run
 * first, because it creates f_body and adds it to the world; m_Reset reuses that body. m_Update2
 * is the per-frame entry point, and the thrust level, afterburner timing and fuel are state shared
 * by the steering methods, m_Update2 and m_Draw3.
 */
package com.mimetix.sslanderlite;

class bb_ship_Ship {
	/**
	 * Thrust level. Normal stepping keeps it between 0 and 4. The afterburner sets it to 8, speed
	 * mode to 11, and the cheat branch can raise it to 45. Acceleration per frame is 0.01 times
	 * this value, and without the afterburner fuel drops by this value each frame.
	 */
	int f_thrust = 0;
	float f_Acceleration = 0.0f;
	/**
	 * Afterburner flag (0 or 1). While it is 1, the normal up/down thrust stepping is skipped, and
	 * f_oldthrust holds the level to restore when it ends.
	 */
	int f_afterburneractivated = 0;
	int f_oldthrust = 0;
	int f_maxfuel = 30000;
	int f_fuel = 30000;
	int f_fuelwarningplaying = 0;
	int f_exploding = 0;
	int f_engineoff = 0;
	bb_body_Body f_body = null;
	/**
	 * Explosion frame index that m_Draw3 advances once per call, up to 31.
	 */
	float f_explosionframe = 0.0f;
	/**
	 * Zero means no timer is running. A nonzero value is read as a Millisecs timestamp, and 11000
	 * ms after it m_Update2 lets the ship explode.
	 */
	int f_outoffueltimer = 0;
	/**
	 * Set by m_CollTest to the vertical speed times 10, truncated, when a platform contact was too
	 * fast.
	 */
	int f_crashspeed = 0;
	String f_steering = "direct";
	/**
	 * Static, so all ships share it. m_Update2 keeps the last 10 vertical speeds in it.
	 */
	static bb_list_FloatList g_speedlist;
	/**
	 * Both arrays start from the same Shiptop point list. m_CollTestWithMountain passes
	 * f_tempcollaray to the polygon test.
	 */
	float[] f_collaray = new float[0];
	float[] f_tempcollaray = new float[0];
	bb_world_World f_world = null;
	bb_audio_Sound f_alarm = null;
	bb_shape_Shape f_shape1 = null;
	bb_framework_GameImage f_explosiongi = null;
	bb_framework_GameImage f_gi = null;
	bb_framework_GameImage f_thrustgi = null;
	/**
	 * Holds "True" or "false", in step with the last m_UprightTest result.
	 */
	String f_upright = "";
	/**
	 * Millisecs timestamp of the last EMP hit, with zero meaning none. For 1500 ms after it,
	 * m_Update2 skips steering and thrust.
	 */
	int f_EMPed = 0;
	int f_lastthrust = 0;
	/**
	 * Minimum gap in ms between two thrust steps. Holding a thrust control therefore goes from 0
	 * to 4 in about 0.6 s.
	 */
	int f_thrustwait = 150;
	/**
	 * Time of the last thrust-up press or click. Two presses less than 400 ms apart fire the
	 * afterburner.
	 */
	int f_lastkeyup = 0;
	int f_afterburnertime = 0;
	float f_direction = 0.0f;
	/**
	 * Flame animation frame. It cycles through 0 to 15, so one cycle takes 16 frames.
	 */
	int f_thrustgiframe = 0;
	bb_haxetypes_HaxeFastList4 f_haxes = null;
	bb_landingplatform_LandingPlatform f_lptouched = null;
	public bb_ship_Ship() {
	}
	/**
	 * Puts the ship back into a fresh flight state without rebuilding the body: full fuel, no
	 * thrust or afterburner, and zero velocity, angle and explosion. The body's position is not
	 * changed here, and f_body must already exist from g_new.
	 */
	public void m_Reset() {
		this.f_thrust = 0;
		this.f_Acceleration = 0.0f;
		this.f_afterburneractivated = 0;
		this.f_oldthrust = 0;
		this.f_fuel = this.f_maxfuel;
		this.f_fuelwarningplaying = 0;
		this.f_exploding = 0;
		this.f_engineoff = 0;
		this.f_body.f_v = new bb_vector_Vector().g_new(0.0f,0.0f);
		this.f_body.f_a = 0.0f;
		this.f_explosionframe = 0.0f;
		this.f_outoffueltimer = 0;
		this.f_crashspeed = 0;
	}
	/**
	 * The body is created at the origin and then moved by m_Set2 to (t_x, t_y) with zero angle and
	 * velocity. It gets a 2x2 box shape and the ship-top polygon, both with the same material, and
	 * is then added to the world, whose contact arbiters the collision tests read. The value
	 * 3.402E38f used here and in other calls is just below Float.MAX_VALUE.
	 */
	public bb_ship_Ship g_new(float t_x,float t_y,bb_world_World t_world,bb_framework_GameImage t_gi,bb_framework_GameImage t_thrustgi,bb_audio_Sound t_alarmsound) {
		this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Shiptop);
		this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Shiptop);
		this.f_world = t_world;
		bb_vector_Vector t_pos = new bb_vector_Vector().g_new(0,0);
		t_pos.f_x = t_x;
		t_pos.f_y = t_y;
		this.f_alarm = t_alarmsound;
		this.f_body = new bb_body_Body().g_new(0.0f,0.0f,null);
		this.f_body.m_Set2(t_pos,0.0f,new bb_vector_Vector().g_new(0.0f,0.0f),0.0f);
		this.f_body.m_AddShape(bb_shape_Shape.g_MakeBox(2.0f,2.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.0f,1.0f,5.0f)));
		this.f_shape1 = bb_.bb__pmaker.m_GetShipTop(20.0f);
		this.f_shape1.f_material = new bb_material_Material().g_new(0.0f,1.0f,5.0f);
		this.f_body.m_AddShape(this.f_shape1);
		t_world.m_AddBody(this.f_body);
		this.f_explosiongi = bb_.bb__images.m_Find("explmush");
		this.f_gi = t_gi;
		this.f_thrustgi = t_thrustgi;
		return this;
	}
	public bb_ship_Ship g_new2() {
		return this;
	}
	// The ship counts as upright when its angle is within 10 degrees of 270 (or -90).
	public int m_UprightTest() {
		// Java's % keeps the sign of the dividend, so negative angles need their own range. For
		// example, -450 degrees % 360 is -90, which falls inside (-100, -80) and returns 1. An
		// angle of 4.71 rad converts to 270 degrees and also passes.
		int result = 1;
		float t_angle = this.f_body.f_a;
		int t_ad = bb_functions2.bb_functions2_RadToDeg(t_angle);
		int t_converted = t_ad%360;
		if (bb_math.bb_math_Sgn(t_converted)==-1) {
			if (t_converted>-100 && t_converted<-80) {
				this.f_upright = "True";
			} else {
				this.f_upright = "false";
				result = 0;
			}
		} else {
			if (t_converted<280 && t_converted>260) {
				this.f_upright = "True";
			} else {
				this.f_upright = "false";
				result = 0;
			}
		}
		return result;
	}
	/**
	 * Stops the body and sets the flag that makes m_Draw3 draw explosion frames instead of the
	 * ship. It plays the explosion sound on channel 2 at volume 0.2. It leaves the game state
	 * alone; the callers in m_Update2 set it to 1 themselves.
	 */
	public void m_Explode() {
		this.f_exploding = 1;
		this.f_body.f_v = new bb_vector_Vector().g_new(0.0f,0.0f);
		bb_audio.bb_audio_SetChannelVolume(2,0.2f);
		bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("explosionship").f_sound,2,0);
	}
	public void m_SteerWithAccel(bb_vsgui_Panel t_steeringpanel) {
		bb_vsgui_Panel t_p = t_steeringpanel;
		if (this.f_afterburneractivated==0) {
			// Holding Up adds one thrust step and holding Down removes one. Both share
			// f_lastthrust, so at most one step happens per 150 ms gap.
			if (t_p.m_GetButton("Up").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust<4) {
				this.f_thrust++;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
			if (t_p.m_GetButton("Down").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust!=0) {
				this.f_thrust--;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
		}
		// A second click on "Up" within 400 ms fires the afterburner.
		if (t_p.m_GetButton("Up").m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
			if (bb_app.bb_app_Millisecs()-this.f_lastkeyup<400 && this.f_afterburneractivated==0) {
				this.f_afterburnertime = bb_app.bb_app_Millisecs();
				this.f_afterburneractivated = 1;
				this.f_oldthrust = this.f_thrust;
				this.f_thrust = 8;
			}
			this.f_lastkeyup = bb_app.bb_app_Millisecs();
		}
		float t_accy = bb_input.bb_input_AccelY();
		// Any f_steering value other than "momentum" leaves the index at 0, so it is handled as
		// "direct".
		String t_2 = this.f_steering;
		int t_3 = 0;
		while (true) {
			if (t_2.compareTo("direct")==0) {
				t_3 = 0;
				break;
			}
			if (t_2.compareTo("momentum")==0) {
				t_3 = 1;
				break;
			}
			break;
		}
		switch(t_3){
		case 0:{
			// Tilt has a dead zone: values between -0.03 and 0.03 do nothing, and values beyond
			// ±0.6 are ignored. For example, accy -0.2 turns the ship by -0.08 rad this frame.
			if (t_accy<-0.03f && t_accy>-0.6f) {
				bb_functions2.bb_functions2_Debuglog("Key_left: Rotate");
				this.f_body.m_SetAngle(this.f_body.f_a+t_accy*0.4f);
				// In direct mode the angle is set outright and the spin is cleared, so the physics
				// step does not keep rotating the ship.
				this.f_body.f_w = 0.0f;
			}
			if (bb_input.bb_input_AccelY()>0.03f && bb_input.bb_input_AccelY()<0.6f) {
				bb_functions2.bb_functions2_Debuglog("Key_right: Rotate");
				// Subtracting accy*0.4*-1 adds accy*0.4, the same formula as above. A tilt of 0.2
				// turns the ship by +0.08 rad.
				this.f_body.m_SetAngle(this.f_body.f_a-t_accy*0.4f*-1.0f);
				this.f_body.f_w = 0.0f;
			}
			break;
		}
		case 1:{
			bb_std_lang.error("momentum not in use yet");
			// In momentum mode, tilt changes the angular velocity by ±0.004 per frame instead of
			// setting the angle.
			if (bb_input.bb_input_AccelX()<0.0f) {
				this.f_body.f_w -= 0.004f;
			}
			if (bb_input.bb_input_AccelX()>0.0f) {
				this.f_body.f_w += 0.004f;
			}
			break;
		}
		default:{
			bb_std_lang.error("no such steering");
			break;
		}
		}
	}
	/**
	 * In direct mode, holding Left or Right turns the ship 0.1 rad per frame. In momentum mode,
	 * each frame adds ±0.005 to the angular velocity, so the turn goes on after release. Any mode
	 * other than "momentum" counts as direct.
	 */
	public void m_SteerWithButtons(bb_vsgui_Panel t_steeringpanel) {
		bb_vsgui_Panel t_p = t_steeringpanel;
		String t_2 = this.f_steering;
		int t_3 = 0;
		while (true) {
			if (t_2.compareTo("direct")==0) {
				t_3 = 0;
				break;
			}
			if (t_2.compareTo("momentum")==0) {
				t_3 = 1;
				break;
			}
			break;
		}
		switch(t_3){
		case 0:{
			if (t_p.m_GetButton("Left").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
				this.f_body.m_SetAngle(this.f_body.f_a-0.1f);
				this.f_body.f_w = 0.0f;
			}
			if (t_p.m_GetButton("Right").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
				this.f_body.m_SetAngle(this.f_body.f_a+0.1f);
				this.f_body.f_w = 0.0f;
			}
			break;
		}
		case 1:{
			if (t_p.m_GetButton("Left").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
				this.f_body.f_w -= 0.005f;
			}
			if (t_p.m_GetButton("Right").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
				this.f_body.f_w += 0.005f;
			}
			break;
		}
		}
		if (this.f_afterburneractivated==0) {
			if (t_p.m_GetButton("Up").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust<4) {
				this.f_thrust++;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
			if (t_p.m_GetButton("Down").m_MouseDownOver((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust!=0) {
				this.f_thrust--;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
		}
		// The first click only records f_lastkeyup, and a second click within 400 ms fires the
		// afterburner. The afterburner is ended only in m_SteerWithKeys, which m_Update2 calls
		// after every steering method.
		if (t_p.m_GetButton("Up").m_Clicked((int)bb_autofit.bb_autofit_VMouseX(true),(int)bb_autofit.bb_autofit_VMouseY(true))==1) {
			if (bb_app.bb_app_Millisecs()-this.f_lastkeyup<400 && this.f_afterburneractivated==0) {
				this.f_afterburnertime = bb_app.bb_app_Millisecs();
				this.f_afterburneractivated = 1;
				this.f_oldthrust = this.f_thrust;
				this.f_thrust = 8;
			}
			this.f_lastkeyup = bb_app.bb_app_Millisecs();
		}
	}
	public void m_SteerWithTouch(bb__Game t_game) {
		float t_oldrot = this.f_body.f_a;
		// Point the body at the touch position to get the angle between ship heading and touch, then restore the heading.
		bb_functions2.bb_functions2_PointToVector(this.f_body,new bb_vector_Vector().g_new(t_game.m_MouseXToWorldposition(),t_game.m_MouseYToWorldposition()));
		float t_pointrot = this.f_body.f_a;
		// RadToDeg yields whole degrees, so t_rot is an integer from 0 to 359. For example, a
		// heading that differs from the touch direction by 90 degrees gives t_rot 90, which lies
		// in the thrust-up sector.
		float t_rot = bb_math.bb_math_Abs(bb_functions2.bb_functions2_RadToDeg(t_oldrot-t_pointrot))%360.0f;
		// Puts the original heading back, so the pointing above only serves as a measurement.
		this.f_body.m_Set2(null,t_oldrot,null,3.402E38f);
		if (bb_input.bb_input_MouseDown(0)!=0) {
			String t_2 = this.f_steering;
			int t_3 = 0;
			while (true) {
				if (t_2.compareTo("direct")==0) {
					t_3 = 0;
					break;
				}
				if (t_2.compareTo("momentum")==0) {
					t_3 = 1;
					break;
				}
				break;
			}
			switch(t_3){
			case 0:{
				// The 90-degree sectors decide the action: 135 to 225 turns -0.1, above 315 or
				// below 45 turns +0.1, 45 to 135 raises thrust, and 225 to 315 lowers it. Exact
				// boundary values such as 45 fall into no sector.
				if (t_rot>135.0f && t_rot<225.0f) {
					this.f_body.m_SetAngle(this.f_body.f_a-0.1f);
					this.f_body.f_w = 0.0f;
				}
				if (t_rot>315.0f || t_rot<45.0f) {
					this.f_body.m_SetAngle(this.f_body.f_a+0.1f);
					this.f_body.f_w = 0.0f;
					bb_functions2.bb_functions2_Debuglog("rot:"+String.valueOf(t_rot));
				}
				break;
			}
			case 1:{
				if (t_rot>135.0f && t_rot<225.0f) {
					this.f_body.f_w -= 0.005f;
				}
				if (t_rot>315.0f || t_rot<45.0f) {
					this.f_body.f_w += 0.005f;
				}
				break;
			}
			default:{
				bb_std_lang.error("no such steering");
				break;
			}
			}
			if (this.f_afterburneractivated==0) {
				if (t_rot>225.0f && t_rot<315.0f && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust!=0) {
					this.f_thrust--;
					this.f_lastthrust = bb_app.bb_app_Millisecs();
				}
				if (t_rot>45.0f && t_rot<135.0f && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust<4) {
					this.f_thrust++;
					this.f_lastthrust = bb_app.bb_app_Millisecs();
				}
			}
		}
		if (bb_input.bb_input_MouseHit(0)!=0) {
			// Every hit updates f_lastkeyup, whatever the sector. A hit anywhere followed within
			// 400 ms by a hit in the thrust-up sector therefore fires the afterburner.
			if (t_rot>45.0f && t_rot<135.0f && bb_app.bb_app_Millisecs()-this.f_lastkeyup<400 && this.f_afterburneractivated==0) {
				this.f_afterburnertime = bb_app.bb_app_Millisecs();
				this.f_afterburneractivated = 1;
				this.f_oldthrust = this.f_thrust;
				this.f_thrust = 8;
			}
			this.f_lastkeyup = bb_app.bb_app_Millisecs();
		}
	}
	/**
	 * m_Update2 calls this every frame after the chosen scheme, so the keys work with every
	 * control setting. It is also the only place where the afterburner runs out.
	 */
	public void m_SteerWithKeys() {
		String t_2 = this.f_steering;
		int t_3 = 0;
		while (true) {
			if (t_2.compareTo("direct")==0) {
				t_3 = 0;
				break;
			}
			if (t_2.compareTo("momentum")==0) {
				t_3 = 1;
				break;
			}
			break;
		}
		switch(t_3){
		case 0:{
			// Key 37 turns the ship -0.1 rad and key 39 turns it +0.1 rad in direct mode. In
			// momentum mode they change the angular velocity by ±0.005.
			if (bb_input.bb_input_KeyDown(37)!=0) {
				this.f_body.m_SetAngle(this.f_body.f_a-0.1f);
				this.f_body.f_w = 0.0f;
			}
			if (bb_input.bb_input_KeyDown(39)!=0) {
				this.f_body.m_SetAngle(this.f_body.f_a+0.1f);
				this.f_body.f_w = 0.0f;
			}
			break;
		}
		case 1:{
			if (bb_input.bb_input_KeyDown(37)!=0) {
				this.f_body.f_w -= 0.005f;
			}
			if (bb_input.bb_input_KeyDown(39)!=0) {
				this.f_body.f_w += 0.005f;
			}
			break;
		}
		default:{
			bb_std_lang.error("no such steering");
			break;
		}
		}
		// Only when bb__cheating is 1 does key 32 stop the body and zero the thrust.
		if (bb_.bb__cheating==1 && bb_input.bb_input_KeyHit(32)!=0) {
			this.f_body.m_SetSpeed(0.0f,0.0f,0.0f);
			this.f_thrust = 0;
		}
		if (this.f_afterburneractivated==0) {
			// The decrease is checked before the increase, and both share f_lastthrust, so holding
			// both keys only lowers the thrust.
			if (bb_input.bb_input_KeyDown(40)!=0 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust!=0) {
				this.f_thrust--;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
			if (bb_input.bb_input_KeyDown(38)!=0 && bb_app.bb_app_Millisecs()-this.f_lastthrust>this.f_thrustwait && this.f_thrust<4) {
				this.f_thrust++;
				this.f_lastthrust = bb_app.bb_app_Millisecs();
			}
		}
		if (bb_.bb__cheating==1 && bb_input.bb_input_KeyDown(84)!=0) {
			// Adds 9 per frame while the thrust is below 37, so from 0 it goes 9, 18, 27, 36 and
			// then 45, where it stops.
			if (this.f_thrust<37) {
				this.f_thrust += 9;
			}
		}
		if (bb_input.bb_input_KeyHit(38)!=0) {
			if (bb_app.bb_app_Millisecs()-this.f_lastkeyup<400 && this.f_afterburneractivated==0) {
				this.f_afterburnertime = bb_app.bb_app_Millisecs();
				this.f_afterburneractivated = 1;
				this.f_oldthrust = this.f_thrust;
				this.f_thrust = 8;
			}
			this.f_lastkeyup = bb_app.bb_app_Millisecs();
		}
		// The afterburner lasts 2 seconds, then the previous thrust is restored.
		if (this.f_afterburneractivated==1) {
			// The afterburner ends once more than 2000 ms have passed. The thrust then goes back
			// to the level saved when it fired.
			if (bb_app.bb_app_Millisecs()-this.f_afterburnertime>2000) {
				this.f_afterburneractivated = 0;
				this.f_thrust = this.f_oldthrust;
			}
		}
	}
	/**
	 * The order per frame is: log speed, wake the body, fuel alarm, out-of-fuel checks, then the
	 * early returns for engine off and EMP. After those come steering, thrust to velocity, fuel
	 * use and the flame frame. The early returns skip steering and thrust entirely, so the body
	 * then moves only under the world's physics.
	 */
	public void m_Update2(bb_vsgui_Panel t_steeringpanel,String t_controls,bb__Game t_game) {
		this.g_speedlist.m_AddLast20(this.f_body.f_v.f_y);
		// Adding the 11th entry drops the oldest, which keeps 10 samples.
		if (this.g_speedlist.m_Count()>10) {
			this.g_speedlist.m_RemoveFirst2();
		}
		this.f_world.m_Activate(this.f_body);
		if (this.f_fuel<100 && this.f_fuel>0 && t_game.f_gamestate==0) {
			// The flag keeps the looping alarm on channel 1 from restarting every frame while fuel
			// is between 1 and 99 and the game state is 0.
			if (this.f_fuelwarningplaying==0) {
				this.f_fuelwarningplaying = 1;
				bb_audio.bb_audio_SetChannelVolume(1,0.1f);
				bb_audio.bb_audio_PlaySound(this.f_alarm,1,1);
			}
		}
		if (this.f_outoffueltimer!=0) {
			if (bb_app.bb_app_Millisecs()-this.f_outoffueltimer>11000) {
				bb_list_Enumerator6 t_2 = bb_blackhole_BlackHole.g_blackholelist.m_ObjectEnumerator();
				while (t_2.m_HasNext()) {
					bb_blackhole_BlackHole t_bh = t_2.m_NextObject();
					// After the 11 s delay, being closer than 300 to any black hole explodes the
					// ship and sets the game state to 1. The game-state check stops a second
					// explosion.
					if (bb_functions2.bb_functions2_VecDistance(new bb_vector_Vector().g_new(this.f_body.f_x,this.f_body.f_y),new bb_vector_Vector().g_new(t_bh.f_x,t_bh.f_y))<300.0f && t_game.f_gamestate==0) {
						this.m_Explode();
						t_game.f_gamestate = 1;
					}
				}
			}
			if (bb_app.bb_app_Millisecs()-this.f_outoffueltimer>11000) {
				if (bb_input.bb_input_MouseHit(0)!=0) {
					if (t_game.f_gamestate==0) {
						this.m_Explode();
						t_game.f_gamestate = 1;
					}
				}
			}
		}
		// Once fuel reaches exactly 0, the alarm channel is stopped and the flag cleared.
		if (this.f_fuel==0 && this.f_fuelwarningplaying==1) {
			this.f_fuelwarningplaying = 0;
			bb_audio.bb_audio_StopChannel(1);
		}
		if (this.f_engineoff==1) {
			return;
		}
		if (this.f_EMPed!=0) {
			if (bb_app.bb_app_Millisecs()-this.f_EMPed<=1500) {
				return;
			} else {
				this.f_EMPed = 0;
			}
		}
		// Any t_controls value that matches none of the four names leaves the index at 0, so it is
		// handled as "Tilt".
		String t_3 = t_controls;
		int t_4 = 0;
		while (true) {
			if (t_3.compareTo("Tilt")==0) {
				t_4 = 0;
				break;
			}
			if (t_3.compareTo("Buttons")==0) {
				t_4 = 1;
				break;
			}
			if (t_3.compareTo("Touch")==0) {
				t_4 = 2;
				break;
			}
			if (t_3.compareTo("Keys")==0) {
				t_4 = 3;
				break;
			}
			break;
		}
		switch(t_4){
		case 0:{
			this.m_SteerWithAccel(t_steeringpanel);
			t_steeringpanel.m_Show();
			t_steeringpanel.m_GetButton("Left").m_Hide();
			t_steeringpanel.m_GetButton("Right").m_Hide();
			break;
		}
		case 1:{
			this.m_SteerWithButtons(t_steeringpanel);
			t_steeringpanel.m_Show();
			t_steeringpanel.m_GetButton("Left").m_Show();
			t_steeringpanel.m_GetButton("Right").m_Show();
			break;
		}
		case 2:{
			this.m_SteerWithTouch(t_game);
			t_steeringpanel.m_Hide();
			break;
		}
		case 3:{
			t_steeringpanel.m_Hide();
			break;
		}
		}
		this.m_SteerWithKeys();
		// Speed mode replaces the afterburner's 8 with 11. This runs after the steering methods,
		// so it overrides them each frame.
		if (t_game.f_speedmode && this.f_afterburneractivated==1) {
			this.f_thrust = 11;
		}
		if (this.f_fuel<=0) {
			this.f_thrust = 0;
		}
		// For example, thrust 4 gives 0.04 per frame along the heading. The heading goes through
		// whole degrees, so the thrust direction is rounded to 1 degree.
		this.f_Acceleration = 0.01f*(float)this.f_thrust;
		this.f_direction = bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a);
		float t_ax = this.f_Acceleration*(float)Math.cos(this.f_direction*bb_std_lang.D2R);
		float t_ay = this.f_Acceleration*(float)Math.sin(this.f_direction*bb_std_lang.D2R);
		// The thrust is added to the current velocity, so speed builds up across frames.
		bb_vector_Vector t_newspeed = new bb_vector_Vector().g_new(this.f_body.f_v.f_x+t_ax,this.f_body.f_v.f_y+t_ay);
		this.f_body.m_SetSpeed(t_newspeed.f_x,t_newspeed.f_y,3.402E38f);
		// Without the afterburner, fuel drops by the thrust level, so a full 30000 lasts 7500
		// frames at thrust 4. With the afterburner the cost is a flat 12, even at speed-mode
		// thrust 11. Fuel is clamped at 0 so the alarm checks see an exact 0.
		if (this.f_afterburneractivated==0) {
			this.f_fuel -= this.f_thrust;
		} else {
			this.f_fuel -= 12;
		}
		if (this.f_fuel<0) {
			this.f_fuel = 0;
		}
		if (this.f_thrustgiframe==15) {
			this.f_thrustgiframe = 0;
		} else {
			this.f_thrustgiframe++;
		}
	}
	/**
	 * Only mountains closer than 6144 by EntityDistance2D get the polygon test. The first mountain
	 * whose polygon overlaps returns at once, and null means no hit.
	 */
	public bb_mountain_Mountain m_CollTestWithMountain() {
		int t_count = 0;
		bb_list_Enumerator2 t_2 = bb_mountain_Mountain.g_list.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_mountain_Mountain t_m = t_2.m_NextObject();
			if (bb_functions2.bb_functions2_EntityDistance2D(this.f_body,t_m.f_body)<6144.0f) {
				t_count += 1;
				if (bb_polycollision_PolyCollision.g_PolyToPoly(t_m.f_tempcollaray,this.f_tempcollaray)==1) {
					return t_m;
				}
			}
		}
		return null;
	}
	/**
	 * Saves the body's current arbiters in f_haxes. Returns the first asteroid whose body is on
	 * either side of any arbiter, or null.
	 */
	public bb_asteroid_Asteroid m_CollTestWithAsteroid() {
		this.f_haxes = this.f_body.m_GetArbiters();
		bb_haxetypes_Enumerator3 t_2 = this.f_haxes.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_arbiter_Arbiter t_arb = t_2.m_NextObject();
			bb_list_Enumerator3 t_3 = bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
			while (t_3.m_HasNext()) {
				bb_asteroid_Asteroid t_ast = t_3.m_NextObject();
				if (t_arb.f_s1.f_body==t_ast.f_body || t_arb.f_s2.f_body==t_ast.f_body) {
					return t_ast;
				}
			}
		}
		return null;
	}
	/**
	 * Casts a segment from the ship's centre to a point t_distance behind it along its heading.
	 * Returns 1 if the segment crosses any asteroid polygon, else 0.
	 */
	public int m_TestForAsteroidBehind(float t_distance) {
		int result = 1;
		bb_body_Body t_b = this.f_body;
		bb_vector_Vector t_behindof = bb_functions2.bb_functions2_GetInFrontOf(this.f_body,-t_distance);
		bb_list_Enumerator3 t_2 = bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_asteroid_Asteroid t_ast = t_2.m_NextObject();
			if (bb_polycollision_PolyCollision.g_LineToPoly(t_b.f_x,t_b.f_y,t_behindof.f_x,t_behindof.f_y,t_ast.f_tempcollaray)==1) {
				return result;
			}
		}
		result = 0;
		return result;
	}
	// Returns 0 for no crash, 1 for a crash and 2 for a landing on a platform.
	public int m_CollTest() {
		// The first switch sets the asteroid speed limit: Easy 18, Medium 16, Hard 13, and any
		// other string 18. Only that limit is used when an asteroid is touched, because
		// t_crashspeed is reset only when no asteroid is found.
		int t_crashspeed = 12;
		String t_2 = bb_.bb__gsettings.f_difficulty;
		int t_3 = 0;
		while (true) {
			if (t_2.compareTo("Easy")==0) {
				t_3 = 0;
				break;
			}
			if (t_2.compareTo("Medium")==0) {
				t_3 = 1;
				break;
			}
			if (t_2.compareTo("Hard")==0) {
				t_3 = 2;
				break;
			}
			break;
		}
		switch(t_3){
		case 0:{
			t_crashspeed += 6;
			break;
		}
		case 1:{
			t_crashspeed += 4;
			break;
		}
		case 2:{
			t_crashspeed += 1;
			break;
		}
		}
		// Any mountain overlap is a crash, whatever the speed.
		bb_mountain_Mountain t_m = this.m_CollTestWithMountain();
		if (t_m!=null) {
			bb_functions2.bb_functions2_Debuglog("Crash because: Coll with Mountain:"+String.valueOf(this.f_body.f_x)+"  "+String.valueOf(this.f_body.f_y)+" mountain typ:"+t_m.f_typ);
			return 1;
		} else {
			bb_asteroid_Asteroid t_ast = this.m_CollTestWithAsteroid();
			if (t_ast==null) {
				// Platform speed limit: Practice 28, Easy 19, Medium 13, Hard 10, Speedmode 16,
				// and any unmatched string 28.
				t_crashspeed = 10;
				String t_4 = bb_.bb__gsettings.f_difficulty;
				int t_5 = 0;
				while (true) {
					if (t_4.compareTo("Practice")==0) {
						t_5 = 0;
						break;
					}
					if (t_4.compareTo("Easy")==0) {
						t_5 = 1;
						break;
					}
					if (t_4.compareTo("Medium")==0) {
						t_5 = 2;
						break;
					}
					if (t_4.compareTo("Hard")==0) {
						t_5 = 3;
						break;
					}
					if (t_4.compareTo("Speedmode")==0) {
						t_5 = 4;
						break;
					}
					break;
				}
				switch(t_5){
				case 0:{
					t_crashspeed += 18;
					break;
				}
				case 1:{
					t_crashspeed += 9;
					break;
				}
				case 2:{
					t_crashspeed += 3;
					break;
				}
				case 3:{
					break;
				}
				case 4:{
					t_crashspeed += 6;
					break;
				}
				}
				this.f_haxes = this.f_body.m_GetArbiters();
				bb_haxetypes_Enumerator3 t_6 = this.f_haxes.m_ObjectEnumerator();
				// The first arbiter that touches a platform or turret decides the result. If no
				// arbiter does, other contacts give 0, meaning no crash.
				while (t_6.m_HasNext()) {
					bb_arbiter_Arbiter t_arb = t_6.m_NextObject();
					bb_list_Enumerator5 t_7 = bb_landingplatform_LandingPlatform.g_list.m_ObjectEnumerator();
					while (t_7.m_HasNext()) {
						bb_landingplatform_LandingPlatform t_lp = t_7.m_NextObject();
						if (t_arb.f_s1.f_body==t_lp.f_body) {
							// Only vertical speed is checked, so upward or horizontal motion never
							// fails it. For example, on Medium vy 1.2 gives 12, below 13, and the
							// ship lands if its distance is under half the platform size. vy 1.4
							// gives 14, which is a crash, and f_crashspeed becomes 14.
							if (this.f_body.f_v.f_y*10.0f<(float)t_crashspeed) {
								if (bb_functions2.bb_functions2_EntityDistance2D(this.f_body,t_lp.f_body)<t_lp.f_size/2.0f) {
									bb_functions2.bb_functions2_Debuglog("Ent dist:"+String.valueOf(bb_functions2.bb_functions2_EntityDistance2D(this.f_body,t_lp.f_body))+"lp.size:"+String.valueOf(t_lp.f_size));
									this.f_lptouched = t_lp;
									return 2;
								} else {
									bb_functions2.bb_functions2_Debuglog("crash because: distance to lp");
									return 1;
								}
							} else {
								bb_functions2.bb_functions2_Debuglog("Crash because: too fast");
								// The int cast truncates, so 14.7 is stored as 14.
								this.f_crashspeed = (int)(this.f_body.f_v.f_y*10.0f);
								return 1;
							}
						}
						if (t_arb.f_s2.f_body==t_lp.f_body) {
							if (this.f_body.f_v.f_y*10.0f<(float)t_crashspeed) {
								if (bb_functions2.bb_functions2_EntityDistance2D(this.f_body,t_lp.f_body)<t_lp.f_size/2.0f) {
									this.f_lptouched = t_lp;
									return 2;
								} else {
									bb_functions2.bb_functions2_Debuglog("crash because: distance to lp:");
									return 1;
								}
							} else {
								bb_functions2.bb_functions2_Debuglog("crash because: crashspeed:"+String.valueOf(this.f_body.f_v.f_y*10.0f));
								this.f_crashspeed = (int)(this.f_body.f_v.f_y*10.0f);
								return 1;
							}
						}
					}
					bb_list_Enumerator7 t_8 = bb_turret_Turret.g_turretlist.m_ObjectEnumerator();
					while (t_8.m_HasNext()) {
						bb_turret_Turret t_tu = t_8.m_NextObject();
						if (t_arb.f_s1.f_body==t_tu.f_body) {
							bb_functions2.bb_functions2_Debuglog("coll with turret");
							return 1;
						}
						if (t_arb.f_s2.f_body==t_tu.f_body) {
							bb_functions2.bb_functions2_Debuglog("coll with turret");
							return 1;
						}
					}
				}
				return 0;
			}
			// An asteroid touch is safe only if an asteroid lies within 80 behind the ship and the
			// relative speed times 10 is below the limit on both axes. The explored message
			// appears only the first time.
			if (this.m_TestForAsteroidBehind(80.0f)==1) {
				float t_xspeed = bb_math.bb_math_Abs2((this.f_body.f_v.f_x-t_ast.f_body.f_v.f_x)*10.0f);
				float t_yspeed = bb_math.bb_math_Abs2((this.f_body.f_v.f_y-t_ast.f_body.f_v.f_y)*10.0f);
				if (t_xspeed<(float)t_crashspeed && t_yspeed<(float)t_crashspeed) {
					if (!t_ast.f_exploredbyship) {
						bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,20,"Asteroid explored",1000,1).m_SetLayout(0.35f,false,0.5f,0.5f,0,0);
					}
					t_ast.f_exploredbyship = true;
					return 0;
				} else {
					bb_functions2.bb_functions2_Debuglog("crash because: to fast on asteroid, relative speed :"+String.valueOf(t_xspeed)+"  "+String.valueOf(t_yspeed));
					return 1;
				}
			} else {
				bb_functions2.bb_functions2_Debuglog("crash because: asteroid coll and no asteroid behind");
				return 1;
			}
		}
	}
	/**
	 * While exploding, the explosion image is drawn 170 above the body at scale 8, and its frame
	 * stops at 31. Otherwise the ship is drawn rotated by -(degrees+90), so a ship at the upright
	 * 270 degrees gets -360, drawn as stored. Always returns 0.
	 */
	public int m_Draw3(float t_zoom,boolean t_speedmode) {
		if (this.f_exploding==1) {
			this.f_explosiongi.m_Draw(this.f_body.f_x,this.f_body.f_y-170.0f,0.0f,8.0f,8.0f,(int)this.f_explosionframe);
			if (this.f_explosionframe<31.0f) {
				this.f_explosionframe++;
			}
		} else {
			this.f_gi.m_Draw(this.f_body.f_x,this.f_body.f_y,(float)(bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a)+90)*-1.0f,1.0f,1.0f,0);
			// The flame sits 90+20*thrust behind the ship, for example 170 at thrust 4. With the
			// afterburner it is 90+15*thrust, or 120+15*thrust in speed mode: 210 at thrust 8 and
			// 285 at thrust 11.
			bb_vector_Vector t_pos = bb_functions2.bb_functions2_GetInFrontOf(this.f_body,(float)(-90-this.f_thrust*20));
			// No flame is drawn at zero thrust or with an empty tank. The push/pop pair brackets
			// the flame drawing.
			if (this.f_thrust!=0 && this.f_fuel>0) {
				bb_graphics.bb_graphics_PushMatrix();
				if (this.f_afterburneractivated==1) {
					t_pos = bb_functions2.bb_functions2_GetInFrontOf(this.f_body,(float)(-90-this.f_thrust*15));
					if (!(t_speedmode)) {
						// The afterburner flame is stretched: thrust*0.8 by thrust*0.4. The normal
						// flame is scaled evenly at thrust*0.6.
						this.f_thrustgi.m_Draw(t_pos.f_x,t_pos.f_y,(float)(bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a)+90)*-1.0f,(float)this.f_thrust*0.8f,(float)this.f_thrust*0.4f,this.f_thrustgiframe);
					} else {
						t_pos = bb_functions2.bb_functions2_GetInFrontOf(this.f_body,(float)(-120-this.f_thrust*15));
						this.f_thrustgi.m_Draw(t_pos.f_x,t_pos.f_y,(float)(bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a)+90)*-1.0f,(float)this.f_thrust*0.8f,(float)this.f_thrust*0.4f,this.f_thrustgiframe);
					}
				} else {
					this.f_thrustgi.m_Draw(t_pos.f_x,t_pos.f_y,(float)(bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a)+90)*-1.0f,(float)this.f_thrust*0.6f,(float)this.f_thrust*0.6f,this.f_thrustgiframe);
				}
				bb_graphics.bb_graphics_PopMatrix();
			}
		}
		return 0;
	}
}
