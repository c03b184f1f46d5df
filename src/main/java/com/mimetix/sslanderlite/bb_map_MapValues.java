/*
 * Wraps a Map2 so that its values can be enumerated. g_new stores the map, and m_ObjectEnumerator
 * starts a ValueEnumerator at the map's first node.
 */
package com.mimetix.sslanderlite;

class bb_map_MapValues{
	bb_map_Map2 f_map;
	public bb_map_MapValues() {
		f_map=null;
	}
	public bb_map_MapValues g_new(bb_map_Map2 t_map){
		f_map=t_map;
		return this;
	}
	public bb_map_MapValues g_new2(){
		return this;
	}
	/**
	 * f_map must have been set through g_new first.
	 */
	public bb_map_ValueEnumerator m_ObjectEnumerator(){
		return (new bb_map_ValueEnumerator()).g_new(f_map.m_FirstNode());
	}
	
}
