/*
 * Holds restitution, friction and density as floats. All three are zero until g_new sets them, in
 * that argument order.
 */
package com.mimetix.sslanderlite;

class bb_material_Material {
	float f_restitution;
	float f_friction;
	float f_density;
	
	public bb_material_Material() {
		f_restitution=0.0f;
		f_friction=0.0f;
		f_density=0.0f;
	}
	public bb_material_Material g_new(float t_restitution,float t_friction,float t_density) {
		f_restitution = t_restitution;
		f_friction = t_friction;
		f_density = t_density;
		return this;
	}

	/**
	 * Leaves all three values as they are and returns this for chaining.
	 */
	public bb_material_Material g_new2() {
		return this;
	}

}
