package com.mimetix.sslanderlite;

class bb_circle_Circle extends bb_shape_Shape{
	bb_vector_Vector f_tC=null;
	float f_r=.0f;
	bb_vector_Vector f_c=null;
	/**
	 * Centre is offset f_offset rotated by the body angle plus body position. The box is a square
	 * of side 2r.
	 */
	public int m_Update(){
		f_tC.f_x=f_body.f_x+bb_constants_Constants.g_XROT(f_offset,f_body);
		f_tC.f_y=f_body.f_y+bb_constants_Constants.g_YROT(f_offset,f_body);
		f_aabb.f_l=f_tC.f_x-f_r;
		f_aabb.f_r=f_tC.f_x+f_r;
		f_aabb.f_t=f_tC.f_y-f_r;
		f_aabb.f_b=f_tC.f_y+f_r;
		return 0;
	}
	/**
	 * Inertia per unit mass: r²/2 plus squared offset. Example: r=2, offset (3,0) gives 2+9=11.
	 */
	public float m_CalculateInertia(){
		return 0.5f*(f_r*f_r)+f_offset.m_Dot(f_offset);
	}
}
