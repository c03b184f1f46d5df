/*
 * Holds a single setting, the difficulty name, which starts as "Easy". g_new returns the instance
 * unchanged.
 */
package com.mimetix.sslanderlite;

class bb_gamesettings_GameSettings{
	String f_difficulty;
	public bb_gamesettings_GameSettings() {
		super();
		f_difficulty="Easy";
	}
	public bb_gamesettings_GameSettings g_new(){
		return this;
	}
}
