/*
 * Keeps every shape's box in exactly one list, a cell list or f_big, and records that list on the
 * box, so removal and m_SyncShape need no search. m_Init2 must run before any shape is added.
 * After shapes move, m_SyncShape refiles them, and m_Collide then reports each overlapping pair to
 * the callback once.
 */
package com.mimetix.sslanderlite;

/**
 * Grid broadphase with square cells of 2^nbits units over the world bounds. A box lying wholly in
 * one cell goes into that cell's list; a box spanning several cells or leaving the bounds goes
 * into f_big. Two small boxes can only overlap inside one cell, so pairs are tested per cell and
 * every big box against all boxes.
 */
class bb_quantize_Quantize extends bb_broadphase_BroadPhase{
	int f_nbits=0;
	bb_broadphase_BroadCallback f_callb=null;
	float f_x0=.0f;
	float f_y0=.0f;
	int f_w=0;
	int f_h=0;
	// one list per cell, made when first needed; f_active holds each of them once
	bb_haxetypes_HaxeFastList6[] f_cells=null;
	bb_haxetypes_HaxeFastList7 f_active=null;
	bb_haxetypes_HaxeFastList6 f_big=null;
	public bb_quantize_Quantize g_new(int t_nbits){
		super.g_new();
		f_nbits=t_nbits;
		return this;
	}
	public void m_Init2(bb_aabb_AABB t_bounds,bb_broadphase_BroadCallback t_cb,bb_body_Body t_staticBody){
		f_callb=t_cb;
		f_x0=t_bounds.f_l;
		f_y0=t_bounds.f_t;
		// Whole cells plus one, so the far edge is covered: width 1000 with nbits 6 gives 1000>>6
		// = 15, plus 1 is 16 cells spanning 1024.
		f_w=((int)(t_bounds.f_r-t_bounds.f_l)>>f_nbits)+1;
		f_h=((int)(t_bounds.f_b-t_bounds.f_t)>>f_nbits)+1;
		f_cells=new bb_haxetypes_HaxeFastList6[f_w*f_h];
		f_active=new bb_haxetypes_HaxeFastList7().g_new();
		f_big=new bb_haxetypes_HaxeFastList6().g_new();
	}
	/**
	 * Index of the one cell holding the box, or -1 when it needs more than one or lies outside.
	 */
	public int m_Cell(bb_aabb_AABB t_b){
		int t_x=(int)Math.floor(t_b.f_l-f_x0)>>f_nbits;
		int t_y=(int)Math.floor(t_b.f_t-f_y0)>>f_nbits;
		// With nbits 6, l 70 and r 120 both shift to 1, so the box fits one cell; r 130 shifts to
		// 2, so the box goes to f_big. Negative offsets shift to negative values and fail the
		// t_x<0 test.
		if(t_x!=(int)Math.floor(t_b.f_r-f_x0)>>f_nbits || t_y!=(int)Math.floor(t_b.f_b-f_y0)>>f_nbits || t_x<0 || t_y<0 || t_x>=f_w || t_y>=f_h){
			return -1;
		}
		return t_y*f_w+t_x;
	}
	public bb_haxetypes_HaxeFastList6 m_ListFor(bb_aabb_AABB t_b){
		int t_i=m_Cell(t_b);
		if(t_i<0){
			return f_big;
		}
		// A cell's list is made on first use and added to f_active just once; lists that later
		// empty stay there and simply yield nothing.
		if(f_cells[t_i]==null){
			f_cells[t_i]=new bb_haxetypes_HaxeFastList6().g_new();
			f_active.m_Add7(f_cells[t_i]);
		}
		return f_cells[t_i];
	}
	public void m_AddShape(bb_shape_Shape t_s){
		bb_aabb_AABB t_b=t_s.f_aabb;
		t_b.f_shape=t_s;
		t_b.f_list=m_ListFor(t_b);
		t_b.f_list.m_Add6(t_b);
	}
	public void m_RemoveShape(bb_shape_Shape t_s){
		t_s.f_aabb.f_list.m_Remove14(t_s.f_aabb);
	}
	/**
	 * Moves the box to another list when its cell changed.
	 */
	public void m_SyncShape(bb_shape_Shape t_s){
		bb_aabb_AABB t_b=t_s.f_aabb;
		bb_haxetypes_HaxeFastList6 t_l=m_ListFor(t_b);
		// Refiling only on a change keeps boxes that stay in their cell from being removed and
		// re-added every step.
		if(t_l!=t_b.f_list){
			t_b.f_list.m_Remove14(t_b);
			t_b.f_list=t_l;
			t_l.m_Add6(t_b);
		}
	}
	// Reports a's box against every box from b on.
	private void m_Test(bb_aabb_AABB t_a,bb_haxetypes_HaxeFastCell7 t_b){
		for(;t_b!=null;t_b=t_b.f_nextItem){
			if(t_a.m_Intersects2(t_b.f_elt)!=0){
				f_callb.m_OnCollide(t_a.f_shape,t_b.f_elt.f_shape);
			}
		}
	}
	public void m_Collide(){
		bb_haxetypes_Enumerator6 t_e=f_active.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			// Each box is tested only against the boxes after it in its cell, so every pair inside
			// a cell is reported once.
			for(bb_haxetypes_HaxeFastCell7 t_c=t_e.m_NextObject().m_FirstNode();t_c!=null;t_c=t_c.f_nextItem){
				m_Test(t_c.f_elt,t_c.f_nextItem);
			}
		}
		for(bb_haxetypes_HaxeFastCell7 t_c=f_big.m_FirstNode();t_c!=null;t_c=t_c.f_nextItem){
			// A big box meets later big boxes here and every cell box below; cell boxes never test
			// big ones, so no pair is reported twice.
			m_Test(t_c.f_elt,t_c.f_nextItem);
			t_e=f_active.m_ObjectEnumerator();
			while(t_e.m_HasNext()){
				m_Test(t_c.f_elt,t_e.m_NextObject().m_FirstNode());
			}
		}
	}
	public bb_haxetypes_HaxeFastList2 m_Pick(bb_aabb_AABB t_box){
		bb_haxetypes_HaxeFastList2 t_shapes=new bb_haxetypes_HaxeFastList2().g_new();
		// Every filed box, big or small, is tested against t_box; each box sits in one list, so a
		// shape is listed once.
		m_PickFrom(f_big,t_box,t_shapes);
		bb_haxetypes_Enumerator6 t_e=f_active.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			m_PickFrom(t_e.m_NextObject(),t_box,t_shapes);
		}
		return t_shapes;
	}
	private void m_PickFrom(bb_haxetypes_HaxeFastList6 t_l,bb_aabb_AABB t_box,bb_haxetypes_HaxeFastList2 t_shapes){
		bb_haxetypes_Enumerator7 t_e=t_l.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_aabb_AABB t_b=t_e.m_NextObject();
			if(t_b.m_Intersects(t_box)!=0){
				t_shapes.m_Add2(t_b.f_shape);
			}
		}
	}
	public void m_Commit(){
	}
	/**
	 * True when every box sits in the list its edges call for.
	 */
	public boolean m_Validate(){
		bb_haxetypes_Enumerator6 t_e=f_active.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_haxetypes_HaxeFastList6 t_l=t_e.m_NextObject();
			for(bb_haxetypes_HaxeFastCell7 t_c=t_l.m_FirstNode();t_c!=null;t_c=t_c.f_nextItem){
				int t_i=m_Cell(t_c.f_elt);
				if(t_i<0 || f_cells[t_i]!=t_l){
					return false;
				}
			}
		}
		for(bb_haxetypes_HaxeFastCell7 t_c=f_big.m_FirstNode();t_c!=null;t_c=t_c.f_nextItem){
			if(m_Cell(t_c.f_elt)>=0){
				return false;
			}
		}
		return true;
	}
}
