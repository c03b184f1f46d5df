/*
 * Turret shot, and the base for other shots. g_new registers it in the static g_list, adds a 10 by
 * 10 box body to the world, aims it at the destination and pushes it with shotspeed. m_Update
 * removes it once f_lifetime ms have passed. Otherwise it animates the shot, or, while exploding,
 * holds it still and pulls the ship in until the animation ends. Each update that gets past those
 * steps runs a mountain raycast and then m_Colltest, which explodes the shot near the ship or on
 * any contact.
 */
package com.mimetix.sslanderlite;

class bb_shot_Shot extends bb_gameobject_Gameobject {
	static bb_list_List4 g_list;
	
	bb_list_Node5 f_link = null;
	int f_shoottime = 0;
	int f_lifetime = 3000;
	
	
	int f_exploding = 0;
	
	bb_ship_Ship f_ship = null;
	
	float f_explodedistance = 250;
	
	bb_vector_Vector f_destination = null;
	
	@Override
	public void m_Remove()
	{
		// Unlinks from g_list before the base removal, so f_link must have been set by g_new.
		this.f_link.m_Remove();
		super.m_Remove();
	}
	
	public static int g_RaycastForMountain(bb_vector_Vector startPoint, bb_vector_Vector endPoint)
	{
		// Returns 1 at the first mountain whose f_tempcollaray the segment crosses. Returns 0 when
		// none does or the list is empty.
		int result = 1;
		
		bb_list_Enumerator2 mountains = bb_mountain_Mountain.g_list.m_ObjectEnumerator();
		while(mountains.m_HasNext()) {
			bb_mountain_Mountain mountain = mountains.m_NextObject();
			if(bb_polycollision_PolyCollision.g_LineToPoly(startPoint.f_x, startPoint.f_y, endPoint.f_x, endPoint.f_y, mountain.f_tempcollaray) == 1) {
				return 1;
			}
		}
		result = 0;
		return result;
	}
	
	public void m_Explode() {
		this.f_gi = bb_.bb__images.m_Find("shotexplosion");
		this.f_frame = 0;
		this.f_exploding = 1;
		
		bb_audio.bb_audio_SetChannelVolume(2, 0.20f);
		
		bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("explosionshot").f_sound, 2, 0);
	}
	
	public void m_Colltest() {
		// A flying shot detonates within f_explodedistance of the ship, which is 250 unless a
		// subclass changes it.
		if(bb_functions2.bb_functions2_EntityDistance2D(this.f_body, this.f_ship.f_body) < this.f_explodedistance && this.f_exploding == 0) {
			this.m_Explode();
		}
		
		if(this.f_exploding == 0) {
			// Any contact arbiter on the body sets off the explosion.
			bb_haxetypes_Enumerator3 arbiters = this.f_body.m_GetArbiters().m_ObjectEnumerator();
			while(arbiters.m_HasNext()) {
				arbiters.m_NextObject();
				this.m_Explode();
			}
		}
	}
	
	public void m_Update() {
		// Unlike the missile, a timed-out shot is removed outright, even in the middle of its
		// explosion.
		if(bb_app.bb_app_Millisecs() - this.f_shoottime > this.f_lifetime) {
			this.m_Remove();
			return;
		}
		
		if(this.f_exploding == 0) {
			this.m_Animate(1, 50);
		} else {
			
			if(this.m_Animate(0, 30) == 1) {
				this.m_Remove();
				return;
			}
			
			// While exploding, the velocity is replaced by zero, and the ship is pulled toward the
			// blast point using the values 415000 and 500.
			this.f_body.f_v = new bb_vector_Vector().g_new(0, 0);
			
			bb_blackhole_BlackHole.g_SuckIn(1, this.f_ship.f_body, new bb_vector_Vector().g_new(this.f_body.f_x, this.f_body.f_y), 415000.0F, 500);
		}
		
		
		if(bb_shot_Shot.g_RaycastForMountain(new bb_vector_Vector().g_new(this.f_body.f_x, this.f_body.f_y), new bb_vector_Vector().g_new(this.f_body.f_x + 10, this.f_body.f_y)) == 1) {
			this.m_Remove();
			return;
		}
		
		this.m_Colltest();
	}
	
	public void m_Draw2() {
		if(this.f_exploding == 1) {
			this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0, 8, 8, this.f_frame);
		} else {
			// An exploding shot is drawn at scale 8, a flying one at scale 1.
			this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0, 1, 1, this.f_frame);
		}
	}
	
	/**
	 * The steps run in this order: link into g_list, build and register the body, then aim at
	 * destination and push with shotspeed. The sprite is always Turretshot.
	 */
	public bb_shot_Shot g_new(float x, float y, bb_framework_GameImage _gi, bb_vector_Vector destination, bb_ship_Ship ship, int shotspeed) {
		super.g_new();
		
		this.f_link = g_list.m_AddLast4(this);
		
		this.f_gi = bb_.bb__images.m_Find("Turretshot");
		
		this.f_destination = destination;
		
		this.f_body = new bb_body_Body().g_new(x, y, null);
		this.f_body.m_AddShape(bb_shape_Shape.g_MakeBox(10f, 10f, 3.402E38F, 3.402E38F, new bb_material_Material().g_new(0, 1, 5)));
		this.f_shoottime = bb_app.bb_app_Millisecs();
		
		this.f_ship = ship;
		
		
		bb_.bb__fworld.m_AddBody(this.f_body);
		
		bb_functions2.bb_functions2_PointToVector(this.f_body, destination);
		bb_functions2.bb_functions2_ApplyLocalForce(this.f_body, shotspeed);
		
		return this;
	}
		
	public bb_shot_Shot g_new2() {
		super.g_new();
		return this;
	}

}
