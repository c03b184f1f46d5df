/*
 * Holds a player name and points. g_Create sets both at once, and m_ToServerString renders them as
 * query fields such as name=Ann&points=50.
 */
package com.mimetix.sslanderlite;

class bb_highscore_Score {
    String f_name = "";
    int f_points = 0;

    public bb_highscore_Score g_new() {
        return this;
    }

    public static bb_highscore_Score g_Create(String name, int points) {
        bb_highscore_Score s = new bb_highscore_Score().g_new();
        s.f_name = name;
        s.f_points = points;
        return s;
    }

    public String m_ToServerString() {
        return "name=" + this.f_name + "&" + "points=" + String.valueOf(this.f_points);
    }
}
