/*
 * Builds both corner lists once and measures area and turning direction from them. After that,
 * m_Update rewrites only the world-space list each step from the attached body's position and
 * angle. Drawing and tests against the current position read f_tVerts, while f_verts stays fixed.
 */
package com.mimetix.sslanderlite;

/**
 * Convex polygon. f_verts are its corners in body space (the given points plus the offset), f_tVerts
 * the same corners in world space, both linked through f_nextItem in the given order. f_side is 1
 * when that order runs like g_MakeBox's corners, so Vector.g_Normal of each edge points outwards,
 * and -1 for the other direction.
 */
class bb_polygon_Polygon extends bb_shape_Shape{
	bb_vector_Vector f_verts=null;
	bb_vector_Vector f_tVerts=null;
	int f_nVerts=0;
	float f_side=1.0f;
	public bb_polygon_Polygon g_new(bb_haxetypes_HaxeArray t_verts,bb_vector_Vector t_offset,bb_material_Material t_material){
		super.g_new(bb_shape_Shape.g_POLYGON,t_material);
		f_polygon=this;
		f_offset=t_offset;
		f_nVerts=t_verts.f_length;
		bb_vector_Vector t_last=null;
		bb_vector_Vector t_tlast=null;
		for(int t_i=0;t_i<f_nVerts;t_i++){
			bb_vector_Vector t_v=t_verts.m_Get(t_i).m_Plus(t_offset);
			// m_Update overwrites the world corners in place, so they must not be the same objects
			// as those in f_verts.
			bb_vector_Vector t_tv=t_v.m_Clone();
			if(t_last==null){
				f_verts=t_v;
				f_tVerts=t_tv;
			}else{
				t_last.f_nextItem=t_v;
				t_tlast.f_nextItem=t_tv;
			}
			t_last=t_v;
			t_tlast=t_tv;
		}
		// Twice the signed area; g_MakeBox's order gives a negative sum.
		float t_s=.0f;
		for(bb_vector_Vector t_v=f_verts;t_v!=null;t_v=t_v.f_nextItem){
			t_s+=t_v.m_Cross(g_Next(t_v,f_verts));
		}
		// Corners (-1,-1),(-1,1),(1,1),(1,-1) add -2 per edge, so the sum is -8, f_side is 1 and
		// f_area is 4.
		f_side=t_s>.0f ? -1.0f : 1.0f;
		f_area=Math.abs(t_s)/2.0f;
		return this;
	}
	/**
	 * The corner after v in the list that starts with first, wrapping round to first.
	 */
	static bb_vector_Vector g_Next(bb_vector_Vector t_v,bb_vector_Vector t_first){
		return t_v.f_nextItem!=null ? t_v.f_nextItem : t_first;
	}
	/**
	 * Places the corners and the box in world space from the body's position and angle.
	 */
	public int m_Update(){
		bb_vector_Vector t_tv=f_tVerts;
		// The bounds start near float's extremes so the first corner sets all four; f_t ends as
		// the smallest y and f_b as the largest.
		f_aabb.f_l=f_aabb.f_t=3.4E38f;
		f_aabb.f_r=f_aabb.f_b=-3.4E38f;
		for(bb_vector_Vector t_v=f_verts;t_v!=null;t_v=t_v.f_nextItem){
			t_tv.f_x=f_body.f_x+bb_constants_Constants.g_XROT(t_v,f_body);
			t_tv.f_y=f_body.f_y+bb_constants_Constants.g_YROT(t_v,f_body);
			f_aabb.f_l=Math.min(f_aabb.f_l,t_tv.f_x);
			f_aabb.f_r=Math.max(f_aabb.f_r,t_tv.f_x);
			f_aabb.f_t=Math.min(f_aabb.f_t,t_tv.f_y);
			f_aabb.f_b=Math.max(f_aabb.f_b,t_tv.f_y);
			// Both lists were built with the same length in g_new, so the two walks stay in step.
			t_tv=t_tv.f_nextItem;
		}
		return 0;
	}
	/**
	 * Inertia per unit mass about the body's origin. Example: a 2x2 box centred on it gives 2/3.
	 */
	public float m_CalculateInertia(){
		float t_num=.0f;
		float t_den=.0f;
		for(bb_vector_Vector t_a=f_verts;t_a!=null;t_a=t_a.f_nextItem){
			bb_vector_Vector t_b=g_Next(t_a,f_verts);
			float t_c=t_a.m_Cross(t_b);
			t_num+=t_c*(t_a.m_Dot(t_a)+t_a.m_Dot(t_b)+t_b.m_Dot(t_b));
			t_den+=t_c;
		}
		// The cross products and t_den share a sign, so either turning order gives the same
		// positive value; for the 2x2 box every term is -8, giving -32/(6*-8).
		return t_num/(6.0f*t_den);
	}
}
