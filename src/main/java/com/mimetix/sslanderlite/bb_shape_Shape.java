/*
 * Base for physics shapes. g_new gives each shape an id, collision group 1, a type, a material and
 * a zero-sized box. Subclasses override m_Update and m_CalculateInertia; here the defaults do
 * nothing and return 1. g_MakeBox builds a four-corner rectangle polygon, and the shot classes use
 * it for their bodies.
 */
package com.mimetix.sslanderlite;

class bb_shape_Shape {
	bb_shape_Shape() {
		
	}
	
	public bb_shape_Shape g_new2() {
		return this;
	}
	
	static int g_CIRCLE;
	static int g_SEGMENT;
	static int g_POLYGON;
	
	bb_body_Body f_body = null;
	static int g_ID;
	int f_id = 0;
	
	int f_groups = 0;
	int f_type = 0;
	
	bb_material_Material f_material = null;
	
	float f_area = 0.0f;
	
	bb_aabb_AABB f_aabb = null;
	
	bb_polygon_Polygon f_polygon = null;
	
	bb_vector_Vector f_offset = null;
	
	bb_circle_Circle f_circle = null;
	
	bb_segment_Segment f_segment = null;
	/**
	 * The shared counter g_ID is bumped before it is read, so the first shape gets id 1 and ids
	 * never repeat within a run. A null material falls back to the default constant.
	 */
	public bb_shape_Shape g_new(int type, bb_material_Material material)
	{
		bb_shape_Shape.g_ID++;
		this.f_id = bb_shape_Shape.g_ID;
		this.f_groups = 1;
		this.f_type = type;
		if(material == null) {
			this.f_material = bb_constants_Constants.g_DEFAULT_MATERIAL;
		} else {
			this.f_material = material;
		}
		
		this.f_area = 0;
		
		this.f_aabb = new bb_aabb_AABB().g_new(0, 0, 0, 0);
		return this;
	}
	
	public int m_Update()
	{
		return 0;
	}
	
	public float m_CalculateInertia()
	{
		return 1;
	}
	
	public static bb_polygon_Polygon g_MakeBox(float width, float height, float _x, float _y, bb_material_Material material)
	{
		// 3.402E38F marks an unset offset; the box is then centred on that axis.
		
		if(_x == 3.402E38F) {
			// Example: width 10 with _x left unset makes the offset x -5, half the width back from
			// the origin.
			_x = -width / 2.0f;
		}
		
		if(_y == 3.402E38F) {
			_y = -height / 2.0f;
		}
		
		bb_haxetypes_HaxeArray verts = new bb_haxetypes_HaxeArray().g_new();
		// Corners go in the order (0,0), (0,h), (w,h), (w,0).
		verts.m_Push(new bb_vector_Vector().g_new(0, 0));
		verts.m_Push(new bb_vector_Vector().g_new(0, height));
		verts.m_Push(new bb_vector_Vector().g_new(width, height));
		verts.m_Push(new bb_vector_Vector().g_new(width, 0));
		bb_vector_Vector offset = new bb_vector_Vector().g_new(_x, _y);
		
		return new bb_polygon_Polygon().g_new(verts, offset, material);
	}
	
	
}
