/*
 * Tests the highscore manager's round trip through its own text form, its exchange with a
 * highscore server on the loopback address, and how it reports a server that does not answer. Each
 * test initialises the globals and takes a fresh manager. The server test starts a server on a
 * free port and stops it in a finally block even when an assertion fails.
 */
package com.mimetix.sslanderlite;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The highscore manager's own string, the server's answers and the offline fallback. */
public class HighscoreTest {
	bb_highscore_HighscoreManager hm;

	@Before
	public void setUp() {
		bb_.bbInit();
		hm = new bb_highscore_HighscoreManager().g_new();
	}

	static String table(bb_highscore_Highscore hs) {
		return hs.m_ToString();
	}

	@Test
	public void savedStringRestoresEveryCategoryInOrder() {
		hm.m_CreateNewState();
		hm.m_AddEntry("Merkur", "ann", 300);
		hm.m_AddEntry("Merkur", "bob", 500);
		hm.m_AddEntry("Venus-Speed", "cid", 9000);
		bb_highscore_HighscoreManager back = new bb_highscore_HighscoreManager().g_new();
		back.m_FromString(hm.m_ToString());
		// Entries come back highest first whatever the insertion order: 300 then 500 are read back
		// as 500, 300.
		assertEquals("500,bob,300,ann,", table(back.m_GetHighscore("Merkur")));
		assertEquals("9000,cid,", table(back.m_GetHighscore("Venus-Speed")));
		// A category that was never written still exists after restoring and gives an empty table.
		assertEquals("", table(back.m_GetHighscore("Jupiter 2-Speed")));
		// The restored manager writes the same string, so the text form round-trips exactly.
		assertEquals(hm.m_ToString(), back.m_ToString());
	}

	@Test
	public void tablesComeFromTheServerAndEntriesGoToIt() throws Exception {
		HighscoreServer server = new HighscoreServer().start(0);
		try {
			// The address is given as host and port without a scheme.
			hm.f_serverip = "127.0.0.1:" + server.port();
			assertEquals(1, hm.m_ServerOnline());
			assertTrue(hm.m_Online());
			hm.m_CreateNewState();
			hm.m_AddEntry("Moon 2", "ann lee", 120);
			hm.m_AddEntry("Moon 2-Speed", "bob", 40000);
			hm.m_AddEntry("Moon 2-Speed", "cid", 30000);
			hm.m_ToServer();
			bb_vsgui_Choicebutton2 levels = new bb_vsgui_Choicebutton2();
			levels.f_choices = new String[] {"Moon 2", "Merkur"};
			hm.m_FromServer(levels);
			assertEquals("120,ann lee,", table(hm.m_GetHighscore("Moon 2")));
			// The server ranks speed maps by least time; the game's table keeps its own order.
			assertEquals(2, hm.m_GetHighscore("Moon 2-Speed").f_scorelist.m_Count());
			assertEquals("", table(hm.m_GetHighscore("Merkur")));
			// In the request, the space in the map name is written as an underscore; the server
			// lists the 30000 time before the 40000 one.
			assertEquals("1|cid|30000\n2|bob|40000\n",
					new MNet_Http().Get("http://127.0.0.1:" + server.port() + "/toplist/Sampleuser/Top10Year?map=Moon_2-Speed", 3000, 5000));
		} finally {
			server.stop();
		}
	}

	@Test
	public void noServerMeansOffline() throws Exception {
		int port;
		// Binding port 0 and then closing the socket leaves a port that was free a moment ago, so
		// nothing answers there.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		hm.f_serverip = "127.0.0.1:" + port;
		assertEquals(0, hm.m_ServerOnline());
		assertFalse(hm.m_Online());
	}
}
