/*
 * Subclass of Map4 whose m_Compare orders String keys lexicographically through compareTo.
 */
package com.mimetix.sslanderlite;

class bb_map_StringMap3 extends bb_map_Map4 {

    public bb_map_StringMap3 g_new() {
        super.g_new();
        return this;
    }

    @Override
    public int m_Compare(String t_lhs, String t_rhs) {
        return t_lhs.compareTo(t_rhs);
    }
}
