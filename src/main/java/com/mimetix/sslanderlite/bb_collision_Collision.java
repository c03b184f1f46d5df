/*
 * m_Collide runs the separating-axis test both ways with m_MaxSeparation, which leaves the best
 * edge and its normal in f_edge, f_nx and f_ny. Each call overwrites that state, so m_Collide
 * saves a's result before testing b. The arbiter's normal ends up pointing from s1 towards s2
 * whichever polygon supplies the reference face.
 */
package com.mimetix.sslanderlite;

/**
 * Polygon-polygon test by separating axes. The edge with the largest separation is the
 * reference face; the other polygon's edge that faces it most is clipped to the face's sides, and
 * its points behind the face become the contacts.
 */
class bb_collision_Collision{
	// edge found by m_MaxSeparation: start corner and outward normal
	bb_vector_Vector f_edge=null;
	float f_nx=.0f;
	float f_ny=.0f;
	public bb_collision_Collision g_new(){
		return this;
	}
	/**
	 * Largest distance of b in front of one of a's edges (negative when b reaches behind all of
	 * them); keeps that edge.
	 */
	public float m_MaxSeparation(bb_polygon_Polygon t_a,bb_polygon_Polygon t_b){
		// Starts below any real separation, so the first edge of usable length is always taken.
		float t_best=-3.4E38f;
		for(bb_vector_Vector t_v=t_a.f_tVerts;t_v!=null;t_v=t_v.f_nextItem){
			bb_vector_Vector t_w=bb_polygon_Polygon.g_Next(t_v,t_a.f_tVerts);
			// A zero-length edge has no normal and is skipped.
			if(t_w.f_x==t_v.f_x && t_w.f_y==t_v.f_y){
				continue;
			}
			// f_side orients the normal the same way for every edge of a.
			bb_vector_Vector t_n=bb_vector_Vector.g_Normal(t_w.f_x-t_v.f_x,t_w.f_y-t_v.f_y).m_Mult(t_a.f_side);
			// The edge's line is n·p = d; each of b's vertices is measured against it.
			float t_d=t_n.m_Dot(t_v);
			float t_min=3.4E38f;
			for(bb_vector_Vector t_u=t_b.f_tVerts;t_u!=null;t_u=t_u.f_nextItem){
				// Keeps b's smallest distance to the line. Example: d = 5 and vertices at n·u = 7
				// and 4 give a separation of -1.
				t_min=Math.min(t_min,t_n.m_Dot(t_u)-t_d);
			}
			// The largest value over a's edges is the axis of least overlap; a positive value
			// means that edge separates the polygons.
			if(t_min>t_best){
				t_best=t_min;
				f_edge=t_v;
				f_nx=t_n.f_x;
				f_ny=t_n.f_y;
			}
		}
		return t_best;
	}
	/**
	 * Fills the arbiter's normal and contacts for its two polygons; returns the number of
	 * contacts (0 when they don't touch).
	 */
	public int m_Collide(bb_arbiter_Arbiter t_arb){
		t_arb.f_count=0;
		bb_polygon_Polygon t_a=t_arb.f_s1.f_polygon;
		bb_polygon_Polygon t_b=t_arb.f_s2.f_polygon;
		float t_sa=m_MaxSeparation(t_a,t_b);
		// A separating edge means no contact, and f_count stays 0.
		if(t_sa>.0f){
			return 0;
		}
		bb_vector_Vector t_ea=f_edge;
		float t_nax=f_nx;
		float t_nay=f_ny;
		float t_sb=m_MaxSeparation(t_b,t_a);
		if(t_sb>.0f){
			return 0;
		}
		// Prefer a's face unless b's is clearly better, so the choice doesn't flicker.
		float t_flip=-1.0f;
		// The defaults make b the reference, through f_edge from the second test, and a the
		// incident polygon; the normal is flipped at the end so it still points from s1 to s2.
		bb_polygon_Polygon t_inc=t_a;
		bb_vector_Vector t_v1=f_edge;
		bb_vector_Vector t_v2=bb_polygon_Polygon.g_Next(f_edge,t_b.f_tVerts);
		// Example: t_sa -1.0 and t_sb -0.99 give a limit of 0.98*-1 + 0.001 = -0.979, and -0.99 is
		// below it, so a's face is kept even though b's is slightly better.
		if(t_sb<=.98f*t_sa+.001f){
			t_flip=1.0f;
			t_inc=t_b;
			t_v1=t_ea;
			t_v2=bb_polygon_Polygon.g_Next(t_ea,t_a.f_tVerts);
			f_nx=t_nax;
			f_ny=t_nay;
		}
		bb_vector_Vector t_n=new bb_vector_Vector().g_new(f_nx,f_ny);
		// incident edge: the one whose normal is most opposed to n
		bb_vector_Vector t_i1=null;
		float t_low=3.4E38f;
		for(bb_vector_Vector t_v=t_inc.f_tVerts;t_v!=null;t_v=t_v.f_nextItem){
			bb_vector_Vector t_w=bb_polygon_Polygon.g_Next(t_v,t_inc.f_tVerts);
			float t_dot=bb_vector_Vector.g_Normal(t_w.f_x-t_v.f_x,t_w.f_y-t_v.f_y).m_Dot(t_n)*t_inc.f_side;
			if(t_dot<t_low){
				t_low=t_dot;
				t_i1=t_v;
			}
		}
		bb_vector_Vector t_i2=bb_polygon_Polygon.g_Next(t_i1,t_inc.f_tVerts);
		// clip the incident edge to the reference face's extent along its tangent
		bb_vector_Vector t_t=new bb_vector_Vector().g_new(-f_ny,f_nx);
		float t_lo=t_t.m_Dot(t_v1);
		float t_hi=t_t.m_Dot(t_v2);
		// Orders the face's ends along the tangent so that lo <= hi.
		if(t_lo>t_hi){
			float t_s=t_lo;
			t_lo=t_hi;
			t_hi=t_s;
		}
		float t_s1=t_t.m_Dot(t_i1);
		float t_s2=t_t.m_Dot(t_i2);
		// Orders the incident edge's ends the same way, so s1 <= s2 and t_i1 is the lower end.
		if(t_s1>t_s2){
			bb_vector_Vector t_s=t_i1;
			t_i1=t_i2;
			t_i2=t_s;
			float t_f=t_s1;
			t_s1=t_s2;
			t_s2=t_f;
		}
		// The incident edge lies wholly beside the face, so there is no contact.
		if(t_s2<t_lo || t_s1>t_hi){
			return 0;
		}
		bb_vector_Vector t_d=t_i2.m_Minus(t_i1);
		// Fractions along the incident edge where it enters and leaves the face's range. Example:
		// s1 0, s2 10, lo 2 and hi 6 give k0 0.2 and k1 0.6. Dividing by s2-s1 happens only when
		// s1 < lo or s2 > hi, and either case with the test above forces s2 > s1, so the divisor
		// is never zero.
		float t_k0=t_s1<t_lo ? (t_lo-t_s1)/(t_s2-t_s1) : .0f;
		float t_k1=t_s2>t_hi ? (t_hi-t_s1)/(t_s2-t_s1) : 1.0f;
		float t_face=t_n.m_Dot(t_v1);
		for(int t_k=0;t_k<2;t_k++){
			bb_vector_Vector t_p=t_i1.m_Plus(t_d.m_Mult(t_k==0 ? t_k0 : t_k1));
			// Depth is the distance in front of the reference face along n; a depth of zero or
			// less means the point is on or behind the face, and it is kept.
			float t_depth=t_n.m_Dot(t_p)-t_face;
			// The second point is taken only when k1 > k0, so a clip that shrinks to a single
			// point is not counted twice.
			if(t_depth<=.0f && (t_k==0 || t_k1>t_k0)){
				bb_arbiter_Contact t_c=t_arb.f_contacts[t_arb.f_count];
				t_c.f_px=t_p.f_x;
				t_c.f_py=t_p.f_y;
				t_c.f_depth=t_depth;
				t_arb.f_count+=1;
			}
		}
		// The sign makes the normal point from s1 to s2; the points and depths stay as found.
		t_arb.f_nx=f_nx*t_flip;
		t_arb.f_ny=f_ny*t_flip;
		return t_arb.f_count;
	}
}
