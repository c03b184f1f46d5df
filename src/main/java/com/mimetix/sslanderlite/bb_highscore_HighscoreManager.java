/*
 * Keeps a list of per-category bb_highscore_Highscore tables and moves them between local text,
 * the screen and an HTTP highscore server. m_ServerOnline creates the MNet_Http client and sets
 * f_online, so it must run before m_ToServer or m_FromServer, which use that client. Categories
 * whose name contains "Speed" hold times, where smaller is better, and m_AddEntry and
 * m_WorthAnEntry choose their trimming and admission rules by that substring.
 */
package com.mimetix.sslanderlite;

class bb_highscore_HighscoreManager {
    MNet_Http f_ht = null;
    int f_online = 0;
    bb_list_List18 f_list = new bb_list_List18().g_new();
    // Host and port of the highscore server; the system property sslanderlite.server sets it.
    String f_serverip = System.getProperty("sslanderlite.server", "127.0.0.1:8780");

    // Posts a test entry to check whether the highscore server answers.
    public int m_ServerOnline() {
        this.f_ht = new MNet_Http();
        String response = this.f_ht.Get("http://" + this.f_serverip + "/toplist/Sampleuser/Add?name=Testpilot&points=47&map=sun", 3000, 5000);
        // Any reply other than the exact text "failed" counts as online, including an empty one.
        if (response.compareTo("failed") != 0) {
            this.f_online = 1;
            bb_functions2.bb_functions2_Debuglog("server is online message:" + response);
            bb_functions2_DebuglogDrawText.g_AddText("", "server is online message:" + response);
            return 1;
        }
        bb_functions2_DebuglogDrawText.g_AddText("", "Failed returned form server +++++++++++++++++++++++++++++++++++++++++");
        this.f_online = 0;
        return 0;
    }

    public bb_highscore_HighscoreManager g_new() {
        return this;
    }

    public int m_FromString(String s) {
        this.f_list.m_Clear();
        // Reads the m_ToString format: the text is split into chunks on '/', then each chunk on
        // ':' into category and score text. For example, Moon:50,Ann,/Venus:30,Bob, gives two
        // categories with one score each. Names containing '/' or ':' would shift these pairs.
        String[] splitted = bb_std_lang.split(s, "/");
        for (int i = 0; i <= bb_std_lang.arrayLength(splitted) - 1; i++) {
            String[] splitted2 = bb_std_lang.split(splitted[i], ":");
            String[] parts = splitted2;
            for (int j = 0; j < bb_std_lang.arrayLength(parts); j++) {
                String part = parts[j];
            }
            for (int i2 = 0; i2 <= bb_std_lang.arrayLength(splitted2) - 2; i2 += 2) {
                String catname = splitted2[i2];
                String thehighscore = splitted2[i2 + 1];
                bb_highscore_Highscore hs = new bb_highscore_Highscore().g_new(catname);
                hs.m_FromString(thehighscore);
                this.f_list.m_AddLast18(hs);
            }
        }
        return 0;
    }

    /**
     * Duplicate names are allowed, but lookups only ever find the first.
     */
    public void m_AddCategory(String name) {
        this.f_list.m_AddLast18(new bb_highscore_Highscore().g_new(name));
    }

    public void m_CreateNewState() {
        // Rebuilds 24 empty tables: six bodies, each plain and with " 2", plus a -Speed variant of
        // all twelve.
        this.f_list.m_Clear();
        m_AddCategory("Moon");
        m_AddCategory("Moon 2");
        m_AddCategory("Merkur");
        m_AddCategory("Merkur 2");
        m_AddCategory("Venus");
        m_AddCategory("Venus 2");
        m_AddCategory("Deimos");
        m_AddCategory("Deimos 2");
        m_AddCategory("Phobos");
        m_AddCategory("Phobos 2");
        m_AddCategory("Jupiter");
        m_AddCategory("Jupiter 2");
        m_AddCategory("Moon-Speed");
        m_AddCategory("Moon 2-Speed");
        m_AddCategory("Merkur-Speed");
        m_AddCategory("Merkur 2-Speed");
        m_AddCategory("Venus-Speed");
        m_AddCategory("Venus 2-Speed");
        m_AddCategory("Deimos-Speed");
        m_AddCategory("Deimos 2-Speed");
        m_AddCategory("Phobos-Speed");
        m_AddCategory("Phobos 2-Speed");
        m_AddCategory("Jupiter-Speed");
        m_AddCategory("Jupiter 2-Speed");
    }

