/*
 * Keeps one category's score table as a list of bb_highscore_Score entries in descending point
 * order. m_AddScore appends and re-sorts, and m_Trim then cuts the list to f_maxhighscores from
 * the low end or, for time tables, from the high end. m_ToString and m_FromString convert the
 * table to and from points,name text, while m_ToServerStrings and m_FromServerString handle the
 * server formats.
 */
package com.mimetix.sslanderlite;

class bb_highscore_Highscore {
    bb_list_List19 f_scorelist = null;
    String f_categoryname = "";
    int f_maxhighscores = 10;

    /**
     * Only this constructor creates the score list; g_new2 leaves f_scorelist null.
     */
    public bb_highscore_Highscore g_new(String categoryname) {
        this.f_scorelist = new bb_list_List19().g_new();
        this.f_categoryname = categoryname;
        return this;
    }

    public bb_highscore_Highscore g_new2() {
        return this;
    }

    public void m_FromString(String s) {
        this.f_scorelist.m_Clear();
        String[] splitted = bb_std_lang.split(s, ",");
        // Pieces are read as points,name pairs, and count stops at length minus two, so an
        // unpaired last piece is skipped; for example, five pieces give pairs at 0 and 2. Entries
        // keep the string's order without sorting, and a non-numeric points piece makes
        // Integer.parseInt throw.
        for (int count = 0; count <= bb_std_lang.arrayLength(splitted) - 2; count += 2) {
            bb_highscore_Score sc = bb_highscore_Score.g_Create(splitted[count + 1], Integer.parseInt(splitted[count].trim()));
            this.f_scorelist.m_AddLast19(sc);
        }
    }

    public void m_Sort() {
        if (this.f_scorelist.m_Count() >= 2) {
            bb_list_List19 newlist = new bb_list_List19().g_new();
            this.f_scorelist.m_First();
            this.f_scorelist.m_Count();
            // Selection sort: each pass moves the highest-scoring remaining entry to newlist, and
            // the loop ends once m_Remove12 has emptied the old list. Because only a strictly
            // greater score replaces the candidate, equal scores keep their earlier order, so
            // 30,50,30 becomes 50,30,30 with the first 30 first.
            do {
                bb_highscore_Score highest = this.f_scorelist.m_First();
                bb_list_Enumerator12 enumerator = this.f_scorelist.m_ObjectEnumerator();
                while (enumerator.m_HasNext()) {
                    bb_highscore_Score s = enumerator.m_NextObject();
                    if (s.f_points > highest.f_points) {
                        highest = s;
                    }
                }
                newlist.m_AddLast19(highest);
                this.f_scorelist.m_Remove12(highest);
            } while (this.f_scorelist.m_Count() != 0);
            this.f_scorelist.m_Clear();
            this.f_scorelist = newlist;
        }
    }

    public void m_AddScore(String name, int points) {
        // Empty names are ignored, and every accepted score leaves the list sorted in descending
        // order.
        if (name.compareTo("") != 0) {
            bb_highscore_Score newscore = new bb_highscore_Score().g_new();
            newscore.f_name = name;
            newscore.f_points = points;
            this.f_scorelist.m_AddLast19(newscore);
            m_Sort();
        }
    }

    public void m_Trim(boolean removehighest) {
        // With removehighest false, the lowest scores at the tail are dropped; with true, the
        // highest are dropped from the head, which suits time tables where a bigger value is
        // worse. For example, 12 entries with a cap of 10 lose two.
        if (!removehighest) {
            while (this.f_scorelist.m_Count() > this.f_maxhighscores) {
                this.f_scorelist.m_RemoveLast();
            }
        } else {
            while (this.f_scorelist.m_Count() > this.f_maxhighscores) {
                this.f_scorelist.m_RemoveFirst2();
            }
        }
    }

