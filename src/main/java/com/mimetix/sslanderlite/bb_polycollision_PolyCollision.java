/*
 * Builds overlap from two primitives: g_Cross for segment pairs and g_Inside for point
 * containment. Both public tests first look for any crossing edge and only then make one
 * containment check, since shapes whose edges never cross are either apart or one lies wholly
 * inside the other. Arrays are read in x,y pairs, so they need an even length.
 */
package com.mimetix.sslanderlite;

/**
 * Overlap tests on outlines given as x,y pairs in one float array (any simple polygon, convex or
 * not). Results are 1 for a hit and 0 otherwise.
 */
class bb_polycollision_PolyCollision{
	/**
	 * 1 when the outlines' edges cross or one outline lies inside the other.
	 */
	public static int g_PolyToPoly(float[] t_a,float[] t_b){
		int t_n=t_a.length;
		for(int t_i=0;t_i<t_n;t_i+=2){
			// The modulo wraps the last corner back to the first, closing the outline.
			int t_j=(t_i+2)%t_n;
			if(g_LineToEdges(t_a[t_i],t_a[t_i+1],t_a[t_j],t_a[t_j+1],t_b)){
				return 1;
			}
		}
		// With no edge crossing, one corner of each outline decides containment; the length checks
		// keep an empty outline from being indexed.
		if(t_n>0 && g_Inside(t_a[0],t_a[1],t_b) || t_b.length>0 && g_Inside(t_b[0],t_b[1],t_a)){
			return 1;
		}
		return 0;
	}
	/**
	 * 1 when the line from (x1,y1) to (x2,y2) crosses an edge of the outline or lies inside it.
	 */
	public static int g_LineToPoly(float t_x1,float t_y1,float t_x2,float t_y2,float[] t_poly){
		// A line that crosses no edge is wholly inside or wholly outside, so its first end
		// decides.
		if(g_LineToEdges(t_x1,t_y1,t_x2,t_y2,t_poly) || g_Inside(t_x1,t_y1,t_poly)){
			return 1;
		}
		return 0;
	}
	static boolean g_LineToEdges(float t_x1,float t_y1,float t_x2,float t_y2,float[] t_poly){
		int t_n=t_poly.length;
		for(int t_i=0;t_i<t_n;t_i+=2){
			int t_j=(t_i+2)%t_n;
			if(g_Cross(t_x1,t_y1,t_x2,t_y2,t_poly[t_i],t_poly[t_i+1],t_poly[t_j],t_poly[t_j+1])){
				return true;
			}
		}
		return false;
	}
	// Side of point (px,py) from the line a->b: >0 on one side, <0 on the other, 0 on it.
	static float g_Side(float t_ax,float t_ay,float t_bx,float t_by,float t_px,float t_py){
		return (t_bx-t_ax)*(t_py-t_ay)-(t_by-t_ay)*(t_px-t_ax);
	}
	/**
	 * True when segments a-b and c-d share a point (touching counts).
	 */
	static boolean g_Cross(float t_ax,float t_ay,float t_bx,float t_by,float t_cx,float t_cy,float t_dx,float t_dy){
		float t_d1=g_Side(t_ax,t_ay,t_bx,t_by,t_cx,t_cy);
		float t_d2=g_Side(t_ax,t_ay,t_bx,t_by,t_dx,t_dy);
		float t_d3=g_Side(t_cx,t_cy,t_dx,t_dy,t_ax,t_ay);
		float t_d4=g_Side(t_cx,t_cy,t_dx,t_dy,t_bx,t_by);
		// When c and d both lie on ab's line, all four sides are 0 and the product test below
		// would pass any two collinear segments; (0,0)-(1,0) against (2,0)-(3,0) would pass it,
		// but fails the extent check here since 2 > 1.
		if(t_d1==0 && t_d2==0){
			// on one line: they meet when their extents overlap on both axes
			return Math.min(t_ax,t_bx)<=Math.max(t_cx,t_dx) && Math.min(t_cx,t_dx)<=Math.max(t_ax,t_bx) && Math.min(t_ay,t_by)<=Math.max(t_cy,t_dy) && Math.min(t_cy,t_dy)<=Math.max(t_ay,t_by);
		}
		return t_d1*t_d2<=0 && t_d3*t_d4<=0;
	}
	/**
	 * Even-odd rule: a ray from the point to the right crosses the outline an odd number of times.
	 */
	static boolean g_Inside(float t_x,float t_y,float[] t_poly){
		boolean t_in=false;
		int t_n=t_poly.length;
		for(int t_i=0;t_i<t_n;t_i+=2){
			int t_j=(t_i+2)%t_n;
			float t_yi=t_poly[t_i+1];
			float t_yj=t_poly[t_j+1];
			// The half-open test counts a corner at the ray's height once and never takes a
			// horizontal edge, so yj-yi is never zero in the division.
			if((t_yi>t_y)!=(t_yj>t_y) && t_x<t_poly[t_i]+(t_y-t_yi)*(t_poly[t_j]-t_poly[t_i])/(t_yj-t_yi)){
				t_in=!t_in;
			}
		}
		return t_in;
	}
}
