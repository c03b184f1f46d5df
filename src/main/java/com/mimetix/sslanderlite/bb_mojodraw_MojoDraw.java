/*
 * Walks every body's shapes and marks polygon edges with 1x1 rectangles through bb_graphics, so
 * any transform already set applies to the whole drawing.
 */
package com.mimetix.sslanderlite;

/**
 * Debug drawing of the physics world with the current graphics matrix.
 */
class bb_mojodraw_MojoDraw{
	// asks for a circle's turn to be marked; the game makes only polygons, so nothing reads it
	boolean f_drawCircleRotation=false;
	public bb_mojodraw_MojoDraw g_new(){
		return this;
	}
	/**
	 * Dots along the world outline of every polygon, at most 101 dots per edge.
	 */
	public int m_DrawWorld(bb_world_World t_world){
		bb_haxetypes_Enumerator2 t_e=t_world.f_bodies.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			bb_haxetypes_Enumerator t_s=t_e.m_NextObject().f_shapes.m_ObjectEnumerator();
			while(t_s.m_HasNext()){
				bb_polygon_Polygon t_p=t_s.m_NextObject().f_polygon;
				if(t_p==null){
					continue;
				}
				for(bb_vector_Vector t_v=t_p.f_tVerts;t_v!=null;t_v=t_v.f_nextItem){
					// g_Next wraps the last corner back to the first, so the closing edge is drawn
					// too.
					bb_vector_Vector t_d=bb_polygon_Polygon.g_Next(t_v,t_p.f_tVerts).m_Minus(t_v);
					// Edge length, capped at 100 and truncated, sets the step count; an edge 2.5
					// long gives 2 steps and dots at 0, 0.5 and 1 of the way.
					int t_n=(int)Math.min((float)Math.sqrt(t_d.m_Dot(t_d)),100.0f);
					for(int t_k=0;t_k<=t_n;t_k++){
						// A zero-length edge gives a single dot at the corner instead of dividing
						// by zero.
						float t_f=t_n==0 ? .0f : (float)t_k/(float)t_n;
						bb_graphics.bb_graphics_DrawRect(t_v.f_x+t_d.f_x*t_f,t_v.f_y+t_d.f_y*t_f,1.0f,1.0f);
					}
				}
			}
		}
		return 0;
	}
}
