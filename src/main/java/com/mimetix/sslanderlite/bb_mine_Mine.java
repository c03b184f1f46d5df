/*
 * Game object for a mine that can chase the ship, can move back to its starting height, and
 * explodes near the ship, on any contact, or when TestForMountainBelow reports true. g_new appends
 * the mine to the shared static g_minelist, builds a box body in the world and chooses its images
 * from the EMP flag. Each frame, m_Update measures the distance to the ship, then runs either the
 * explosion effects or the trigger tests, and after that the chase and return steps; m_Draw2 draws
 * the matching image. Once the explosion has lasted f_explodingtime, m_Remove unlinks the mine
 * from the list and from the base object.
 */
package com.mimetix.sslanderlite;

class bb_mine_Mine extends bb_gameobject_Gameobject {
	/**
	 * Shared by every mine and must exist before the first g_new appends to it.
	 */
	static bb_list_List8 g_minelist;
	bb_list_Node10 f_link;
	float f_startx;
	float f_starty;
	bb_ship_Ship f_ship;
	int f_pendulardistance;
	int f_followship;
	boolean f_EMP;
	bb_framework_GameImage f_gitracing;
	float f_pendmovementspeed;
	/**
	 * Set to 1 once m_Explode runs and 0 before that; the code tests only for these two values.
	 */
	int f_exploding;
	int f_explodedtime;
	/**
	 * Number of milliseconds an explosion lasts before m_Update removes the mine.
	 */
	int f_explodingtime;
	int f_followingship;
	/**
	 * Set to 1 while the mine is driven back toward f_starty, and 0 otherwise.
	 */
	int f_pendular;
	public bb_mine_Mine() {
			f_link=null;
			f_startx=0.0f;
			f_starty=0.0f;
			f_ship=null;
			f_pendulardistance=0;
			f_followship=0;
			f_EMP=false;
			f_gitracing=null;
			f_pendmovementspeed=-2.0f;
			f_exploding=0;
			f_explodedtime=0;
			f_explodingtime=1000;
			f_followingship=0;
			f_pendular=0;
		}
	
