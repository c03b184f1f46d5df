/*
 * Base for buildings. g_new links each one into the static g_buildinglist, which must already
 * exist, and m_Remove unlinks it before the base removal. Update and draw do nothing here.
 */
package com.mimetix.sslanderlite;

abstract class bb_turret_Building extends bb_gameobject_Gameobject {
	static bb_list_List12 g_buildinglist;
	
	bb_list_Node8 f_buildinglink = null;
	
	@Override
	public void m_Remove() {
		this.f_buildinglink.m_Remove();
		super.m_Remove();
	}
	
	@Override
	public bb_turret_Building g_new()
	{
		super.g_new();
		this.f_buildinglink = g_buildinglist.m_AddLast12(this);
		return this;
	}
	
	public void m_Update()
	{
		
	}
	
	public void m_Draw2()
	{
		
	}
	
}
