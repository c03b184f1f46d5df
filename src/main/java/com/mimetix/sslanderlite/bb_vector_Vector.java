/*
 * A 2D float vector whose arithmetic methods return new Vector objects, leaving the receiver's
 * fields unchanged.
 */
package com.mimetix.sslanderlite;

class bb_vector_Vector {
	float f_x = .0f;
	float f_y = .0f;
	bb_vector_Vector f_nextItem = null;
	public bb_vector_Vector g_new(float px,float py){
		f_x=px;
		f_y=py;
		return this;
	}
	public bb_vector_Vector g_new2(){
		return this;
	}
	public bb_vector_Vector m_Plus(bb_vector_Vector v){
		return new bb_vector_Vector().g_new(f_x+v.f_x,f_y+v.f_y);
	}
	/**
	 * Returns the unit perpendicular of (x,y), rotated a quarter turn, e.g. (3,4) gives length 5
	 * and (-0.8,0.6).
	 */
	public static bb_vector_Vector g_Normal(float x,float y){
		float len=(float)Math.sqrt(x*x+y*y);
		float invLen=1/len;
		// A near-zero length would give a huge or infinite inverse, so the result collapses to a
		// zero vector instead.
		if(len<1.0E-30f){
			invLen=0.0f;
		}
		return new bb_vector_Vector().g_new(-y*invLen,x*invLen);
	}
	public float m_Dot(bb_vector_Vector v){
		return f_x*v.f_x+f_y*v.f_y;
	}
	public bb_vector_Vector m_Clone(){
		return new bb_vector_Vector().g_new(f_x,f_y);
	}
	public bb_vector_Vector m_Mult(float n){
		return new bb_vector_Vector().g_new(f_x*n,f_y*n);
	}
	public bb_vector_Vector m_Minus(bb_vector_Vector v){
		return new bb_vector_Vector().g_new(f_x-v.f_x,f_y-v.f_y);
	}
	/**
	 * This is the z part of the 3D cross product; its sign shows which side of this vector v lies
	 * on.
	 */
	public float m_Cross(bb_vector_Vector v){
		return f_x*v.f_y-f_y*v.f_x;
	}
}
