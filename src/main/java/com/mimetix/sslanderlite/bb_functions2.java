/*
 * Static helpers shared across the game: angle and vector math on physics bodies, force
 * application, a downward probe against mountains, time formatting, bitmap-font text drawing and
 * debug logging. A body's angle f_a is in radians, while GetAngle, FromAngle and RadToDeg work in
 * degrees, so most helpers convert between the two. Debug output prints only when bb__debuglogon
 * is 1.
 */
package com.mimetix.sslanderlite;

class bb_functions2{
	public static int bb_functions2_Debuglog(String t_text) {
		// Returns 1 whether or not anything was printed.
		if (bb_.bb__debuglogon == 1) {
			bb_std_lang.print(t_text);
		}
		return 1;
	}
	public static float[] bb_functions2_CopyFloatarray(float[] t_sourceArray) {
		// Copies element by element into a new array of the same length, so writing to the copy
		// leaves the source untouched.
		float[] t_destArray = new float[bb_std_lang.arrayLength(t_sourceArray)];
		int t_ii = 0;
		int t_index=0;
		while (t_index<bb_std_lang.arrayLength(t_sourceArray)) {
			float t_p=t_sourceArray[t_index];
			t_index++;
			t_destArray[t_ii] = t_p;
			t_ii = t_ii + 1;
		}
		return t_destArray;
	}
	/**
	 * Takes whole degrees, so a fractional part is lost at the caller's cast before the
	 * conversion.
	 */
	public static float bb_functions2_DegToRad(int t_value) {
		return (t_value * bb_std_lang.D2R);
	}
	public static int bb_functions2_MyDeviceWidth() {
		return (int)bb_autofit.bb_autofit_VDeviceWidth();
	}
	public static int bb_functions2_MyDeviceHeight() {
		return (int)bb_autofit.bb_autofit_VDeviceHeight();
	}
	public static int bb_functions2_RadToDeg(float t_value) {
		// Truncates toward zero to whole degrees: 1.0 rad is 57.29 degrees and gives 57.
		return (int)(t_value * 180.0F / 3.1415927F);
	}
	public static float bb_functions2_VecDistance(bb_vector_Vector t_v1,bb_vector_Vector t_v2) {
		return (float)(Math.sqrt((float)(Math.pow((t_v1.f_x - t_v2.f_x),2.0)) + (float)(Math.pow((t_v1.f_y - t_v2.f_y),2.0))));
	}
	public static float bb_functions2_GetAngle(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_degree;
		// atan2 gives degrees in (-180, 180]. A positive result is mirrored to 360 minus itself,
		// so a target straight along +y (90) gives 270.
		t_degree = (float)(Math.atan2((t_y2 - t_y1),(t_x2 - t_x1)) * bb_std_lang.R2D);
		if (t_degree > 0.0) {
			t_degree = 360.0F - t_degree;
		}
		return bb_math.bb_math_Abs2(t_degree);
	}
	public static int bb_functions2_PointToVector(bb_body_Body t_sb,bb_vector_Vector t_v){
		bb_vector_Vector t_v1;
		t_v1 = (new bb_vector_Vector()).g_new(t_sb.f_x, t_sb.f_y);
		float t_a;
		t_a = bb_functions2_GetAngle(t_v1.f_x, t_v1.f_y, t_v.f_x, t_v.f_y);
		float t_a2;
		// The angle is shifted by 90 degrees and truncated to whole degrees, then converted to
		// radians and negated. It is passed with the body's current position to m_Set2.
		t_a2 = bb_functions2_DegToRad((int)(90.0F + t_a));
		t_sb.m_Set2(t_v1, t_a2 * -1.0F, null, 3.402E38F);
		return 0;
	}
	public static float bb_functions2_EntityDistance2D(bb_body_Body t_entity1,bb_body_Body t_entity2){
		bb_vector_Vector t_r1;
		t_r1 = (new bb_vector_Vector()).g_new(t_entity1.f_x, t_entity1.f_y);
		bb_vector_Vector t_r2;
		t_r2 = (new bb_vector_Vector()).g_new(t_entity2.f_x, t_entity2.f_y);
		float t_distance;
		t_distance = bb_functions2_VecDistance(t_r1, t_r2);
		return t_distance;
	}
	public static bb_vector_Vector bb_functions2_FromAngle(float t_degrees){
		bb_vector_Vector t_v;
		t_v = new bb_vector_Vector();
		// Builds the unit vector for an angle in degrees: 0 gives (1, 0) and 90 gives about (0,
		// 1).
		t_v=t_v.g_new(
			(float)(Math.cos(bb_std_lang.D2R * t_degrees)),
			(float)(Math.sin(bb_std_lang.D2R * t_degrees)));
		return t_v;
	}
	public static bb_vector_Vector bb_functions2_GetInFrontOf(bb_body_Body t_sb,float t_d){
		bb_vector_Vector t_v;
		// The body's radian angle is truncated to whole degrees first. The result is the position
		// plus the direction scaled by t_d.
		t_v = bb_functions2_FromAngle(bb_functions2_RadToDeg(t_sb.f_a));
		bb_vector_Vector t_r;
		t_r = (new bb_vector_Vector()).g_new(t_sb.f_x, t_sb.f_y);
		bb_vector_Vector t_m;
		t_m = t_v.m_Mult(t_d);
		return t_r.m_Plus(t_m);
	}
	public static String bb_functions2_FormatAsTime(int t_ms){
		String t_s;
		t_s = String.valueOf(t_ms / 1000);
		int t_ms2;
		// With t_ms 12345, the seconds are "12", the remainder is 345 and the tenths are 3, giving
		// "12.3". Only one digit of tenths is kept.
		t_ms2 = (t_ms- Integer.parseInt(t_s.trim()) * 1000) / 100;
		return t_s+"."+String.valueOf(t_ms2);
	}
	public static void bb_functions2_ApplyForce(bb_body_Body t_sb,bb_vector_Vector t_f,bb_vector_Vector t_r){
		// Adds the force to the accumulated force and the torque r × f to the accumulated torque,
		// with r as the lever arm.
		t_sb.f_f = t_sb.f_f.m_Plus(t_f);
		t_sb.f_t += t_r.m_Cross(t_f);
	}
	public static boolean bb_functions2_TestForMountainBelow(bb_body_Body t_b,float t_distance){
		bb_list_Enumerator2 t_it=bb_mountain_Mountain.g_list.m_ObjectEnumerator();
		while(t_it.m_HasNext()){
			bb_mountain_Mountain t_m=t_it.m_NextObject();
			// Only mountains whose body lies within 6444 units are tested. A line from the body
			// straight down by t_distance is checked against the mountain polygon, and the first
			// hit returns true.
			if (bb_functions2_VecDistance((new bb_vector_Vector()).g_new(t_b.f_x, t_b.f_y), (new bb_vector_Vector()).g_new(t_m.f_body.f_x, t_m.f_body.f_y)) < 6444.0) {
				if (bb_polycollision_PolyCollision.g_LineToPoly(t_b.f_x, t_b.f_y, t_b.f_x, t_b.f_y + t_distance, t_m.f_tempcollaray) == 1) {
					return true;
				}
			}
		}
		return false;
	}
	public static void bb_functions2_ApplyLocalForce(bb_body_Body t_body,float t_force){
		float t_adjA;
		// Adds 90 degrees to the body angle, which is truncated to whole degrees, so the force
		// acts across the body's facing direction. Unlike ApplyForce, it changes the velocity
		// directly and does not add to the accumulated force.
		t_adjA = bb_functions2_RadToDeg(t_body.f_a) + 90;
		float t_fX;
		t_fX = t_force * (float)(Math.cos(bb_std_lang.D2R * t_adjA));
		float t_fY;
		t_fY = t_force * (float)(Math.sin(bb_std_lang.D2R * t_adjA));
		bb_vector_Vector t_newSpeed;
		t_newSpeed = (new bb_vector_Vector()).g_new(t_body.f_v.f_x + t_fX, t_body.f_v.f_y + t_fY);
		t_body.m_SetSpeed(t_newSpeed.f_x, t_newSpeed.f_y, 3.402E38F);
	}
	public static void bb_functions2_DebuglogObjectcount(){
		// Logs the sizes of the shared object lists; nothing appears unless debug logging is on.
		bb_functions2_Debuglog("object count: --------------------------");
		bb_functions2_Debuglog("gameobjects:"+String.valueOf(bb_gameobject_Gameobject.g_gameobjectlist.m_Count()));
		bb_functions2_Debuglog("shots:"+String.valueOf(bb_shot_Shot.g_list.m_Count()));
		bb_functions2_Debuglog("mountains:"+String.valueOf(bb_mountain_Mountain.g_list.m_Count()));
		bb_functions2_Debuglog("turrets:"+String.valueOf(bb_turret_Turret.g_turretlist.m_Count()));
		bb_functions2_Debuglog("buildings:"+String.valueOf(bb_turret_Building.g_buildinglist.m_Count()));
		bb_functions2_Debuglog("Landingplatforms:"+String.valueOf(bb_landingplatform_LandingPlatform.g_list.m_Count()));
	}
	/**
	 * Draws inside a transform scaled by t_zoom around (x, y). Centering shifts left by half the
	 * text width in unscaled font units.
	 */
	public static void bb_functions2_DrawTextFM(String t_text,int t_x,int t_y,float t_zoom,boolean t_centered){
		// The push and pop keep the zoom transform from affecting later drawing.
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Transform(t_zoom, 0.0F, 0.0F, t_zoom, (float)(t_x), (float)(t_y));
		if (t_centered == false) {
			bb_.bb__ffont.m_DrawText3(t_text, 0.0F, 0.0F);
		} else {
			bb_.bb__ffont.m_DrawText3(t_text, -bb_.bb__ffont.m_GetTxtWidth(t_text) / 2.0F, 0.0F);
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	public static bb_vector_Vector bb_functions2_GetAboveOf(bb_body_Body t_sb,float t_d){
		bb_vector_Vector t_v;
		// Same as GetInFrontOf, but the direction is turned back by 90 degrees, giving a point t_d
		// away along the body's rotated up axis.
		t_v = bb_functions2_FromAngle(bb_functions2_RadToDeg(t_sb.f_a)-90);
		bb_vector_Vector t_r;
		t_r = (new bb_vector_Vector()).g_new(t_sb.f_x, t_sb.f_y);
		bb_vector_Vector t_m;
		t_m = t_v.m_Mult(t_d);
		return t_r.m_Plus(t_m);
	}
}
