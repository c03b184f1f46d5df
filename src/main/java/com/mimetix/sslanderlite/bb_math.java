/*
 * Static sign, absolute value, maximum and minimum helpers, each with an int form and a float form
 * whose name ends in 2.
 */
package com.mimetix.sslanderlite;

class bb_math {
	public bb_math() {
	}

	public static  int bb_math_Sgn(int t_x) {
		return t_x < 0 ? -1 : t_x > 0 ? 1 : 0;
	}

	public static float bb_math_Sgn2(float t_x) {
		// A NaN argument fails both comparisons and gives 0.0.
		return t_x < 0.0F ? -1.0F : t_x > 0.0F ? 1.0F : 0.0F;
	}

	public static int bb_math_Abs(int t_x) {
		// Integer.MIN_VALUE negates to itself, so it comes back negative.
		return t_x < 0 ? -t_x : t_x;
	}

	public static float bb_math_Abs2(float t_x) {
		// An input of -0.0 passes the >= test and is returned unchanged.
		return t_x >= 0.0F ? t_x : -t_x;
	}

	public static int bb_math_Max(int t_x, int t_y) {
		return t_x > t_y ? t_x : t_y;
	}

	public static float bb_math_Max2(float t_x, float t_y) {
		// On a tie, or when either argument is NaN, the second argument is returned.
		return t_x > t_y ? t_x : t_y;
	}

	public static int bb_math_Min(int t_x, int t_y) {
		return t_x < t_y ? t_x : t_y;
	}

	public static float bb_math_Min2(float t_x, float t_y) {
		return t_x < t_y ? t_x : t_y;
	}


}
