/*
 * Resolves one touching pair with summed, clamped impulses. m_PreStep runs once per step after the
 * contacts are found: it precomputes each contact's masses, bounce and bias and sets the sums to
 * zero. Each m_ApplyImpulse call then corrects those sums so that the velocities approach their
 * targets. Push-out works only through the separate bias velocities (f_v_bias, f_w_bias), so
 * separating overlapping shapes adds no real speed.
 */
package com.mimetix.sslanderlite;

/**
 * Contact between two touching shapes: up to two points sharing the normal (f_nx, f_ny), which
 * points from f_s1 towards f_s2. The world keeps one per touching pair, listed on both bodies.
 */
class bb_arbiter_Arbiter{
	bb_shape_Shape f_s1=null;
	bb_shape_Shape f_s2=null;
	bb_island_Island f_island=null;
	boolean f_sleeping=false;
	// the world step that last found the shapes touching
	int f_stamp=0;
	float f_nx=.0f;
	float f_ny=.0f;
	int f_count=0;
	/**
	 * Two slots, because a polygon pair yields at most two contacts; f_count says how many are
	 * valid.
	 */
	bb_arbiter_Contact[] f_contacts={new bb_arbiter_Contact(),new bb_arbiter_Contact()};
	float f_restitution=.0f;
	float f_friction=.0f;
	/**
	 * Restitution and friction are the products of the two materials'.
	 */
	public bb_arbiter_Arbiter g_new(bb_shape_Shape t_s1,bb_shape_Shape t_s2){
		f_s1=t_s1;
		f_s2=t_s2;
		// Example: restitutions 0.5 and 0 give 0, so a bounce needs both materials to have some
		// restitution.
		f_restitution=t_s1.f_material.f_restitution*t_s2.f_material.f_restitution;
		f_friction=t_s1.f_material.f_friction*t_s2.f_material.f_friction;
		return this;
	}
	/**
	 * Effective masses, lever arms, bounce and push-out targets for this step; summed impulses
	 * start at 0.
	 */
	public int m_PreStep(float t_dt){
		bb_body_Body t_b1=f_s1.f_body;
		bb_body_Body t_b2=f_s2.f_body;
		// The bias coefficient and slop come from body 1's properties only.
		bb_properties_Properties t_p=t_b1.f_properties;
		for(int t_i=0;t_i<f_count;t_i++){
			bb_arbiter_Contact t_c=f_contacts[t_i];
			t_c.f_r1x=t_c.f_px-t_b1.f_x;
			t_c.f_r1y=t_c.f_py-t_b1.f_y;
			t_c.f_r2x=t_c.f_px-t_b2.f_x;
			t_c.f_r2y=t_c.f_py-t_b2.f_y;
			// Cross product of each lever arm with the normal, which is how much an impulse along
			// the normal turns that body.
			float t_rn1=t_c.f_r1x*f_ny-t_c.f_r1y*f_nx;
			float t_rn2=t_c.f_r2x*f_ny-t_c.f_r2y*f_nx;
			// For the tangent (-ny, nx), r × t works out to rx*nx + ry*ny.
			float t_rt1=t_c.f_r1x*f_nx+t_c.f_r1y*f_ny;
			float t_rt2=t_c.f_r2x*f_nx+t_c.f_r2y*f_ny;
			float t_m=t_b1.f_invMass+t_b2.f_invMass;
			// Effective mass along the normal is the impulse that changes the relative normal
			// speed by 1. Example: two bodies with inverse mass 1 and no turning give 1/2.
			t_c.f_massN=1.0f/(t_m+t_b1.f_invInertia*t_rn1*t_rn1+t_b2.f_invInertia*t_rn2*t_rn2);
			t_c.f_massT=1.0f/(t_m+t_b1.f_invInertia*t_rt1*t_rt1+t_b2.f_invInertia*t_rt2*t_rt2);
			// Only penetration beyond the slop is pushed out. Example: depth -0.5 with 0.2 and 0.1
			// gives bias 0.2*0.4 = 0.08.
			t_c.f_bias=t_p.f_biasCoef*Math.max(.0f,-t_c.f_depth-t_p.f_slop);
			// Restitution times the relative normal speed at the start of the step; this is
			// negative while the shapes approach.
			t_c.f_bounce=f_restitution*(m_RelVX(t_c,t_b1.f_v,t_b1.f_w,t_b2.f_v,t_b2.f_w)*f_nx+m_RelVY(t_c,t_b1.f_v,t_b1.f_w,t_b2.f_v,t_b2.f_w)*f_ny);
			// The sums restart at zero every step, so nothing carries over from the previous step.
			t_c.f_jn=.0f;
			t_c.f_jt=.0f;
			t_c.f_jbn=.0f;
		}
		return 0;
	}
	// Velocity of the contact point on body 2 relative to the one on body 1.
	private static float m_RelVX(bb_arbiter_Contact t_c,bb_vector_Vector t_v1,float t_w1,bb_vector_Vector t_v2,float t_w2){
		// The velocity of a point is v + w × r, which in 2D is (vx - w*ry, vy + w*rx).
		return t_v2.f_x-t_w2*t_c.f_r2y-(t_v1.f_x-t_w1*t_c.f_r1y);
	}
	private static float m_RelVY(bb_arbiter_Contact t_c,bb_vector_Vector t_v1,float t_w1,bb_vector_Vector t_v2,float t_w2){
		return t_v2.f_y+t_w2*t_c.f_r2x-(t_v1.f_y+t_w1*t_c.f_r1x);
	}
	// Adds impulse (jx, jy) at the contact to body 2 and takes it from body 1.
	private static void m_Push(bb_arbiter_Contact t_c,bb_body_Body t_b1,bb_body_Body t_b2,bb_vector_Vector t_v1,bb_vector_Vector t_v2,float t_jx,float t_jy,boolean t_bias){
		t_v1.f_x-=t_jx*t_b1.f_invMass;
		t_v1.f_y-=t_jy*t_b1.f_invMass;
		t_v2.f_x+=t_jx*t_b2.f_invMass;
		t_v2.f_y+=t_jy*t_b2.f_invMass;
		// The change in spin is invInertia times r × j, taken from body 1 and given to body 2 like
		// the linear part.
		float t_dw1=t_b1.f_invInertia*(t_c.f_r1x*t_jy-t_c.f_r1y*t_jx);
		float t_dw2=t_b2.f_invInertia*(t_c.f_r2x*t_jy-t_c.f_r2y*t_jx);
		// Bias impulses change only the bias spin; the linear bias velocities are the vectors the
		// caller passes in.
		if(t_bias){
			t_b1.f_w_bias-=t_dw1;
			t_b2.f_w_bias+=t_dw2;
		}else{
			t_b1.f_w-=t_dw1;
			t_b2.f_w+=t_dw2;
		}
	}
	/**
	 * One solver round: push-out through the bias velocities, then the normal impulse (never
	 * pulling, aiming at the bounce speed) and friction up to friction times the normal impulse.
	 */
	public int m_ApplyImpulse(){
		bb_body_Body t_b1=f_s1.f_body;
		bb_body_Body t_b2=f_s2.f_body;
		for(int t_i=0;t_i<f_count;t_i++){
			bb_arbiter_Contact t_c=f_contacts[t_i];
			// Relative normal speed computed from the bias velocities only.
			float t_vbn=m_RelVX(t_c,t_b1.f_v_bias,t_b1.f_w_bias,t_b2.f_v_bias,t_b2.f_w_bias)*f_nx+m_RelVY(t_c,t_b1.f_v_bias,t_b1.f_w_bias,t_b2.f_v_bias,t_b2.f_w_bias)*f_ny;
			float t_old=t_c.f_jbn;
			// The summed push-out is clamped at 0 so it never pulls the shapes together; only its
			// change since the last call is applied.
			t_c.f_jbn=Math.max(t_old+(t_c.f_bias-t_vbn)*t_c.f_massN,.0f);
			float t_j=t_c.f_jbn-t_old;
			m_Push(t_c,t_b1,t_b2,t_b1.f_v_bias,t_b2.f_v_bias,f_nx*t_j,f_ny*t_j,true);
			float t_vx=m_RelVX(t_c,t_b1.f_v,t_b1.f_w,t_b2.f_v,t_b2.f_w);
			float t_vy=m_RelVY(t_c,t_b1.f_v,t_b1.f_w,t_b2.f_v,t_b2.f_w);
			t_old=t_c.f_jn;
			// Example: approaching at -3 with restitution 0.5 gives a bounce of -1.5, so the
			// impulse aims at a separating speed of +1.5.
			t_c.f_jn=Math.max(t_old-(t_c.f_bounce+t_vx*f_nx+t_vy*f_ny)*t_c.f_massN,.0f);
			float t_jn=t_c.f_jn-t_old;
			// tangent (-ny, nx)
			float t_max=f_friction*t_c.f_jn;
			t_old=t_c.f_jt;
			// f_nx*t_vy - f_ny*t_vx is the relative speed along the tangent; the summed friction
			// is kept within ±t_max.
			t_c.f_jt=Math.max(-t_max,Math.min(t_max,t_old-(f_nx*t_vy-f_ny*t_vx)*t_c.f_massT));
			float t_jt=t_c.f_jt-t_old;
			// Applies the normal and friction parts together, turned from normal and tangent into
			// world x and y.
			m_Push(t_c,t_b1,t_b2,t_b1.f_v,t_b2.f_v,f_nx*t_jn-f_ny*t_jt,f_ny*t_jn+f_nx*t_jt,false);
		}
		return 0;
	}
}
