/*
 * Exercises the game's linked lists and string map through their enumerators and accessors. It
 * covers removal during enumeration, adding and removing at both ends of a list, a float list used
 * as a first-in, first-out queue, and map insertion, replacement and lookup under three key
 * orders. Each test builds its own collections, so no state is shared between tests.
 */
package com.mimetix.sslanderlite;

import static org.junit.Assert.*;

import org.junit.Test;

/** Linked lists (removal while enumerating, their ends) and the search-tree maps. */
public class CollectionsTest {

	/**
	 * Scores serve only as named items here; the point value 0 plays no part in any check.
	 */
	static bb_highscore_Score score(String name) {
		return bb_highscore_Score.g_Create(name, 0);
	}

	/**
	 * Concatenates the items' names in enumeration order, so a list's content and order can be
	 * compared as one string; an empty list yields an empty result.
	 */
	static String names(bb_list_List19 list) {
		String s = "";
		bb_list_Enumerator12 e = list.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			s += e.m_NextObject().f_name;
		}
		return s;
	}

	@Test
	public void removingWhileEnumeratingVisitsEveryRemainingItem() {
		bb_list_List19 list = new bb_list_List19().g_new();
		bb_list_Node19[] links = new bb_list_Node19[5];
		for (int i = 0; i < 5; i++) {
			// Each item's node is kept so the loop below can unlink that exact node; the items are
			// named a to e in order.
			links[i] = list.m_AddLast19(score("" + (char) ('a' + i)));
		}
		// The item just handed out unlinks itself, as game objects do in m_Remove.
		String seen = "";
		bb_list_Enumerator12 e = list.m_ObjectEnumerator();
		int i = 0;
		while (e.m_HasNext()) {
			seen += e.m_NextObject().f_name;
			// Removes b, c and e right after each is returned; all five are still reported because
			// each was already handed out, and the list is left with a and d.
			if (i == 1 || i == 2 || i == 4) {
				links[i].m_Remove();
			}
			i++;
		}
		assertEquals("abcde", seen);
		assertEquals("ad", names(list));

		// The item the enumerator stands on (the next to hand out) goes by value: it is skipped.
		bb_highscore_Score x = score("x");
		list.m_AddLast19(x);
		list.m_AddLast19(score("y"));
		seen = "";
		e = list.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			bb_highscore_Score s = e.m_NextObject();
			seen += s.f_name;
			if (s.f_name.equals("d")) {
				// The list is a, d, x, y here; x is taken out by value while d is the item just
				// returned, so the loop goes on to y and reports a, d, y.
				list.m_Remove12(x);
			}
		}
		assertEquals("ady", seen);
		assertEquals("ady", names(list));

		// Emptying the whole list from inside the loop ends it.
		bb_list_StringList strings = new bb_list_StringList().g_new();
		strings.m_AddLast15("p");
		strings.m_AddLast15("q");
		bb_list_Enumerator13 se = strings.m_ObjectEnumerator();
		int n = 0;
		while (se.m_HasNext()) {
			se.m_NextObject();
			// After p is returned, removing the last item takes q, the only item still pending, so
			// HasNext fails at once and the count stays 1 although p remains in the list.
			strings.m_RemoveLast();
			n++;
		}
		assertEquals(1, n);
	}

	@Test
	public void endsOfAList() {
		bb_list_List19 list = new bb_list_List19().g_new();
		assertNull(list.m_First());
		assertNull(list.m_Last());
		assertEquals(0, list.m_Count());
		bb_highscore_Score a = score("a"), b = score("b"), c = score("c");
		list.m_AddLast19(b);
		list.m_AddLast19(c);
		list.m_AddFirst5(a);
		assertSame(a, list.m_First());
		assertSame(c, list.m_Last());
		assertEquals("abc", names(list));
		// Both removals return the removed item, which lets each end be checked by identity.
		assertSame(a, list.m_RemoveFirst2());
		assertSame(c, list.m_RemoveLast());
		assertEquals("b", names(list));
		assertSame(list.m_First(), list.m_Last());
		assertSame(b, list.m_RemoveLast());
		assertNull(list.m_First());
		// Adding the same object twice before Clear checks that repeated entries are cleared too.
		list.m_AddLast19(a);
		list.m_AddLast19(a);
		list.m_Clear();
		assertEquals(0, list.m_Count());
		assertEquals("", names(list));

		// Floats are kept as floats; the oldest leaves first, as the ship's speed list needs.
		bb_list_FloatList speeds = new bb_list_FloatList().g_new();
		for (int i = 1; i <= 4; i++) {
			speeds.m_AddLast20(i * 0.5f);
		}
		// The queue holds 0.5, 1.0, 1.5 and 2.0; removing the first gives 0.5, and the three left
		// sum to 1.0 + 1.5 + 2.0 = 4.5.
		assertEquals(0.5f, speeds.m_RemoveFirst2(), 0f);
		float sum = 0;
		bb_list_Enumerator14 fe = speeds.m_ObjectEnumerator();
		while (fe.m_HasNext()) {
			sum += fe.m_NextObject();
		}
		assertEquals(4.5f, sum, 0f);
		assertEquals(3, speeds.m_Count());
	}

	@Test
	public void mapsFindAndReplaceKeysInAnyInsertionOrder() {
		// Ascending, descending and mixed insertion give the map different insertion paths, and
		// every lookup is checked under each.
		String[][] orders = {{"a", "b", "c", "d", "e"}, {"e", "d", "c", "b", "a"}, {"c", "a", "e", "b", "d"}};
		for (String[] order : orders) {
			bb_map_StringMap2 map = new bb_map_StringMap2().g_new();
			for (String k : order) {
				// Set returns true for a new key; each value's total is the key's character code,
				// so every lookup can be matched to its own key.
				assertTrue(map.m_Set4(k, new bb_datahash_DataHash().g_new(k.charAt(0), 0)));
			}
			// Setting an existing key returns false and replaces its value, so c's total reads 1
			// below while every other key keeps its code.
			assertFalse(map.m_Set4("c", new bb_datahash_DataHash().g_new(1, 0)));
			for (String k : order) {
				assertEquals(k.equals("c") ? 1f : k.charAt(0), map.m_Get(k).f_total, 0f);
			}
			// A longer key sharing a prefix with an existing key, and the empty key, are both
			// absent and give null.
			assertNull(map.m_Get("cc"));
			assertNull(map.m_Get(""));
		}
	}
}
