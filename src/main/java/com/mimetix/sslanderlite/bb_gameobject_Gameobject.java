package com.mimetix.sslanderlite;

abstract class bb_gameobject_Gameobject{
	static bb_list_List11 g_gameobjectlist;
	bb_body_Body f_body;
	bb_list_Node4 f_gameobjectlink;
	bb_framework_GameImage f_gi;
	int f_msperframe;
	int f_lastupdate;
	int f_frame;
	public bb_gameobject_Gameobject() {
		super();
		f_body=null;
		f_gameobjectlink=null;
		f_gi=null;
		f_msperframe=0;
		f_lastupdate=0;
		f_frame=0;
	}
	/**
	 * Needs g_new to have run first, since the list link is set only there.
	 */
	public void m_Remove(){
		bb_.bb__fworld.m_RemoveBody(this.f_body);
		this.f_gameobjectlink.m_Remove();
	}
	public bb_gameobject_Gameobject g_new(){
		f_gameobjectlink=g_gameobjectlist.m_AddLast11(this);
		return this;
	}
	// returns 1 once a non-looped animation has reached its last frame
	public int m_Animate(int t_looped,int t_msperimg){
		f_msperframe = t_msperimg;
		// Advances at most one frame per call, and only after more than t_msperimg ms.
		if (bb_app.bb_app_Millisecs() - f_lastupdate > t_msperimg) {
			if (f_gi != null) {
				int t_frames;
				t_frames = f_gi.f_image.m_Frames();
				// On the last frame, a looped animation wraps to 0, and a non-looped one stays
				// there and returns 1 on every later tick. Without an image the frame keeps
				// counting up.
				if (f_frame + 1 == t_frames) {
					if (t_looped == 1) {
						f_frame = 0;
						f_lastupdate = bb_app.bb_app_Millisecs();
						return 0;
					} else {
						return 1;
					}
				}
			}
			f_frame = f_frame + 1;
			f_lastupdate = bb_app.bb_app_Millisecs();
		}
		return 0;
	}
}
