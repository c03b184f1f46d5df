/*
 * Holds a named player's points and time; g_new appends it to the shared static g_list, which must
 * already exist, while m_Reset zeroes the scores without unlinking.
 */
package com.mimetix.sslanderlite;

class bb_player_Player{
	int f_points = 0;
	int f_timeneeded = 0;
	static bb_list_List16 g_list;
	bb_list_Node16 f_link = null;
	String f_name = "";

	public void m_Reset(){
		this.f_points = 0;
		this.f_timeneeded = 0;
	}

	public bb_player_Player g_new(String name) {
		this.f_link = g_list.m_AddLast16(this);
		this.f_name = name;
		return this;
	}

	public bb_player_Player g_new2() {
		return this;
	}

}
