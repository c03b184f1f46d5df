/*
 * Base of the program object; each hook returns 0 unless a subclass overrides it.
 */
package com.mimetix.sslanderlite;

/**
 * Base class of the program. Creating it hands it to the host; the hooks do nothing by default.
 */
class bb_app_App {
	public bb_app_App g_new() {
		// A second instance replaces the first in bb_app_app.
		bb_app.bb_app_app=this;
		return this;
	}
	public int m_OnCreate() {
		return 0;
	}
	public int m_OnUpdate() {
		return 0;
	}
	public int m_OnRender() {
		return 0;
	}
	public int m_OnSuspend() {
		return 0;
	}
	public int m_OnResume() {
		return 0;
	}
}
