/*
 * Holds the defaults that g_Init builds, and two helpers that turn a body-local vector by the
 * body's cached cosine and sine without calling cos or sin. Example: with f_rcos 0 and f_rsin 1, a
 * quarter turn, (1, 0) becomes (0, 1).
 */
package com.mimetix.sslanderlite;

class bb_constants_Constants{
	static bb_material_Material g_DEFAULT_MATERIAL;
	static bb_properties_Properties g_DEFAULT_PROPERTIES;
	/**
	 * Called by bb_.bbInit. The default material is the one the game gives all its shapes
	 * (restitution 0, friction 1, density 5). Default properties: no damping, so free flight keeps
	 * its speed; 20% of a penetration deeper than 0.1 is pushed out each step; motion cap 1E6 (a
	 * speed of 1000 per step), far above the game's speeds.
	 */
	static int g_Init(){
		g_DEFAULT_MATERIAL=new bb_material_Material().g_new(.0f,1.0f,5.0f);
		g_DEFAULT_PROPERTIES=new bb_properties_Properties().g_new(1.0f,1.0f,.2f,.1f,1.0E6f);
		return 0;
	}
	/**
	 * x of v turned by the body's angle (cached in f_rcos and f_rsin).
	 */
	static float g_XROT(bb_vector_Vector t_v,bb_body_Body t_b){
		return t_v.f_x*t_b.f_rcos-t_v.f_y*t_b.f_rsin;
	}
	static float g_YROT(bb_vector_Vector t_v,bb_body_Body t_b){
		return t_v.f_x*t_b.f_rsin+t_v.f_y*t_b.f_rcos;
	}
}
