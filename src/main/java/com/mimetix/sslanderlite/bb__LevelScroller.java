/*
 * Moves the game view by at most one step per axis on each g_Update until that axis's remaining
 * distance is used up. g_StartScrolling sets the distance, and g_Update spends it one step per
 * call.
 */
package com.mimetix.sslanderlite;

/**
 * Scrolls the view (the game's f_levelX/f_levelY) smoothly: each axis keeps the distance still to
 * go and the step per update, independently of the other.
 */
class bb__LevelScroller{
	static int g_restX;
	static int g_restY;
	static int g_stepX;
	static int g_stepY;
	/**
	 * Nothing left to scroll; bbInit calls this.
	 */
	public static int g_Init(){
		g_restX=0;
		g_restY=0;
		g_stepX=0;
		g_stepY=0;
		return 0;
	}
	/**
	 * An axis given a nonzero distance starts over with it; an axis given 0 goes on as before.
	 */
	public static int g_StartScrolling(int dx,int dy,int step){
		if(dx!=0){
			// A new distance replaces what was still left; it is not added to it.
			g_restX=dx;
			g_stepX=step;
		}
		if(dy!=0){
			g_restY=dy;
			g_stepY=step;
		}
		return 0;
	}
	/**
	 * Moves each axis by its step towards the rest of its distance, the last step only as far
	 * as what is left.
	 */
	public static int g_Update(bb__Game game){
		// The sign comes from the rest, so a negative step acts like its absolute value. Example:
		// restX 10 and stepX 4 move by 4, 4, 2 and then 0; restX -10 moves by -4, -4, -2.
		int t_sx=Math.min(Math.abs(g_stepX),Math.abs(g_restX))*Integer.signum(g_restX);
		int t_sy=Math.min(Math.abs(g_stepY),Math.abs(g_restY))*Integer.signum(g_restY);
		game.f_levelX+=t_sx;
		game.f_levelY+=t_sy;
		g_restX-=t_sx;
		g_restY-=t_sy;
		return 0;
	}
}
