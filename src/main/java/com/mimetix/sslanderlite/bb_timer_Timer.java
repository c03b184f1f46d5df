/*
 * Times nested named phases. m_Start pushes the current time in seconds and the phase name onto
 * two stacks. m_Stop pops both, so calls must pair up in last-in, first-out order.
 */
package com.mimetix.sslanderlite;

class bb_timer_Timer {
	float f_total = 0;
	bb_map_StringMap2 f_datas = null;
	bb_haxetypes_HaxeArray2 f_times = null;
	bb_haxetypes_HaxeArray3 f_curs = null;
	
	public bb_timer_Timer g_new()
	{
		this.f_total = 0;
		this.f_datas = new bb_map_StringMap2().g_new();
		this.f_times = new bb_haxetypes_HaxeArray2().g_new();
		this.f_curs = new bb_haxetypes_HaxeArray3().g_new();
		return this;
	}
	
	public int m_Start(String phase)
	{
		this.f_times.m_Push2(new bb_boxes_FloatObject().g_new2(((float) bb_app.bb_app_Millisecs() / 1000)));
		this.f_curs.m_Push3(new bb_boxes_StringObject().g_new3(phase));
		return 0;
	}
	
	public int m_Stop()
	{
		// dt comes out in milliseconds. For each phase, total adds dt and avg moves 1% of the way
		// toward it; for example, avg 0 and dt 10 give 0.1.
		float dt = (((float) bb_app.bb_app_Millisecs() / 1000) - this.f_times.m_Pop().m_ToFloat()) * 1000;
		bb_boxes_StringObject name = this.f_curs.m_Pop();
		bb_datahash_DataHash data = this.f_datas.m_Get(name.m_ToString());
		if(data == null) {
			data = new bb_datahash_DataHash().g_new(0, 0);
			this.f_datas.m_Set4(name.m_ToString(), data);
		}
		
		data.f_total += dt;
		data.f_avg = 0.99f * data.f_avg + 0.01f * dt;
		// Only the outermost phase adds to f_total, once the stack is empty, so nested time is not
		// counted twice.
		if(this.f_curs.f_length == 0) {
			this.f_total += dt;
		}
		return 0;
	}
}