    public bb_list_StringList m_ToServerStrings() {
        bb_list_StringList hslist = new bb_list_StringList().g_new();
        bb_list_Enumerator12 enumerator = this.f_scorelist.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Score sc = enumerator.m_NextObject();
            String s = sc.m_ToServerString();
            // Each entry becomes, for example, name=Ann&points=50&map=Moon.
            s = s + "&map=" + this.f_categoryname;
            hslist.m_AddLast15(s);
        }
        return hslist;
    }

    public String m_ToString() {
        String ts = "";
        bb_list_Enumerator12 enumerator = this.f_scorelist.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Score sc = enumerator.m_NextObject();
            // Produces, for example, 50,Ann,30,Bob, with a trailing comma, which is the text
            // m_FromString reads back.
            ts = ts + String.valueOf(sc.f_points) + "," + sc.f_name + ",";
        }
        return ts;
    }

    public int m_FromServerString(String s) {
        String[] parts = bb_std_lang.split(s, "|");
        // Expects at least three |-separated fields and ignores the first: x|Ann|50 adds Ann with
        // 50 points through m_AddScore, so the list stays sorted but is not trimmed.
        m_AddScore(parts[1], Integer.parseInt(parts[2].trim()));
        return 0;
    }

    public void m_PrintToScreen() {
        bb_list_Enumerator12 enumerator = this.f_scorelist.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Score s = enumerator.m_NextObject();
            bb_functions2.bb_functions2_Debuglog("Higscore category " + this.f_categoryname + " " + s.f_name + " " + String.valueOf(s.f_points));
        }
        bb_functions2.bb_functions2_Debuglog("-------");
    }

    public int m_GetHighestTime(int time) {
        // Because the list is sorted in descending order, the first entry holds the largest time;
        // an empty list gives 0.
        bb_highscore_Score sc = this.f_scorelist.m_First();
        int points;
        if (sc != null) {
            bb_functions2.bb_functions2_Debuglog("Highest time:" + String.valueOf(sc.f_points));
            points = sc.f_points;
        } else {
            points = 0;
        }
        return points;
    }

    public boolean m_WorthAnEntrySpeedmode(int time) {
        if (time == 0) {
            return false;
        }
        if (this.f_scorelist.m_Count() < this.f_maxhighscores) {
            return true;
        }
        // A full table admits a time only if it is below its current largest; for example, a
        // largest of 95 accepts 80 but not 95.
        if (time < m_GetHighestTime(time)) {
            return true;
        }
        return false;
    }

    public int m_GetLowestPoints() {
        // The last entry holds the fewest points; an empty list yields 0.
        bb_highscore_Score sc = this.f_scorelist.m_Last();
        if (sc != null) {
            return sc.f_points;
        }
        return 0;
    }

    public boolean m_WorthAnEntry2(int points) {
        if (points == 0) {
            return false;
        }
        if (this.f_scorelist.m_Count() < this.f_maxhighscores) {
            return true;
        }
        // A full table needs strictly more than its lowest; for example, a lowest of 40 admits 41
        // but not 40.
        if (m_GetLowestPoints() < points) {
            return true;
        }
        return false;
    }

    public bb_list_List19 m_ReverseScorelist(bb_list_List19 scorelist) {
        bb_list_List19 newlist = new bb_list_List19().g_new();
        bb_list_Enumerator12 enumerator = scorelist.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Score s = enumerator.m_NextObject();
            // Adding each score at the front builds a reversed new list; the original stays as it
            // is, and both lists share the same Score objects.
            newlist.m_AddFirst5(s);
        }
        return newlist;
    }

    public void m_DrawTopten(int x, int y, boolean reverse, boolean formattedAsTime) {
        int count = 0;
        bb_list_List19 newlist;
        if (reverse) {
            newlist = m_ReverseScorelist(this.f_scorelist);
        } else {
            newlist = this.f_scorelist;
        }
        if (!formattedAsTime) {
            bb_list_Enumerator12 enumerator = newlist.m_ObjectEnumerator();
            while (enumerator.m_HasNext()) {
                bb_highscore_Score sc = enumerator.m_NextObject();
                // Each row is drawn 30 units below the previous one, so the third row sits at y
                // plus 60, and every entry in the list is drawn.
                bb_functions2.bb_functions2_DrawTextFM(sc.f_name.toLowerCase() + " : " + String.valueOf(sc.f_points), x, (count * 30) + y, 0.5f, true);
                count += 1;
            }
            return;
        }
        bb_list_Enumerator12 enumerator2 = newlist.m_ObjectEnumerator();
        while (enumerator2.m_HasNext()) {
            bb_highscore_Score sc2 = enumerator2.m_NextObject();
            String formatted = bb_functions2.bb_functions2_FormatAsTime(sc2.f_points);
            bb_functions2.bb_functions2_DrawTextFM(sc2.f_name.toLowerCase() + " : " + formatted, x, (count * 30) + y, 0.5f, true);
            count += 1;
        }
    }
}
