/*
 * Each asteroid joins g_asteroidlist and the world when created and leaves both through m_Remove.
 * m_Update writes the asteroid's own velocity and spin back to the body, so gravity and contacts
 * never change its drift. It also refreshes f_tempcollaray from the body's turned vertices.
 * g_GetExplored counts the asteroids marked as explored.
 */
package com.mimetix.sslanderlite;

/**
 * A drifting, spinning rock: one box body the size of its image "asteroid<typ>", which m_Update
 * keeps at its own velocity and spin whatever gravity and contacts did to it. The ship may land
 * on it (f_exploredbyship).
 */
class bb_asteroid_Asteroid{
	static bb_list_List3 g_asteroidlist;
	bb_list_Node3 f_link=null;
	bb_body_Body f_body=null;
	bb_shape_Shape f_shape1=null;
	bb_framework_GameImage f_gi=null;
	bb_vector_Vector f_velocity=null;
	float f_spin=.0f;
	boolean f_exploredbyship=false;
	float[] f_tempcollaray=new float[0];
	/**
	 * spin is in radians per update, angle is the start angle in degrees. The ship argument is
	 * not needed by the asteroid itself.
	 */
	public bb_asteroid_Asteroid g_new(int typ,float x,float y,bb_vector_Vector velocity,bb_ship_Ship ship,float spin,float angle){
		f_link=g_asteroidlist.m_AddLast3(this);
		f_gi=bb_.bb__images.m_Find("asteroid"+String.valueOf(typ));
		// The vector is kept as a reference, so later changes the caller makes to it change the
		// asteroid's drift.
		f_velocity=velocity;
		f_spin=spin;
		f_body=new bb_body_Body().g_new(x,y,null);
		// The box is exactly the size of the image, so the drawn rock and its collision shape
		// match.
		f_shape1=bb_shape_Shape.g_MakeBox((float)(f_gi.f_w),(float)(f_gi.f_h),3.402E38f,3.402E38f,new bb_material_Material().g_new(.0f,1.0f,5.0f));
		f_body.m_AddShape(f_shape1);
		// The angle is converted from degrees to radians here; the spin goes to the body
		// unchanged.
		f_body.m_Set2(null,angle*bb_std_lang.D2R,velocity,spin);
		bb_.bb__fworld.m_AddBody(f_body);
		return this;
	}
	public static int g_GetExplored(){
		int t_count=0;
		bb_list_Enumerator3 t_enumerator=g_asteroidlist.m_ObjectEnumerator();
		while(t_enumerator.m_HasNext()){
			if(t_enumerator.m_NextObject().f_exploredbyship){
				t_count+=1;
			}
		}
		return t_count;
	}
	public void m_Update(){
		f_body.m_SetSpeed(f_velocity.f_x,f_velocity.f_y,f_spin);
		f_tempcollaray=bb_.bb__pmaker.m_TvertsToFloatarray(f_body,f_shape1);
	}
	public void m_Draw2(){
		// Body angles turn clockwise on the screen, image rotations anticlockwise.
		f_gi.m_Draw(f_body.f_x,f_body.f_y,-f_body.f_a*bb_std_lang.R2D,1.0f,1.0f,0);
	}
	public void m_Remove(){
		// The body leaves the world first, then the list node is unlinked through the link kept at
		// creation.
		bb_.bb__fworld.m_RemoveBody(f_body);
		f_link.m_Remove();
	}
}
