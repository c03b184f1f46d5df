/*
 * This broad phase keeps every shape in one list and ignores the bounds and static body. m_Init2
 * must run before m_AddShape, because m_Init2 creates the list. m_Collide tests each pair's boxes
 * once, so 10 shapes need 45 tests. m_Pick scans the list linearly.
 */
package com.mimetix.sslanderlite;

class bb_bruteforce_BruteForce extends bb_broadphase_BroadPhase{
	bb_broadphase_BroadCallback f_callb=null;
	bb_haxetypes_HaxeFastList2 f_shapes=null;
	public bb_bruteforce_BruteForce g_new(){
		super.g_new();
		return this;
	}
	public void m_Init2(bb_aabb_AABB t_bounds,bb_broadphase_BroadCallback t_cb,bb_body_Body t_staticBody){
		f_callb=t_cb;
		f_shapes=new bb_haxetypes_HaxeFastList2().g_new();
	}
	public void m_AddShape(bb_shape_Shape t_s){
		f_shapes.m_Add2(t_s);
	}
	public void m_RemoveShape(bb_shape_Shape t_s){
		f_shapes.m_Remove6(t_s);
	}
	public void m_Collide(){
		for(bb_haxetypes_HaxeFastCell2 t_s1=f_shapes.m_FirstNode();t_s1!=null;t_s1=t_s1.f_nextItem){
			bb_aabb_AABB t_box1=t_s1.f_elt.f_aabb;
			// Starting after the outer cell skips self-pairs and never tests a pair twice.
			for(bb_haxetypes_HaxeFastCell2 t_s2=t_s1.f_nextItem;t_s2!=null;t_s2=t_s2.f_nextItem){
				if(t_box1.m_Intersects2(t_s2.f_elt.f_aabb)!=0){
					// The callback's boolean result is ignored here.
					f_callb.m_OnCollide(t_s1.f_elt,t_s2.f_elt);
				}
			}
		}
	}
	public bb_haxetypes_HaxeFastList2 m_Pick(bb_aabb_AABB t_box){
		bb_haxetypes_HaxeFastList2 t_shapes=new bb_haxetypes_HaxeFastList2().g_new();
		bb_haxetypes_Enumerator shapeIterator=f_shapes.m_ObjectEnumerator();
		while(shapeIterator.m_HasNext()){
			bb_shape_Shape t_s=shapeIterator.m_NextObject();
			if(t_s.f_aabb.m_Intersects(t_box)!=0){
				t_shapes.m_Add2(t_s);
			}
		}
		return t_shapes;
	}
	/**
	 * The list has no spatial structure, so moved shapes need no resync.
	 */
	public void m_SyncShape(bb_shape_Shape t_s){
	}
	public void m_Commit(){
	}
	public boolean m_Validate(){
		return true;
	}
}
