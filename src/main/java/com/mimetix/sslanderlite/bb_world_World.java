/*
 * Owns the body list, the arbiter list and the broadphase, and drives them in a fixed order.
 * Bodies are grouped into islands that are solved and then released unless they fell asleep; a
 * sleeping island keeps its bodies tagged, and that tag is what skips them in later steps.
 * Contacts live as arbiters shared by the world and both bodies, and f_stamp marks which ones the
 * latest broadphase pass confirmed.
 */
package com.mimetix.sslanderlite;

/**
 * Holds the bodies and steps them. Each m_Update3 first solves the islands of awake dynamic
 * bodies with the contacts found in the step before, then asks the broadphase for overlapping
 * boxes and keeps exactly one arbiter per touching shape pair, listed on both bodies.
 */
class bb_world_World extends bb_broadphase_BroadCallback{
	bb_vector_Vector f_gravity=null;
	bb_broadphase_BroadPhase f_broadphase=null;
	float f_sleepEpsilon=.0f;
	bb_haxetypes_HaxeFastList f_bodies=null;
	bb_haxetypes_HaxeFastList4 f_arbiters=null;
	bb_collision_Collision f_collision=null;
	/**
	 * Step counter; an arbiter whose stamp lags behind it once the broadphase pass ends was not
	 * confirmed this step and is dropped.
	 */
	int f_stamp=0;
	/**
	 * Static bodies are ordinary bodies here, so the broadphase gets no static body.
	 */
	public bb_world_World g_new(bb_aabb_AABB t_bounds,bb_broadphase_BroadPhase t_bf){
		super.g_new();
		f_gravity=new bb_vector_Vector().g_new(.0f,.0f);
		f_broadphase=t_bf;
		f_sleepEpsilon=1.0E-6f;
		f_bodies=new bb_haxetypes_HaxeFastList().g_new();
		f_arbiters=new bb_haxetypes_HaxeFastList4().g_new();
		f_collision=new bb_collision_Collision().g_new();
		t_bf.m_Init2(t_bounds,this,null);
		return this;
	}
	/**
	 * A dynamic body gets mass and inertia from its shapes; a static one gets none and is never
	 * moved. Its shapes enter the broadphase at their world place.
	 */
	public int m_AddBody(bb_body_Body t_b){
		f_bodies.m_Add(t_b);
		if(t_b.f_isStatic){
			// Zero inverse mass is what m_OnCollide reads to skip pairs of bodies that cannot
			// move.
			t_b.f_mass=3.401E38f;
			t_b.f_invMass=.0f;
			t_b.f_inertia=3.401E38f;
			t_b.f_invInertia=.0f;
		}else{
			t_b.m_UpdatePhysics();
		}
		bb_haxetypes_Enumerator t_e=t_b.f_shapes.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_shape_Shape t_s=t_e.m_NextObject();
			// The shape's box is computed before filing, because the broadphase chooses its list
			// from that box.
			t_s.m_Update();
			f_broadphase.m_AddShape(t_s);
		}
		return 0;
	}
	/**
	 * Takes the body's shapes, its arbiters and the body out; wakes whatever slept with it. Null
	 * or a body this world doesn't hold is ignored.
	 */
	public int m_RemoveBody(bb_body_Body t_b){
		if(t_b==null || !f_bodies.m_Remove2(t_b)){
			return 0;
		}
		// The island is released first so that bodies that slept beside this one wake up.
		if(t_b.f_island!=null){
			m_Release(t_b.f_island);
		}
		bb_haxetypes_Enumerator t_e=t_b.f_shapes.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			f_broadphase.m_RemoveShape(t_e.m_NextObject());
		}
		bb_haxetypes_Enumerator3 t_a=t_b.f_arbiters.m_ObjectEnumerator();
		while(t_a.m_HasNext()){
			m_RemoveArbiter(t_a.m_NextObject());
		}
		return 0;
	}
	public int m_RemoveArbiter(bb_arbiter_Arbiter t_a){
		f_arbiters.m_Remove10(t_a);
		t_a.f_s1.f_body.m_RemoveArbiter(t_a);
		t_a.f_s2.f_body.m_RemoveArbiter(t_a);
		if(t_a.f_island!=null){
			m_Release(t_a.f_island);
		}
		return 0;
	}
	/**
	 * Wakes the island the body sleeps in (a body that is awake has none).
	 */
	public int m_Activate(bb_body_Body t_b){
		if(t_b.f_island!=null){
			m_Release(t_b.f_island);
		}
		return 0;
	}
	/**
	 * Frees the island's bodies and arbiters, so the next step gathers them anew.
	 */
	public int m_Release(bb_island_Island t_i){
		t_i.f_sleeping=false;
		bb_haxetypes_Enumerator2 t_e=t_i.f_bodies.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			t_e.m_NextObject().f_island=null;
		}
		t_i.m_ReleaseArbiters();
		return 0;
	}
	/**
	 * Gathers every awake dynamic body joined to b through arbiters into a new island, waking
	 * sleeping islands it reaches. Static bodies join no island.
	 */
	public bb_island_Island m_BuildIsland(bb_body_Body t_b){
		bb_island_Island t_isl=new bb_island_Island().g_new(this);
		java.util.ArrayDeque<bb_body_Body> t_todo=new java.util.ArrayDeque<bb_body_Body>();
		t_b.f_island=t_isl;
		// Bodies are tagged before they are pushed, so each is pushed and added once even when
		// several arbiters reach it.
		t_todo.push(t_b);
		while(!t_todo.isEmpty()){
			bb_body_Body t_body=t_todo.pop();
			t_isl.f_bodies.m_Add(t_body);
			bb_haxetypes_Enumerator3 t_e=t_body.f_arbiters.m_ObjectEnumerator();
			while(t_e.m_HasNext()){
				bb_arbiter_Arbiter t_a=t_e.m_NextObject();
				bb_body_Body t_o=t_a.f_s1.f_body==t_body ? t_a.f_s2.f_body : t_a.f_s1.f_body;
				// Static bodies are never pushed, so a floor under two separate stacks does not
				// merge them into one island.
				if(!t_o.f_isStatic){
					if(t_o.f_island!=null && t_o.f_island!=t_isl){
						// A sleeping island reached here is broken up, clearing its bodies' tags
						// so the next check pulls them into this one.
						m_Release(t_o.f_island);
					}
					if(t_o.f_island==null){
						t_o.f_island=t_isl;
						t_todo.push(t_o);
					}
				}
				// Each arbiter is seen from both its bodies; the island tag keeps it from being
				// added twice.
				if(t_a.f_island!=t_isl){
					t_a.f_island=t_isl;
					t_isl.m_AddArbiter(t_a);
				}
			}
		}
		return t_isl;
	}
	/**
	 * One step of dt with the given number of solver rounds.
	 */
	public int m_Update3(float t_dt,int t_iterations){
		f_stamp+=1;
		float t_invDt=t_dt>.0f ? 1.0f/t_dt : .0f;
		bb_island_Island t_islands=null;
		bb_haxetypes_Enumerator2 t_e=f_bodies.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_body_Body t_b=t_e.m_NextObject();
			// Tagged bodies belong to a sleeping island or to one built earlier in this loop, and
			// are skipped.
			if(!t_b.f_isStatic && t_b.f_island==null){
				bb_island_Island t_isl=m_BuildIsland(t_b);
				t_isl.f_allocNext=t_islands;
				t_islands=t_isl;
			}
		}
		for(bb_island_Island t_isl=t_islands;t_isl!=null;t_isl=t_isl.f_allocNext){
			t_isl.m_Solve(t_dt,t_invDt,t_iterations);
			// Awake islands are released right after solving, so the next step regroups bodies
			// from the new contacts.
			if(!t_isl.f_sleeping){
				m_Release(t_isl);
			}
		}
		f_broadphase.m_Commit();
		f_broadphase.m_Collide();
		bb_haxetypes_Enumerator3 t_a=f_arbiters.m_ObjectEnumerator();
		while(t_a.m_HasNext()){
			bb_arbiter_Arbiter t_arb=t_a.m_NextObject();
			// Arbiters that this step's m_OnCollide calls missed, or whose test failed, still
			// carry an older stamp.
			if(t_arb.f_stamp!=f_stamp){
				m_RemoveArbiter(t_arb);
			}
		}
		return 0;
	}
	/**
	 * Broadphase callback: runs the polygon test on a pair of overlapping boxes and keeps, makes
	 * or leaves to expire the pair's arbiter. Pairs on one body or on two unmovable bodies are
	 * skipped.
	 */
	public boolean m_OnCollide(bb_shape_Shape t_s1,bb_shape_Shape t_s2){
		bb_body_Body t_b1=t_s1.f_body;
		bb_body_Body t_b2=t_s2.f_body;
		if(t_b1==t_b2 || t_b1.f_invMass==.0f && t_b2.f_invMass==.0f){
			return false;
		}
		bb_arbiter_Arbiter t_arb=null;
		bb_haxetypes_Enumerator3 t_e=t_b1.f_arbiters.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_arbiter_Arbiter t_a=t_e.m_NextObject();
			if(t_a.f_s1==t_s1 && t_a.f_s2==t_s2 || t_a.f_s1==t_s2 && t_a.f_s2==t_s1){
				t_arb=t_a;
			}
		}
		boolean t_known=t_arb!=null;
		if(!t_known){
			t_arb=new bb_arbiter_Arbiter().g_new(t_s1,t_s2);
		}
		// A new arbiter that fails the test is dropped without being registered; a known one keeps
		// its old stamp, so the end of m_Update3 removes it.
		if(f_collision.m_Collide(t_arb)==0){
			return false;
		}
		t_arb.f_stamp=f_stamp;
		if(!t_known){
			f_arbiters.m_Add4(t_arb);
			t_b1.m_AddArbiter(t_arb);
			t_b2.m_AddArbiter(t_arb);
		}
		return true;
	}
}