    public bb_highscore_Highscore m_GetHighscore(String categoryname) {
        // Linear search by exact, case-sensitive name; when nothing matches, it reports through
        // bb_std_lang.error and returns null.
        bb_list_Enumerator11 enumerator = this.f_list.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Highscore highscore = enumerator.m_NextObject();
            if (highscore.f_categoryname.compareTo(categoryname) == 0) {
                return highscore;
            }
        }
        bb_std_lang.error("no such highscore:" + categoryname);
        return null;
    }

    public int m_AddEntry(String categoryname, String playername, int points) {
        bb_highscore_Highscore hs = m_GetHighscore(categoryname);
        hs.m_AddScore(playername, points);
        // The Speed substring check decides which end m_Trim cuts: "Moon 2-Speed" drops its
        // highest times, while "Moon 2" drops its lowest points.
        if ((categoryname.indexOf("Speed") != -1 ? 1 : 0) == 0) {
            hs.m_Trim(false);
        } else {
            hs.m_Trim(true);
        }
        return 1;
    }

    public boolean m_Online() {
        // Both the global availability flag and this manager's own f_online must be 1.
        if (bb_.bb__onlinehsavailable != 1) {
            return false;
        }
        if (this.f_online != 1) {
            return false;
        }
        return true;
    }

    public boolean m_ToServer() {
        bb_list_Enumerator11 enumerator = this.f_list.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Highscore hs = enumerator.m_NextObject();
            bb_list_Enumerator13 enumerator2 = hs.m_ToServerStrings().m_ObjectEnumerator();
            while (enumerator2.m_HasNext()) {
                // Spaces become underscores, so map=Moon 2 goes out as map=Moon_2, and
                // m_FromServer turns underscores back into spaces. Every stored score is sent on
                // every call, and the replies are not read.
                String newS = bb_std_lang.replace(enumerator2.m_NextObject(), " ", "_");
                String s = "http://" + this.f_serverip + "/toplist/Sampleuser/Add?" + newS;
                this.f_ht.Get(s, 3000, 5000);
                bb_functions2.bb_functions2_Debuglog("String to server sended:" + newS);
            }
        }
        return false;
    }

    public String m_ToString() {
        String s = "";
        bb_list_Enumerator11 enumerator = this.f_list.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            bb_highscore_Highscore hs = enumerator.m_NextObject();
            // Builds, for example, Moon:50,Ann,/Venus:/, the text m_FromString splits back.
            s = s + hs.f_categoryname + ":";
            s = s + hs.m_ToString();
            s = s + "/";
        }
        bb_functions2.bb_functions2_Debuglog("tostring       " + s);
        return s;
    }

    public boolean m_FromServer(bb_vsgui_Choicebutton2 levelbutton) {
        this.f_list.m_Clear();
        bb_list_StringList levellist = new bb_list_StringList().g_new();
        String[] choices = levelbutton.f_choices;
        int i = 0;
        // Each choice yields a plain name and a -Speed name in turn, so Moon and Venus give Moon,
        // Moon-Speed, Venus, Venus-Speed.
        while (i < bb_std_lang.arrayLength(choices)) {
            String lname = choices[i];
            i++;
            levellist.m_AddLast15(lname);
            levellist.m_AddLast15(lname + "-Speed");
        }
        bb_list_Enumerator13 enumerator = levellist.m_ObjectEnumerator();
        while (enumerator.m_HasNext()) {
            String levelname = enumerator.m_NextObject();
            // The category is added before its reply is parsed, so the m_GetHighscore lookups
            // below find it even when the reply is empty.
            m_AddCategory(levelname);
            String newlevelname = bb_std_lang.replace(levelname, " ", "_");
            String s = this.f_ht.Get("http://" + this.f_serverip + "/toplist/Sampleuser/Top10Year?map=" + newlevelname, 3000, 5000);
            bb_functions2_DebuglogDrawText.g_AddText("string request send to server:", "http://" + this.f_serverip + "/toplist/Sampleuser/Top10Year?map=" + newlevelname);
            bb_functions2_DebuglogDrawText.g_AddText("string from server:", s);
            String s2 = s.trim();
            s2 = bb_std_lang.replace(s2, "_", " ");
            if (s2.compareTo("") != 0) {
                bb_functions2.bb_functions2_Debuglog("String from server in FromServer():" + s2);
            }
            String[] entries = new String[0];
            // A blank reply or the raw text "failed" leaves entries empty. Otherwise each line is
            // one x|name|points record for m_FromServerString, which sorts but does not trim.
            if (s2.compareTo("") != 0 && s.compareTo("failed") != 0) {
                entries = bb_std_lang.split(s2, "\n");
            }
            String[] entryArray = entries;
            int k = 0;
            while (k < bb_std_lang.arrayLength(entryArray)) {
                String entry = entryArray[k];
                k++;
                bb_highscore_Highscore hs = m_GetHighscore(levelname);
                hs.m_FromServerString(entry);
            }
        }
        bb_list_Enumerator11 enumerator2 = this.f_list.m_ObjectEnumerator();
        while (enumerator2.m_HasNext()) {
            bb_highscore_Highscore hs2 = enumerator2.m_NextObject();
            hs2.m_PrintToScreen();
        }
        return false;
    }

    public void m_SetOffline() {
        this.f_online = 0;
    }

    /**
     * Speed categories are judged by time and the others by points; the method returns 1 when the
     * value would earn a place, else 0.
     */
    public int m_WorthAnEntry(String categoryname, int points) {
        bb_highscore_Highscore hs = m_GetHighscore(categoryname);
        bb_functions2.bb_functions2_Debuglog("categoryname:" + categoryname);
        if (categoryname.indexOf("Speed") != -1) {
            if (!hs.m_WorthAnEntrySpeedmode(points)) {
                return 0;
            }
        } else if (!hs.m_WorthAnEntry2(points)) {
            return 0;
        }
        return 1;
    }

    public void m_DrawByName(int x, int y, String name, boolean reverse, boolean formattedAsTime) {
        bb_highscore_Highscore hs = m_GetHighscore(name);
        // reverse only affects the drawn copy; the stored table stays in descending order.
        if (!reverse) {
            hs.m_DrawTopten(x, y, false, formattedAsTime);
        } else {
            hs.m_DrawTopten(x, y, true, formattedAsTime);
        }
    }
}
