/*
 * Holds a shape's bounding box, with two overlap tests that differ only at the edges.
 */
package com.mimetix.sslanderlite;

/**
 * Axis-aligned box by its left, top, right and bottom edges (y grows downwards). f_nextItem and
 * f_prev link it into SortedList, f_list is the Quantize list that holds it.
 */
class bb_aabb_AABB{
	float f_l=.0f;
	float f_t=.0f;
	float f_r=.0f;
	float f_b=.0f;
	bb_aabb_AABB f_nextItem=null;
	bb_aabb_AABB f_prev=null;
	/**
	 * The shape this box bounds.
	 */
	bb_shape_Shape f_shape=null;
	bb_haxetypes_HaxeFastList6 f_list=null;
	public bb_aabb_AABB g_new(float t_l,float t_t,float t_r,float t_b){
		f_l=t_l;
		f_t=t_t;
		f_r=t_r;
		f_b=t_b;
		return this;
	}
	/**
	 * 1 when the boxes overlap or just touch, else 0.
	 */
	public int m_Intersects(bb_aabb_AABB t_o){
		return (t_o.f_l<=f_r && t_o.f_r>=f_l && t_o.f_t<=f_b && t_o.f_b>=f_t) ? 1 : 0;
	}
	/**
	 * 1 only when the boxes share some area; touching edges give 0.
	 */
	public int m_Intersects2(bb_aabb_AABB t_o){
		// Example: boxes spanning 0..10 and 10..20 along x share only the edge x=10, so
		// m_Intersects gives 1 and this method gives 0.
		return (t_o.f_l<f_r && t_o.f_r>f_l && t_o.f_t<f_b && t_o.f_b>f_t) ? 1 : 0;
	}
}
