/*
 * A black hole keeps one pulsation timer and pulls the ship toward itself. g_new links each new
 * hole into the static g_blackholelist, which must already exist, and m_Remove unlinks it, so
 * g_GetExplored counts only live holes. m_Update is called repeatedly. It moves a pulsing hole
 * through visible (5000 ms), disappearing (1000 ms), gone (1500 ms) and reappearing (1000 ms), a
 * cycle of 8500 ms. While the hole is visible and the ship is near, m_Update applies g_SuckIn.
 * m_Draw2 scales the image by a zoom factor that changes with each draw call.
 */
package com.mimetix.sslanderlite;

class bb_blackhole_BlackHole extends bb_turret_Building{
	/**
	 * List node returned by m_AddLast6; m_Remove uses it to unlink this hole directly.
	 */
	bb_list_Node7 f_link=null;
	float f_x=.0f;
	float f_y=.0f;
	bb_ship_Ship f_ship=null;
	int f_intensity=0;
	boolean f_pulsate=false;
	int f_timeappeared=0;
	boolean f_exploredbyship=false;
	// 0 = gone, 1 = visible, 2 = disappearing, 3 = reappearing
	int f_state=1;
	int f_timedisappeared=0;
	/**
	 * Grows by 0.02 per m_Draw2 call while reappearing, so reaching 1.0 from 0.1 takes about 45
	 * draws, independent of the 1000 ms timer.
	 */
	float f_reappearzoom=.1f;
	int f_timereappearing=0;
	/**
	 * Shrinks by 0.02 per m_Draw2 call while disappearing, so it goes from 1.0 to about zero in
	 * roughly 50 draws.
	 */
	float f_disappearzoom=1.0f;
	int f_timedisappearing=0;
	/**
	 * Radius within which the ship is pulled and the hole counts as explored.
	 */
	float f_distance=400.0f;
	static bb_list_List6 g_blackholelist;
	/**
	 * Unlinks from g_blackholelist before the inherited removal, so g_GetExplored stops counting
	 * this hole.
	 */
	public void m_Remove(){
		f_link.m_Remove();
		super.m_Remove();
	}
	public bb_blackhole_BlackHole g_new(float t_x,float t_y,bb_ship_Ship t_ship,int t_intensity,boolean t_pulsate){
		super.g_new();
		f_link=g_blackholelist.m_AddLast6(this);
		f_gi=bb_.bb__images.m_Find("blackhole");
		f_x=t_x;
		f_y=t_y;
		f_ship=t_ship;
		f_intensity=t_intensity;
		f_pulsate=t_pulsate;
		// Starts the 5000 ms visible phase that m_Update measures for pulsing holes.
		f_timeappeared=bb_app.bb_app_Millisecs();
		return this;
	}
	public bb_blackhole_BlackHole g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Walks every hole still in the list and counts those the ship has reached.
	 */
	public static int g_GetExplored(){
		int t_count=0;
		bb_list_Enumerator6 t_enumerator=g_blackholelist.m_ObjectEnumerator();
		while(t_enumerator.m_HasNext()){
			bb_blackhole_BlackHole t_bh=t_enumerator.m_NextObject();
			if(t_bh.f_exploredbyship){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Gives the force a direction toward the destination (away when t_reverse is nonzero) and a
	 * strength of t_intensity/dist. For intensity 50 at distance 200, the force has a magnitude of
	 * 0.25.
	 */
	public static void g_SuckIn(int t_reverse,bb_body_Body t_b,bb_vector_Vector t_destination,float t_intensity,float t_maxdistance){
		bb_vector_Vector t_forcetoapply=(new bb_vector_Vector().g_new(t_destination.f_x,t_destination.f_y)).m_Minus(new bb_vector_Vector().g_new(t_b.f_x,t_b.f_y));
		float t_dist=bb_functions2.bb_functions2_VecDistance(new bb_vector_Vector().g_new(t_b.f_x,t_b.f_y),t_destination);
		// Clamping to 100 avoids dividing by zero. Inside 100 units, the direction vector is
		// shorter than one unit: at a real distance of 50 it has length 0.5.
		if(t_dist<100.0f){
			t_dist=100.0f;
		}
		// The cutoff is checked after clamping, so a t_maxdistance of 100 or less never applies a
		// force.
		if(t_dist<t_maxdistance){
			bb_vector_Vector t_f=new bb_vector_Vector().g_new(t_forcetoapply.f_x/t_dist,t_forcetoapply.f_y/t_dist);
			if(t_reverse==0){
				bb_functions2.bb_functions2_ApplyForce(t_b,t_f.m_Mult(t_intensity/t_dist),new bb_vector_Vector().g_new(.0f,.0f));
			}else{
				bb_functions2.bb_functions2_ApplyForce(t_b,t_f.m_Mult(-t_intensity/t_dist),new bb_vector_Vector().g_new(.0f,.0f));
			}
		}
	}
	/**
	 * Each timer check reads the current time, and each transition stamps a fresh start time, so
	 * one call moves the state at most one step.
	 */
	public void m_Update(){
		if(f_pulsate){
			if(f_state==0 && bb_app.bb_app_Millisecs()-f_timedisappeared>1500){
				f_state=3;
				f_reappearzoom=.1f;
				f_timereappearing=bb_app.bb_app_Millisecs();
			}
			if(f_state==1 && bb_app.bb_app_Millisecs()-f_timeappeared>5000){
				f_state=2;
				f_disappearzoom=1.0f;
				f_timedisappearing=bb_app.bb_app_Millisecs();
				m_Animate(1,20);
			}
			if(f_state==2 && bb_app.bb_app_Millisecs()-f_timedisappearing>1000){
				f_state=0;
				f_timedisappeared=bb_app.bb_app_Millisecs();
			}
			if(f_state==3 && bb_app.bb_app_Millisecs()-f_timereappearing>1000){
				f_state=1;
				f_timeappeared=bb_app.bb_app_Millisecs();
			}
		}
		// The distance is measured from the hole's centre to the ship body's position.
		float t_vd=bb_functions2.bb_functions2_VecDistance(new bb_vector_Vector().g_new(f_x,f_y),new bb_vector_Vector().g_new(f_ship.f_body.f_x,f_ship.f_body.f_y));
		int state=f_state;
		if(state==0){
			m_Animate(1,20);
		}else{
			if(state==1){
				// The ship is pulled and exploration is recorded only in state 1. The 800 cutoff
				// passed below never bites while f_distance is 400.
				if(t_vd<f_distance){
					// The flag makes the message appear only on the first visit.
					if(!f_exploredbyship){
						f_exploredbyship=true;
						bb_functions2_TTextMessage t_tm=bb_functions2_TTextMessage.g_Create(bb_functions2.bb_functions2_MyDeviceWidth()/2,20,"Anomaly explored",1000,1);
						t_tm.m_SetLayout(0.35f,false,0.5f,0.5f,0,0);
					}
					g_SuckIn(0,f_ship.f_body,new bb_vector_Vector().g_new(f_x,f_y),(float)f_intensity,800.0f);
				}
				m_Animate(1,20);
			}else{
				if(state==2){
					m_Animate(1,20);
				}else{
					if(state==3){
						m_Animate(1,20);
					}
				}
			}
		}
	}
	/**
	 * Draws the image at 8 times base scale in state 1, at the zoomed scale in states 2 and 3, and
	 * not at all in state 0.
	 */
	public void m_Draw2(){
		float t_drawscale=8.0f;
		if(f_state==2){
			f_disappearzoom=f_disappearzoom-0.02f;
			// Once the zoom drops below zero it is reset to 0.1, so the last disappearing frames
			// still draw a small image.
			if(f_disappearzoom<.0f){
				f_disappearzoom=0.1f;
			}
			f_gi.m_Draw(f_x,f_y,.0f,f_disappearzoom*t_drawscale,f_disappearzoom*t_drawscale,f_frame);
		}
		if(f_state==1){
			f_gi.m_Draw(f_x,f_y,.0f,t_drawscale,t_drawscale,f_frame);
		}
		if(f_state==3){
			f_reappearzoom=f_reappearzoom+0.02f;
			if(f_reappearzoom>1.0f){
				f_reappearzoom=1.0f;
			}
			f_gi.m_Draw(f_x,f_y,.0f,f_reappearzoom*t_drawscale,f_reappearzoom*t_drawscale,f_frame);
		}
	}
}
