package com.mimetix.sslanderlite;

class bb_functions2{
	/**
	 * Prints only when bb__debuglogon is 1, and always returns 1.
	 */
	public static int bb_functions2_Debuglog(String f_text) {
		if (bb_.bb__debuglogon == 1) {
			bb_std_lang.print(f_text);
		}
		return 1;
	}
	public static float[] bb_functions2_CopyFloatarray(float[] f_sourceArray) {
		float[] f_destArray = new float[bb_std_lang.arrayLength(f_sourceArray)];
		int f_ii = 0;
		int f_index=0;
		while (f_index<bb_std_lang.arrayLength(f_sourceArray)) {
			float f_p=f_sourceArray[f_index];
			f_index++;
			f_destArray[f_ii] = f_p;
			f_ii = f_ii + 1;
		}
		return f_destArray;
	}
	/**
	 * Takes whole degrees, so callers truncate fractions first: 90 gives about 1.5707963.
	 */
	public static float bb_functions2_DegToRad(int f_value) {
		return (f_value * 0.017453292F);
	}
	public static int bb_functions2_MyDeviceWidth() {
		return (int)bb_autofit.bb_autofit_VDeviceWidth();
	}
	public static int bb_functions2_MyDeviceHeight() {
		return (int)bb_autofit.bb_autofit_VDeviceHeight();
	}
	/**
	 * Truncates toward zero: 1.5 rad is 85.94 degrees and returns 85.
	 */
	public static int bb_functions2_RadToDeg(float f_value) {
		return (int)(f_value * 180.0F / 3.1415927F);
	}
	public static float bb_functions2_VecDistance(bb_vector_Vector f_v1,bb_vector_Vector f_v2) {
		float f_r;
		f_r = (float)((Math.sqrt((float)(Math.pow((f_v1.f_x - f_v2.f_x),2.0)) + (float)(Math.pow((f_v1.f_y - f_v2.f_y),2.0)))));
		return f_r;
	}
	/**
	 * A positive atan2 result becomes 360 minus itself and a negative one flips sign. The result
	 * lies in 0..360 and runs the other way round: 90 gives 270, and -90 gives 90.
	 */
	public static float bb_functions2_GetAngle(float f_x1,float f_y1,float f_x2,float f_y2){
		float f_degree;
		f_degree = (float)(Math.atan2((f_y2 - f_y1),(f_x2 - f_x1)) * bb_std_lang.R2D);
		if (f_degree > 0.0) {
			f_degree = 360.0F - f_degree;
		}
		return bb_math.bb_math_Abs2(f_degree);
	}
	public static int bb_functions2_PointToVector(bb_body_Body f_sb,bb_vector_Vector f_v){
		bb_vector_Vector f_v1;
		f_v1 = (new bb_vector_Vector()).g_new(f_sb.f_x, f_sb.f_y);
		float f_a;
		f_a = bb_functions2_GetAngle(f_v1.f_x, f_v1.f_y, f_v.f_x, f_v.f_y);
		float f_a2;
		// The angle is truncated to whole degrees and turned by 90 before being passed on negated.
		f_a2 = bb_functions2_DegToRad((int)(90.0F + f_a));
		f_sb.m_Set2(f_v1, f_a2 * -1.0F, null, 3.402E38F);
		return 0;
	}
	public static float bb_functions2_EntityDistance2D(bb_body_Body f_entity1,bb_body_Body f_entity2){
		bb_vector_Vector f_r1;
		f_r1 = (new bb_vector_Vector()).g_new(f_entity1.f_x, f_entity1.f_y);
		bb_vector_Vector f_r2;
		f_r2 = (new bb_vector_Vector()).g_new(f_entity2.f_x, f_entity2.f_y);
		float f_distance;
		f_distance = bb_functions2_VecDistance(f_r1, f_r2);
		return f_distance;
	}
	public static bb_vector_Vector bb_functions2_FromAngle(float f_degrees){
		bb_vector_Vector f_v;
		f_v = new bb_vector_Vector();
		f_v=(f_v.g_new(
			(float)(Math.cos(bb_std_lang.D2R * f_degrees)),
			(float)(Math.sin(bb_std_lang.D2R * f_degrees))));
		return f_v;
	}
	public static bb_vector_Vector bb_functions2_GetInFrontOf(bb_body_Body f_sb,float f_d){
		bb_vector_Vector f_v;
		// The body angle is in radians and snaps to whole degrees here, so the direction moves in
		// 1-degree steps.
		f_v = bb_functions2_FromAngle(bb_functions2_RadToDeg(f_sb.f_a));
		bb_vector_Vector f_r;
		f_r = (new bb_vector_Vector()).g_new(f_sb.f_x, f_sb.f_y);
		bb_vector_Vector f_m;
		f_m = f_v.m_Mult(f_d);
		return f_r.m_Plus(f_m);
	}
	public static String bb_functions2_FormatAsTime(int f_ms){
		String f_s;
		// Gives whole seconds plus a truncated tenth for non-negative input: 12345 gives "12.3",
		// and 999 gives "0.9".
		f_s = String.valueOf(f_ms / 1000);
		int f_ms2;
		f_ms2 = (f_ms- Integer.parseInt(f_s.trim()) * 1000) / 100;
		return f_s+"."+String.valueOf(f_ms2);
	}
	public static void bb_functions2_ApplyForce(bb_body_Body f_sb,bb_vector_Vector f_f,bb_vector_Vector f_r){
		// Force accumulates on the body, and torque grows by the cross product of lever arm r and
		// force.
		f_sb.f_f = f_sb.f_f.m_Plus(f_f);
		f_sb.f_t += f_r.m_Cross(f_f);
	}
	public static boolean bb_functions2_TestForMountainBelow(bb_body_Body f_b,float f_distance){
		bb_list_Enumerator2 f_it=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
		while(f_it.m_HasNext()){
			bb_mountain_Mountain f_m=f_it.m_NextObject();
			// Only mountains whose body lies within 6444 units are tested. A line from the body
			// straight down by f_distance is checked against the mountain polygon, and the first
			// hit returns true.
			if (bb_functions2_VecDistance((new bb_vector_Vector()).g_new(f_b.f_x, f_b.f_y), (new bb_vector_Vector()).g_new(f_m.f_body.f_x, f_m.f_body.f_y)) < 6444.0) {
				if (bb_polycollision_PolyCollision.g_LineToPoly(f_b.f_x, f_b.f_y, f_b.f_x, f_b.f_y + f_distance, f_m.f_tempcollaray) == 1) {
					return true;
				}
			}
		}
		return false;
	}
	public static void bb_functions2_ApplyLocalForce(bb_body_Body f_body,float f_force){
		float f_fi;
		f_fi = f_force;
		float f_adjA;
		// Pushes along the body angle plus 90 degrees. The push changes velocity directly rather
		// than the force sum.
		f_adjA = bb_functions2_RadToDeg(f_body.f_a) + 90;
		float f_fX;
		f_fX = f_fi * (float)(Math.cos(bb_std_lang.D2R * f_adjA));
		float f_fY;
		f_fY = f_fi * (float)(Math.sin(bb_std_lang.D2R * f_adjA));
		bb_vector_Vector f_newSpeed;
		f_newSpeed = (new bb_vector_Vector()).g_new(f_body.f_v.f_x + f_fX, f_body.f_v.f_y + f_fY);
		f_body.m_SetSpeed(f_newSpeed.f_x, f_newSpeed.f_y, 3.402E38F);
	}
	public static void bb_functions2_DebuglogObjectcount(){
		bb_functions2_Debuglog("object count: --------------------------");
		bb_functions2_Debuglog("gameobjects:"+String.valueOf(bb_gameobject_Gameobject.g_gameobjectlist.m_Count()));
		bb_functions2_Debuglog("shots:"+String.valueOf(bb_shot_Shot.g_list.m_Count()));
		bb_functions2_Debuglog("mountains:"+String.valueOf(bb_mountain_Mountain.g_list.m_Count()));
		bb_functions2_Debuglog("turrets:"+String.valueOf(bb_turret_Turret.g_turretlist.m_Count()));
		bb_functions2_Debuglog("buildings:"+String.valueOf(bb_turret_Building.g_buildinglist.m_Count()));
		bb_functions2_Debuglog("Landingplatforms:"+String.valueOf(bb_landingplatform_LandingPlatform.g_list.m_Count()));
	}
	/**
	 * Draws inside a transform scaled by f_zoom around (x, y). Centering shifts left by half the
	 * text width in unscaled font units.
	 */
	public static void bb_functions2_DrawTextFM(String f_text,int f_x,int f_y,float f_zoom,boolean f_centered){
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Transform(f_zoom, 0.0F, 0.0F, f_zoom, (float)(f_x), (float)(f_y));
		if (f_centered == false) {
			bb_.bb__ffont.m_DrawText3(f_text, 0.0F, 0.0F);
		} else {
			bb_.bb__ffont.m_DrawText3(f_text, -bb_.bb__ffont.m_GetTxtWidth(f_text) / 2.0F, 0.0F);
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	public static bb_vector_Vector bb_functions2_GetAboveOf(bb_body_Body f_sb,float f_d){
		bb_vector_Vector f_v;
		// Uses the body angle minus 90 degrees, whereas GetInFrontOf uses the angle itself.
		f_v = bb_functions2_FromAngle(bb_functions2_RadToDeg(f_sb.f_a)-90);
		bb_vector_Vector f_r;
		f_r = (new bb_vector_Vector()).g_new(f_sb.f_x, f_sb.f_y);
		bb_vector_Vector f_m;
		f_m = f_v.m_Mult(f_d);
		return f_r.m_Plus(f_m);
	}
}
