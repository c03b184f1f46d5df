/*
 * Subclass of Map6 with String keys. Its m_Compare delegates to compareTo, so "a" sorts before
 * "b".
 */
package com.mimetix.sslanderlite;

class bb_map_StringMap5 extends bb_map_Map6{
    public bb_map_StringMap5() {
        super();
    }

    public bb_map_StringMap5 g_new() {
        super.g_new();
        return this;
    }

    @Override
    public int m_Compare(String t_lhs, String t_rhs) {
        return t_lhs.compareTo(t_rhs);
    }

}
