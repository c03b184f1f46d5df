/*
 * Keeps a segment shape's world endpoints, normal and bounding box in step with its body. m_Update
 * writes tA, tB, tN and tNneg from the local a, b and n and the body's position, so all seven
 * vectors must already be allocated. It then fits the box around both endpoints, padded on every
 * side by the radius f_r. Inertia is a fixed 1.
 */
package com.mimetix.sslanderlite;

class bb_segment_Segment extends bb_shape_Shape {
	bb_segment_Segment() {
		
	}
	bb_vector_Vector f_tA = null;
	bb_vector_Vector f_tB = null;
	float f_r = 0.0F;
	
	bb_vector_Vector f_tN = null;
	
	bb_vector_Vector f_a = null;
	bb_vector_Vector f_b = null;
	bb_vector_Vector f_n = null;
	
	bb_vector_Vector f_tNneg = null;
	
	@Override
	public int m_Update()
	{
		this.f_tA.f_x = this.f_body.f_x + bb_constants_Constants.g_XROT(this.f_a, this.f_body);
		this.f_tA.f_y = this.f_body.f_y + bb_constants_Constants.g_YROT(this.f_a, this.f_body);
		
		this.f_tB.f_x = this.f_body.f_x + bb_constants_Constants.g_XROT(this.f_b, this.f_body);
		this.f_tB.f_y = this.f_body.f_y + bb_constants_Constants.g_YROT(this.f_b, this.f_body);
		
		// The normal gets no body position added, so tN stays a direction and tNneg holds its
		// reverse.
		this.f_tN.f_x = bb_constants_Constants.g_XROT(this.f_n, this.f_body);
		this.f_tN.f_y = bb_constants_Constants.g_YROT(this.f_n, this.f_body);
		
		this.f_tNneg.f_x = -this.f_tN.f_x;
		this.f_tNneg.f_y = -this.f_tN.f_y;
		
		// Each axis takes the smaller endpoint as the low edge. Example: tA.x 5, tB.x 2 and r 1
		// give left 1 and right 6.
		if(this.f_tA.f_x < this.f_tB.f_x) {
			this.f_aabb.f_l = this.f_tA.f_x - this.f_r;
			this.f_aabb.f_r = this.f_tB.f_x + this.f_r;
		} else {
			this.f_aabb.f_l = this.f_tB.f_x - this.f_r;
			this.f_aabb.f_r = this.f_tA.f_x + this.f_r;
		}
		
		if(this.f_tA.f_y < this.f_tB.f_y) {
			this.f_aabb.f_t = this.f_tA.f_y - this.f_r;
			this.f_aabb.f_b = this.f_tB.f_y + this.f_r;
		} else {
			this.f_aabb.f_t = this.f_tB.f_y - this.f_r;
			this.f_aabb.f_b = this.f_tA.f_y + this.f_r;
		}
		return 0;
	}
	
	@Override
	public float m_CalculateInertia()
	{
		return 1;
	}
}
