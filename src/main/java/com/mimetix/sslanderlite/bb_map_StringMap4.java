/*
 * Subclass of Map5 that compares String keys lexicographically with String.compareTo.
 */
package com.mimetix.sslanderlite;

class bb_map_StringMap4 extends bb_map_Map5 {

    public bb_map_StringMap4 g_new() {
        super.g_new();
        return this;
    }

    @Override
    public int m_Compare(String t_lhs, String t_rhs) {
        return t_lhs.compareTo(t_rhs);
    }
}
