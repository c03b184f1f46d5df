/*
 * Abstract broad-phase contract: m_Init2 takes bounds, a callback and a static body. Shapes are
 * added, synced and removed, m_Pick gathers shapes overlapping a box, and m_Collide reports pairs
 * through the callback.
 */
package com.mimetix.sslanderlite;

abstract class bb_broadphase_BroadPhase{
	public bb_broadphase_BroadPhase g_new(){
		return this;
	}
	public abstract void m_Init2(bb_aabb_AABB t_bounds,bb_broadphase_BroadCallback t_cb,bb_body_Body t_staticBody);
	public abstract void m_AddShape(bb_shape_Shape t_s);
	public abstract void m_SyncShape(bb_shape_Shape t_s);
	public abstract void m_RemoveShape(bb_shape_Shape t_s);
	public abstract bb_haxetypes_HaxeFastList2 m_Pick(bb_aabb_AABB t_box);
	public abstract void m_Collide();
	public abstract void m_Commit();
	public abstract boolean m_Validate();
}
