package com.mimetix.sslanderlite;

class bb_haxetypes_Math {

/**
 * Math.cos takes radians, so the R2D and D2R factors must cancel each other out.
 */
public static float g_Cos(float rads) {
	return (float)Math.cos(bb_std_lang.R2D*rads* bb_std_lang.D2R);
}

public static float g_Sin(float rads) {
	return (float)Math.sin(bb_std_lang.R2D*rads* bb_std_lang.D2R);
}

public static float g_ATan2(float x,float y) {
	return (float)(Math.atan2(x,y)* bb_std_lang.R2D)*bb_std_lang.D2R;
}

}
