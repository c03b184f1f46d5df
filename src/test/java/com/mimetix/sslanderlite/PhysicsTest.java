/*
 * Tests the physics world the game uses: a box falling onto a static ground slab, free flight,
 * arbiter bookkeeping when contact ends or a body is removed, three broad phases compared with
 * each other, and the polygon overlap tests. Each test gets a fresh world with a sorted-list broad
 * phase, bounds of 60000 by 24000, downward gravity 0.02 and the ground box along the bottom. The
 * world is always advanced with Update3(1, 5).
 */
package com.mimetix.sslanderlite;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;

public class PhysicsTest {
	bb_world_World world;
	bb_body_Body ground;

	@Before
	public void setUp() {
		bb_.bbInit();
		world = makeWorld(new bb_sortedlist_SortedList().g_new());
	}

	/** Built as bb__Game.m_LoadApp builds it. */
	bb_world_World makeWorld(bb_broadphase_BroadPhase bf) {
		bb_world_World w = new bb_world_World().g_new(new bb_aabb_AABB().g_new(0, 0, 60000, 24000), bf);
		w.f_gravity = new bb_vector_Vector().g_new(0.0f, 0.02f);
		// The ground's centre is at y 23992 with height 8, so it spans 23988 to 23996; as a static
		// body its inverse mass is 0.
		ground = new bb_body_Body().g_new(30000.0f, 23992.0f, null);
		ground.m_AddShape(bb_shape_Shape.g_MakeBox(60000.0f, 8.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.0f, 1.0f, 5.0f)));
		ground.f_isStatic = true;
		w.m_AddBody(ground);
		return w;
	}

	bb_body_Body box(float x, float y, float size) {
		bb_body_Body b = new bb_body_Body().g_new(x, y, null);
		b.m_AddShape(bb_shape_Shape.g_MakeBox(size, size, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.0f, 1.0f, 5.0f)));
		world.m_AddBody(b);
		return b;
	}

	/**
	 * Counts an arbiter list by walking its enumerator.
	 */
	static int count(bb_haxetypes_HaxeFastList4 l) {
		int n = 0;
		for (bb_haxetypes_Enumerator3 e = l.m_ObjectEnumerator(); e.m_HasNext(); e.m_NextObject()) n++;
		return n;
	}

	/** Drops a 20x20 box from 100 above the ground until it rests on it. */
	bb_body_Body landedBox() {
		// The box centre is at 23788 and its bottom at 23798, so it falls 190 to the ground's top
		// at 23988.
		bb_body_Body b = box(30000, 23888 - 100, 20);
		int steps = 0;
		// Steps until the box has an arbiter, failing after 200 steps.
		while (count(b.m_GetArbiters()) == 0) {
			world.m_Update3(1.0f, 5);
			assertTrue("never landed", ++steps < 200);
		}
		// The contact found in this step is resolved in the next: the speed is still the arrival speed.
		assertEquals(0.02f * steps, b.f_v.f_y, 1e-3f);
		// 150 more steps let the contact settle.
		for (int i = 0; i < 150; i++) world.m_Update3(1.0f, 5);
		return b;
	}

	@Test
	public void boxFallsWithGravityLandsAndRests() {
		bb_body_Body b = box(30000, 20000, 20);
		// A mass of 2000 for the 20x20 box's area of 400 means a density of 5.
		assertEquals("mass = area * density", 2000.0f, b.f_mass, 1e-3f);
		assertEquals(0.0f, ground.f_invMass, 0.0f);
		world.m_Update3(1.0f, 5);
		// One step of gravity 0.02 with a time step of 1 gives a speed of 0.02, and y moves by
		// that same 0.02.
		assertEquals(0.02f, b.f_v.f_y, 1e-6f);
		assertEquals(20000.02f, b.f_y, 5e-3f);
		world.m_RemoveBody(b);

		b = landedBox();
		// rests on the ground's top (23988) with its 10 half height, barely sunk in
		assertEquals(23978.0f, b.f_y, 0.3f);
		assertEquals(0.0f, b.f_v.f_y, 1e-3f);
		float y = b.f_y;
		for (int i = 0; i < 50; i++) world.m_Update3(1.0f, 5);
		assertEquals("stays put", y, b.f_y, 0.05f);
		// The static ground is not moved by the contact.
		assertEquals(30000.0f, ground.f_x, 0.0f);
		assertEquals(23992.0f, ground.f_y, 0.0f);
		// one arbiter for the one touching shape pair, listed on both bodies
		assertEquals(1, count(b.m_GetArbiters()));
		assertEquals(1, count(ground.m_GetArbiters()));
		bb_arbiter_Arbiter a = b.m_GetArbiters().m_ObjectEnumerator().m_NextObject();
		assertSame(a, ground.m_GetArbiters().m_ObjectEnumerator().m_NextObject());
		assertTrue(a.f_s1.f_body == ground || a.f_s2.f_body == ground);
	}

	@Test
	public void freeFlightIsUndampedAndUncapped() {
		bb_body_Body b = box(20000, 10000, 10);
		// Arguments are the x speed, the y speed and the angular speed.
		b.m_SetSpeed(40.0f, -30.0f, 0.05f);
		for (int i = 0; i < 10; i++) world.m_Update3(1.0f, 5);
		assertEquals(40.0f, b.f_v.f_x, 1e-4f);
		// Ten steps: the x speed is unchanged, y gains 10 × 0.02 = 0.2, the spin is unchanged, and
		// x moves 10 × 40 = 400.
		assertEquals(-30.0f + 0.2f, b.f_v.f_y, 1e-4f);
		assertEquals(0.05f, b.f_w, 1e-6f);
		assertEquals(20400.0f, b.f_x, 1e-2f);
	}

	@Test
	public void arbitersGoWhenShapesPartOrBodyIsRemoved() {
		bb_body_Body b = landedBox();
		// The resting box is activated before the upward speed of 5 is set; after two steps the
		// shapes have parted and the arbiter is gone from both bodies and the world.
		world.m_Activate(b);
		b.m_SetSpeed(0.0f, -5.0f, 0.0f);
		world.m_Update3(1.0f, 5);
		world.m_Update3(1.0f, 5);
		assertEquals(0, count(b.m_GetArbiters()));
		assertEquals(0, count(ground.m_GetArbiters()));
		assertEquals(0, count(world.f_arbiters));

		bb_body_Body c = landedBox();
		// Removing a resting body takes its arbiter off both bodies and the world at once.
		world.m_RemoveBody(c);
		assertEquals(0, count(ground.m_GetArbiters()));
		assertEquals(0, count(c.m_GetArbiters()));
		assertEquals(0, count(world.f_arbiters));
		// Removing the same body again, and removing null, are accepted, and a later update still
		// finds no arbiter.
		world.m_RemoveBody(c);
		world.m_RemoveBody(null);
		world.m_Update3(1.0f, 5);
		assertEquals(0, count(ground.m_GetArbiters()));
	}

	/** Records each reported pair of body ids. */
	static class Pairs extends bb_broadphase_BroadCallback {
		TreeSet<String> seen = new TreeSet<>();
		public boolean m_OnCollide(bb_shape_Shape a, bb_shape_Shape b) {
			// Ordering the two ids makes the key the same whichever shape comes first; a second
			// report of a pair within one Collide fails the test.
			int x = Math.min(a.f_body.f_id, b.f_body.f_id), y = Math.max(a.f_body.f_id, b.f_body.f_id);
			assertTrue("pair reported twice", seen.add(x + "-" + y));
			return true;
		}
	}

	@Test
	public void quantizeAndSortedListReportTheSamePairs() {
		bb_aabb_AABB bounds = new bb_aabb_AABB().g_new(0, 0, 60000, 24000);
		// The pairs found by the third broad phase are the reference the other two must match.
		bb_broadphase_BroadPhase[] bps = {new bb_sortedlist_SortedList().g_new(), new bb_quantize_Quantize().g_new(6), new bb_bruteforce_BruteForce().g_new()};
		Pairs[] cbs = {new Pairs(), new Pairs(), new Pairs()};
		for (int i = 0; i < 3; i++) bps[i].m_Init2(bounds, cbs[i], null);
		// A fixed seed makes the layout repeatable: one body in four is large (100 to 399), the
		// rest 5 to 44, placed in x 1000 to 2999 and y 1000 to 1999.
		Random r = new Random(5);
		bb_body_Body[] bodies = new bb_body_Body[120];
		for (int i = 0; i < bodies.length; i++) {
			bodies[i] = new bb_body_Body().g_new(1000 + r.nextInt(2000), 1000 + r.nextInt(1000), null);
			float size = i % 4 == 0 ? 100 + r.nextInt(300) : 5 + r.nextInt(40);
			bodies[i].m_AddShape(bb_shape_Shape.g_MakeBox(size, size, 3.402E38f, 3.402E38f, null));
			bb_shape_Shape s = bodies[i].f_shapes.m_FirstNode().f_elt;
			// The shape's bounds are updated before the shape is added, so each broad phase starts
			// from its current box.
			s.m_Update();
			for (bb_broadphase_BroadPhase bp : bps) bp.m_AddShape(s);
		}
		for (int round = 0; round < 3; round++) {
			for (int i = 0; i < 3; i++) {
				cbs[i].seen.clear();
				bps[i].m_Collide();
				assertTrue(bps[i].m_Validate());
			}
			// The reference must find some pairs, or equal empty sets would prove nothing.
			assertFalse(cbs[2].seen.isEmpty());
			assertEquals(cbs[2].seen, cbs[0].seen);
			assertEquals(cbs[2].seen, cbs[1].seen);
			for (bb_body_Body b : bodies) {
				// Each body moves up to 100 each way and turns by 0.3; its shape is updated and
				// every broad phase gets SyncShape before the next round.
				b.m_Set2(new bb_vector_Vector().g_new(b.f_x + r.nextInt(200) - 100, b.f_y + r.nextInt(200) - 100), b.f_a + 0.3f, null, 3.402E38f);
				bb_shape_Shape s = b.f_shapes.m_FirstNode().f_elt;
				s.m_Update();
				for (bb_broadphase_BroadPhase bp : bps) bp.m_SyncShape(s);
			}
		}
		bb_aabb_AABB area = new bb_aabb_AABB().g_new(1500, 1200, 2000, 1500);
		// Picking one area must return the same number of shapes from all three broad phases.
		assertEquals(count(bps[2].m_Pick(area)), count(bps[1].m_Pick(area)));
		assertEquals(count(bps[2].m_Pick(area)), count(bps[0].m_Pick(area)));
	}

	static int count(bb_haxetypes_HaxeFastList2 l) {
		int n = 0;
		for (bb_haxetypes_Enumerator e = l.m_ObjectEnumerator(); e.m_HasNext(); e.m_NextObject()) n++;
		return n;
	}

	@Test
	public void polyToPolyAndLineToPoly() {
		// Polygons as x,y pairs: a 10 by 10 square, one overlapping its corner, one inside it and
		// one to its right.
		float[] sq = {0, 0, 10, 0, 10, 10, 0, 10};
		float[] crossing = {5, 5, 15, 5, 15, 15, 5, 15};
		float[] inner = {2, 2, 4, 2, 4, 4, 2, 4};
		float[] apart = {20, 0, 30, 0, 30, 10, 20, 10};
		assertEquals(1, bb_polycollision_PolyCollision.g_PolyToPoly(sq, crossing));
		// Containment counts as a hit in both argument orders, though no edges cross.
		assertEquals(1, bb_polycollision_PolyCollision.g_PolyToPoly(sq, inner));
		assertEquals(1, bb_polycollision_PolyCollision.g_PolyToPoly(inner, sq));
		assertEquals(0, bb_polycollision_PolyCollision.g_PolyToPoly(sq, apart));
		// Segments: one entering from the left, one along the diagonal from inside to outside, and
		// a vertical one at x 12 that misses the square.
		assertEquals(1, bb_polycollision_PolyCollision.g_LineToPoly(-5, 5, 5, 5, sq));
		assertEquals(1, bb_polycollision_PolyCollision.g_LineToPoly(3, 3, 6, 6, sq));
		assertEquals(0, bb_polycollision_PolyCollision.g_LineToPoly(12, -5, 12, 20, sq));
	}
}
