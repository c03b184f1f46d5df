/*
 * A rigid body holds a position, an angle with cached cosine and sine, linear and angular
 * velocity, force, bias terms, and lists of shapes and arbiters. g_new gives each body the next ID
 * from a static counter and creates the vectors and lists. m_AddShape attaches shapes, and
 * m_UpdatePhysics must then be called to derive mass and inertia from them.
 */
package com.mimetix.sslanderlite;

class bb_body_Body{
	float f_a=.0f;
	bb_properties_Properties f_properties=null;
	/**
	 * Cached by m_SetAngle; g_new sets 1 and 0, which match angle zero.
	 */
	float f_rcos=.0f;
	float f_rsin=.0f;
	bb_haxetypes_HaxeFastList2 f_shapes=null;
	bb_island_Island f_island=null;
	bb_haxetypes_HaxeFastList4 f_arbiters=null;
	int f_id=0;
	float f_x=.0f;
	float f_y=.0f;
	float f_motion=.0f;
	bb_vector_Vector f_f=null;
	float f_w_bias=.0f;
	float f_inertia=.0f;
	bb_vector_Vector f_v_bias=null;
	float f_w=.0f;
	bb_vector_Vector f_v=null;
	float f_t=.0f;
	float f_mass=.0f;
	/**
	 * Incremented before each assignment, so IDs start one above the counter's prior value.
	 */
	static int g_ID;
	float f_invMass=.0f;
	float f_invInertia=.0f;
	boolean f_isStatic=false;
	public bb_haxetypes_HaxeFastList4 m_GetArbiters(){
		return f_arbiters;
	}
	public int m_RemoveArbiter(bb_arbiter_Arbiter t_a){
		f_arbiters.m_Remove10(t_a);
		return 0;
	}
	public bb_body_Body g_new(float t_x,float t_y,bb_properties_Properties t_props){
		g_ID+=1;
		f_id=g_ID;
		// A null argument falls back to the shared default properties.
		if(t_props==null){
			f_properties=bb_constants_Constants.g_DEFAULT_PROPERTIES;
		}else{
			f_properties=t_props;
		}
		f_x=t_x;
		f_y=t_y;
		f_v=new bb_vector_Vector().g_new(.0f,.0f);
		f_f=new bb_vector_Vector().g_new(.0f,.0f);
		f_v_bias=new bb_vector_Vector().g_new(.0f,.0f);
		f_a=.0f;
		f_w=.0f;
		f_t=.0f;
		f_w_bias=.0f;
		f_rcos=1.0f;
		f_rsin=.0f;
		f_shapes=new bb_haxetypes_HaxeFastList2().g_new();
		f_arbiters=new bb_haxetypes_HaxeFastList4().g_new();
		return this;
	}
	/**
	 * Leaves the vectors and lists unset; only g_new creates them.
	 */
	public bb_body_Body g_new2(){
		return this;
	}
	/**
	 * Only links the shape to this body; mass and inertia stay unchanged until m_UpdatePhysics
	 * runs.
	 */
	public int m_AddShape(bb_shape_Shape t_s){
		float t_density=t_s.f_material.f_density;
		f_shapes.m_Add2(t_s);
		t_s.f_body=this;
		return 0;
	}
	/**
	 * Mass is the sum of area times density over all shapes, and inertia sums each shape's
	 * m_CalculateInertia times its mass. Two shapes of area 10 and density 2 give a mass of 40 and
	 * an invMass of 0.025.
	 */
	public int m_UpdatePhysics(){
		float t_m=.0f;
		float t_i=.0f;
		bb_haxetypes_Enumerator shapeIterator=f_shapes.m_ObjectEnumerator();
		while(shapeIterator.m_HasNext()){
			bb_shape_Shape t_s=shapeIterator.m_NextObject();
			float t_sm=t_s.f_area;
			t_sm*=t_s.f_material.f_density;
			t_m+=t_sm;
			t_i+=t_s.m_CalculateInertia()*t_sm;
		}
		// With zero total mass, the body gets a huge mass and an inverse of zero and is flagged
		// static. The flag is never cleared here.
		if(t_m>.0f){
			f_mass=t_m;
			f_invMass=1.0f/t_m;
		}else{
			f_mass=3.401E38f;
			f_invMass=.0f;
			f_isStatic=true;
		}
		if(t_i>.0f){
			f_inertia=t_i;
			f_invInertia=1.0f/t_i;
		}else{
			f_inertia=3.401E38f;
			f_invInertia=.0f;
		}
		return 0;
	}
	public int m_SetAngle(float t_a){
		f_a=t_a;
		f_rcos=bb_haxetypes_Math.g_Cos(t_a);
		f_rsin=bb_haxetypes_Math.g_Sin(t_a);
		return 0;
	}
	// 3.402E38 marks an angle or angular speed that is left unchanged
	public int m_Set2(bb_vector_Vector t_pos,float t_a,bb_vector_Vector t_v,float t_w){
		// A null position or velocity leaves that part unchanged.
		if(t_pos!=null){
			f_x=t_pos.f_x;
			f_y=t_pos.f_y;
		}
		if(t_a!=3.402E38f){
			m_SetAngle(t_a);
		}
		if(t_v!=null){
			f_v.f_x=t_v.f_x;
			f_v.f_y=t_v.f_y;
		}
		if(t_w!=3.402E38f){
			f_w=t_w;
		}
		return 0;
	}
	/**
	 * Always overwrites linear velocity; angular speed uses the same 3.402E38 marker as m_Set2.
	 */
	public int m_SetSpeed(float t_vx,float t_vy,float t_w){
		f_v.f_x=t_vx;
		f_v.f_y=t_vy;
		if(t_w!=3.402E38f){
			f_w=t_w;
		}
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
	public int m_AddArbiter(bb_arbiter_Arbiter t_a){
		f_arbiters.m_Add4(t_a);
		return 0;
	}
}
