/*
 * Subclass of Map that overrides m_Compare to order String keys with String.compareTo.
 */
package com.mimetix.sslanderlite;

class bb_map_StringMap extends bb_map_Map {

    public bb_map_StringMap g_new(){
        super.g_new();
        return this;
    }


    @Override
    public int m_Compare(String t_lhs, String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }

}