	@Override
	public void m_Remove(){
		// The mine is unlinked from g_minelist before the base removal, so the list no longer
		// yields it.
		this.f_link.m_Remove();
		super.m_Remove();
	}
	 public bb_mine_Mine g_new( int t_x, int t_y, bb_ship_Ship t_ship, int t_pendulardistance, int t_followship, boolean t_EMP){
		 super.g_new();
	        this.f_link = bb_mine_Mine.g_minelist.m_AddLast8(this);
	        this.f_startx = (float)t_x;
	        this.f_starty = (float)t_y;
	        this.f_ship = t_ship;
	        this.f_pendulardistance = t_pendulardistance;
	        this.f_followship = t_followship;
	        this.f_EMP = t_EMP;
	        this.f_body = new bb_body_Body().g_new(t_x,t_y,null);
	        // The material arguments are restitution 0, friction 1 and density 5.
	        this.f_body.m_AddShape(bb_shape_Shape.g_MakeBox(5.0f, 5.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.0f, 1.0f, 5.0f)));
	        bb_.bb__fworld.m_AddBody(this.f_body);
	        if(!this.f_EMP){
	            this.f_gi = bb_.bb__images.m_Find("Mine");
	            this.f_gitracing = bb_.bb__images.m_Find("Minetracing");
	        } else {
	            this.f_gi = bb_.bb__images.m_Find("MineEMP");
	            this.f_gitracing = bb_.bb__images.m_Find("Minetracing");
	        }
	        // The count is taken after this mine went to m_AddLast8. With 5 mines the speed is -2
	        // + 0.5 = -1.5.
	        this.f_pendmovementspeed = -2.0f + (bb_mine_Mine.g_minelist.m_Count()/10.0f);
	        return this;
	    }

	    /**
	     * Creates no body and no list link, so m_Update, m_Draw2 and m_Remove need a mine built
	     * with g_new.
	     */
	    public bb_mine_Mine g_new2(){
	    	super.g_new();
	        return this;
	    }

	    /**
	     * Each call restarts the animation frame, the explosion timer and the sound.
	     */
	    public void m_Explode(){
	        if(!this.f_EMP){
	            this.f_gi = bb_.bb__images.m_Find("shotexplosion");
	        } else {
	            this.f_gi = bb_.bb__images.m_Find("EMPexplosion");
	        }
	        this.f_frame = 0;
	        this.f_exploding = 1;
	        this.f_explodedtime = bb_app.bb_app_Millisecs();
	        // The volume of channel 2 is set to 0.2 before the sound plays on that channel.
	        bb_audio.bb_audio_SetChannelVolume(2, 0.2f);
	        if(!this.f_EMP){
	            bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("explosionshot").f_sound,2,0);
	        } else {
	            bb_audio.bb_audio_PlaySound(bb_.bb__sounds.m_Find("EMP").f_sound,2,0);
	        }
	    }

	    /**
	     * There are three triggers: the ship closer than 200, any arbiter on the body, and
	     * TestForMountainBelow within 100.
	     */
	    public void m_CollTest2( float t_entdistance){
	        if(t_entdistance < 200.0f && this.f_exploding == 0){
	            this.m_Explode();
	        }
	        if(this.f_exploding == 0){
	            bb_haxetypes_Enumerator3 t_arblist = this.f_body.m_GetArbiters().m_ObjectEnumerator();
	            while(t_arblist.m_HasNext()){
	                // The arbiter itself is not used, so any contact at all makes the mine
	                // explode.
	                t_arblist.m_NextObject();
	                this.m_Explode();
	                bb_functions2.bb_functions2_Debuglog("Mine exploding");
	            }
	        }
	        if(bb_functions2.bb_functions2_TestForMountainBelow(this.f_body, 100.0f)){
	            this.m_Explode();
	            bb_functions2.bb_functions2_Debuglog("Mine exploding");
	        }
	    }

	    public void m_Update(){
	        float t_empmagnitude = 270.0f;
	        float t_entdistance = bb_functions2.bb_functions2_EntityDistance2D(this.f_ship.f_body, this.f_body);
	        if(this.f_exploding == 1){
	            if (!this.f_EMP) {
	                // A normal explosion pulls the ship's body toward the mine on every frame of
	                // the explosion.
	                bb_blackhole_BlackHole.g_SuckIn(1, this.f_ship.f_body, new bb_vector_Vector().g_new(this.f_body.f_x, this.f_body.f_y), 700000.0f, 500.0f);
	            } else if (bb_functions2.bb_functions2_EntityDistance2D(this.f_body, this.f_ship.f_body) < t_empmagnitude) {
	                // An EMP explosion within 270 units records the time on the ship and zeroes
	                // its thrust on every frame the ship stays in range.
	                this.f_ship.f_EMPed = bb_app.bb_app_Millisecs();
	                // The message is only created if it does not already exist, so only one copy
	                // is shown.
	                if(bb_functions2_TTextMessage.g_MsgAlreadyExists("EMP, engine failed") == 0){
	                    bb_functions2_TTextMessage t_tm = bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2, 20, "EMP, engine failed", 1500, 1);
	                    t_tm.m_SetLayout(0.35f, false, 0.5f, 0.5f, 0, 0);
	                }
	                this.f_ship.f_thrust = 0;
	            }
	            this.m_Animate(0, 30);
	            // f_explodedtime comes from m_Explode, so the mine is removed once more than 1000
	            // ms have passed since the last explosion call.
	            if (bb_app.bb_app_Millisecs() - this.f_explodedtime > this.f_explodingtime) {
	                this.m_Remove();
	            }
	        }
	        if(this.f_exploding == 0){
	            this.m_CollTest2(t_entdistance);
	        }
	        if(this.f_followship == 1){
	            // Within 650 units the mine points at the ship and pushes forward with a force of
	            // 0.6.
	            if(t_entdistance < 650.0f){
	                this.f_followingship = 1;
	                bb_functions2.bb_functions2_PointToVector(this.f_body, new bb_vector_Vector().g_new(this.f_ship.f_body.f_x, this.f_ship.f_body.f_y));
	                bb_functions2.bb_functions2_ApplyLocalForce(this.f_body, 0.6f);
	            } else {
	                // On the first frame out of range after chasing, the velocity is zeroed once
	                // and chasing stops.
	                if (this.f_followingship == 1) {
	                    this.f_body.f_v.f_y = 0.0f;
	                    this.f_body.f_v.f_x = 0.0f;
	                    this.f_followingship = 0;
	                }
	            }
	            // Each axis is clamped on its own, so (5, -4) becomes (3, -3) and the diagonal
	            // speed can reach about 4.24.
	            float t_maxspeed = 3.0f;
	            float t_xspeed = this.f_body.f_v.f_x;
	            float t_yspeed = this.f_body.f_v.f_y;
	            if(t_xspeed > t_maxspeed){
	                this.f_body.f_v.f_x = t_maxspeed;
	            }
	            if(t_xspeed < -t_maxspeed){
	                this.f_body.f_v.f_x = -t_maxspeed;
	            }
	            if(t_yspeed > t_maxspeed){
	                this.f_body.f_v.f_y = t_maxspeed;
	            }
	            if(t_yspeed < -t_maxspeed){
	                this.f_body.f_v.f_y = -t_maxspeed;
	            }
	        }
	        // The return movement runs only when the mine is not chasing and a nonzero distance
	        // was given.
	        if(this.f_followingship == 0 && this.f_pendulardistance != 0){
	            // Example: with starty 100 and distance 50, once y passes 150 the vertical speed
	            // is held at f_pendmovementspeed until y goes below 100, and then it stops.
	            if(this.f_pendular == 0 && this.f_body.f_y - this.f_starty > (float)this.f_pendulardistance){
	                this.f_pendular = 1;
	            }
	            if(this.f_pendular == 1){
	                this.f_body.f_v.f_y = this.f_pendmovementspeed;
	                if(this.f_body.f_y < this.f_starty){
	                    this.f_body.f_v.f_y = 0.0f;
	                    this.f_pendular = 0;
	                }
	            }
	        }
	    }

	    public void m_Draw2(){
	        if(this.f_exploding == 1){
	            // The explosion is drawn at scale 8, using the frame that m_Animate advances.
	            this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0.0f, 8.0f, 8.0f, this.f_frame);
	        } else {
	            // The tracing image is shown while the mine is chasing, and the plain image
	            // otherwise, both at frame 0.
	            if(this.f_followingship == 0){
	                this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0.0f, 1.0f, 1.0f, 0);
	            } else {
	                this.f_gitracing.m_Draw(this.f_body.f_x, this.f_body.f_y, 0.0f, 1.0f, 1.0f, 0);
	            }
	        }
	    }
}
