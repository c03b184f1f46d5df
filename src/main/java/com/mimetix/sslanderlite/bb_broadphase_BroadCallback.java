/*
 * Abstract callback that receives a pair of shapes through m_OnCollide.
 */
package com.mimetix.sslanderlite;

abstract class bb_broadphase_BroadCallback{
	public bb_broadphase_BroadCallback g_new(){
		return this;
	}
	public abstract boolean m_OnCollide(bb_shape_Shape t_a,bb_shape_Shape t_b);
}
