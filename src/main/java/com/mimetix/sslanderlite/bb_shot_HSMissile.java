/*
 * Homing missile shot. g_new links it into the shared shot list, gives it a tiny box body aimed at
 * the ship, and picks a normal or EMP sprite. While it flies, each m_Update steers and pushes it.
 * Once it is exploding, an update either pulls the ship in or, in EMP mode, cuts the ship's thrust
 * when it is close. Either way, the update then removes the missile if a mountain lies just to its
 * right, and finally calls m_Colltest.
 */
package com.mimetix.sslanderlite;

class bb_shot_HSMissile extends bb_shot_Shot {
	public bb_shot_HSMissile g_new(float x, float y, bb_framework_GameImage _gi, bb_ship_Ship ship, int inEMP)
	{
		super.g_new2();
		
		// The node is kept so that m_Remove can unlink the missile from the list.
		f_link = bb_shot_Shot.g_list.m_AddLast4(this);
		
		f_gi = bb_.bb__images.m_Find("Rocket");
		
		if(inEMP == 1) {
			f_gi = bb_.bb__images.m_Find("RocketEMP");
		}
		
		f_body = new bb_body_Body().g_new(x, y, null);
		f_body.m_AddShape(bb_shape_Shape.g_MakeBox(0.1f, 0.1f, 3.402E38F, 3.402E38F, new bb_material_Material().g_new(0, 1, 5)));
		
		// Start time for the 9000 ms lifetime; m_Colltest detonates the missile within 170 units
		// of the ship.
		f_shoottime = bb_app.bb_app_Millisecs();
		
		f_explodedistance = 170.0f;
		
		f_lifetime = 9000;
		
		this.f_ship = ship;
		
		f_EMP = inEMP;
		
		bb_.bb__fworld.m_AddBody(f_body);
		
		bb_functions2.bb_functions2_PointToVector(f_body, new bb_vector_Vector().g_new(ship.f_body.f_x, ship.f_body.f_y));
		
		return this;
	}
	
	@Override
	public bb_shot_HSMissile g_new2() {
		super.g_new2();
		return this;
	}
	
	int f_EMP = 0;
	
	@Override
	public void m_Explode()
	{
		if(f_EMP == 0) {
			f_gi = bb_.bb__images.m_Find("shotexplosion");
		} else {
			f_gi = bb_.bb__images.m_Find("EMPexplosion");
		}
		
		f_frame = 0;
		f_exploding = 1;
		
		bb_audio.bb_audio_SetChannelVolume(2, 0.20f);
		
		if(f_EMP == 0) {
			bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("explosionshot").f_sound, 2, 0);
		} else {
			bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("EMP").f_sound, 2, 0);
		}
		
		
	}
	
	@Override
	public void m_Update()
	{
	// Past its lifetime a missile explodes rather than vanishing. The exploding check stops the
	// explosion from restarting.
	if(bb_app.bb_app_Millisecs() - this.f_shoottime > this.f_lifetime && this.f_exploding == 0)
	{
		this.m_Explode();
		return;
	}
	
	if(this.f_exploding == 0) {
		// It re-aims only while the ship is thrusting, at the point GetInFrontOf gives for -50
		// from the ship's body.
		if(this.f_ship.f_thrust != 0){
			bb_functions2.bb_functions2_PointToVector(this.f_body, bb_functions2.bb_functions2_GetInFrontOf(this.f_ship.f_body, -50));
		}
		// Velocity is cleared every frame before the force of 3.1 is applied, so earlier speed
		// does not carry over.
		this.f_body.f_v.f_x = 0;
		this.f_body.f_v.f_y = 0;
		
		bb_functions2.bb_functions2_ApplyLocalForce(this.f_body, 3.1f);
		
		this.m_Animate(1, 50);
		

	} else {
		
		// A return of 1 means the explosion animation has finished, so the missile is removed and
		// the rest of the update is skipped.
		if(this.m_Animate(0, 30) == 1) {
			this.m_Remove();
			bb_functions2.bb_functions2_Debuglog("removing hsm");
			return;
			
		}
		
		this.f_body.f_v = new bb_vector_Vector().g_new(0, 0);
		
		if(f_EMP == 0) {
			bb_blackhole_BlackHole.g_SuckIn(1, this.f_ship.f_body, new bb_vector_Vector().g_new(this.f_body.f_x, this.f_body.f_y), 550000.0F, 300);
		} else {
			// Within 270 units, the ship's EMPed time is stamped and its thrust is cut. Only one
			// copy of the message is shown at a time.
			if(bb_functions2.bb_functions2_EntityDistance2D(this.f_body, this.f_ship.f_body) < 270) {
				this.f_ship.f_EMPed = bb_app.bb_app_Millisecs();
				if(bb_functions2_TTextMessage.g_MsgAlreadyExists("EMP, engine failed") == 0) {
					bb_functions2_TTextMessage tm = bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth() / 2, 20, "EMP, engine failed", 1500, 1);
					tm.m_SetLayout(0.35f, false, 0.5f, 0.5f, 0, 0);
				}
				
				this.f_ship.f_thrust = 0;
					
			}
		}
		
	}
		
		// Casts a 10-unit ray to the right; if it hits any mountain, the missile is removed
		// without exploding.
		if(bb_shot_Shot.g_RaycastForMountain(new bb_vector_Vector().g_new(this.f_body.f_x, this.f_body.f_y), new bb_vector_Vector().g_new(this.f_body.f_x + 10, this.f_body.f_y)) == 1) {
			
			this.m_Remove();
			return;
		}
		
		this.m_Colltest();
		
	}
	
	@Override
	public void m_Draw2()
	{
		if(this.f_exploding == 1) {
			this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0, 8, 8, this.f_frame);
		} else {
			// The flying sprite turns with the body (angle in degrees plus 180, negated) and is
			// drawn at scale 2.
			this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, (bb_functions2.bb_functions2_RadToDeg(this.f_body.f_a) + 180) * -1, 2, 2, this.f_frame);
		}
	}
}
