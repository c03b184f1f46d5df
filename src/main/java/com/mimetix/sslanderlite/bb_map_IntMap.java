/*
 * Subclass of Map2 whose m_Compare2 compares int keys as lhs minus rhs, so 3 and 7 give -4.
 */
package com.mimetix.sslanderlite;

class bb_map_IntMap extends bb_map_Map2{
	
	public bb_map_IntMap() {
		super();
	}
	

	public bb_map_IntMap g_new(){
		super.g_new();
		return this;
	}


	@Override
	public int m_Compare2(int t_lhs, int t_rhs){
		return t_lhs - t_rhs;
	}

}
