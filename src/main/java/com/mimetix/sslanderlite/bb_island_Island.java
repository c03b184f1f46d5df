/*
 * Advances one group of bodies, contacts and joints through a single simulation step, and puts the
 * group to sleep once it has settled. m_Solve works in stages. It first turns forces and gravity
 * into velocities and lets each arbiter and joint prepare. It then runs the requested number of
 * impulse passes, moves the bodies, clears their accumulated forces and resyncs their shapes with
 * the broadphase. Finally it averages body motion into f_energy. g_new must create the three lists
 * before m_Solve or any arbiter method runs, and the world supplies gravity, the broadphase and
 * the sleep threshold.
 */
package com.mimetix.sslanderlite;

class bb_island_Island
{
   /**
    * Shared counter that each g_new increments before copying it, so the first island gets id 1.
    */
   static int g_ID;
   
   bb_haxetypes_HaxeFastList f_bodies;
   bb_haxetypes_HaxeFastList4 f_arbiters;
   bb_haxetypes_HaxeFastList5 f_joints;
   boolean f_sleeping;
   bb_island_Island f_allocNext;
   int f_id;
   bb_world_World f_world;
   /**
    * Smoothed body motion summed and divided by the square root of the body count; m_Solve sets it
    * and compares it with the world's sleep threshold.
    */
   float f_energy;
   
   public bb_island_Island() {
       f_bodies = null;
       f_arbiters = null;
       f_joints = null;
       f_sleeping = false;
       f_allocNext = null;
       f_id = 0;
       f_world = null;
       f_energy = 0.0f;
   }
   
   /**
    * Wakes every arbiter and detaches it from this island but leaves it in the list;
    * m_ClearArbiters is what empties the list.
    */
   public int m_ReleaseArbiters() {
      final bb_haxetypes_Enumerator3 arbiterIter = f_arbiters.m_ObjectEnumerator();
      while (arbiterIter.m_HasNext()) {
         final bb_arbiter_Arbiter arbiter = arbiterIter.m_NextObject();
         arbiter.f_sleeping = false;
         arbiter.f_island = null;
      }
      return 0;
   }
   
   public int m_ClearArbiters() {
      f_arbiters.m_Clear();
      return 0;
   }
   
   public bb_island_Island g_new(final bb_world_World world) {
      g_ID++;
      f_id = g_ID;
      f_world = world;
      f_sleeping = false;
      f_bodies = new bb_haxetypes_HaxeFastList().g_new();
      f_joints = new bb_haxetypes_HaxeFastList5().g_new();
      f_arbiters = new bb_haxetypes_HaxeFastList4().g_new();
   
      return this;
   }
   
   public bb_island_Island g_new2() {
      return this;
   }
   
   public int m_AddArbiter(final bb_arbiter_Arbiter arbiter) {
      f_arbiters.m_Add4(arbiter);
      return 0;
   }
   
   /**
    * The given list is stored by reference, so changes made to it later through other references
    * show up here too.
    */
   public int m_ReplaceArbiters(final bb_haxetypes_HaxeFastList4 keepThese) {

      f_arbiters = keepThese;
      return 0;
   }
   
   public int m_Solve(final float dt, final float invDt, final int iterations) {
      final bb_vector_Vector gravity = f_world.f_gravity;
   
      // integrate velocities
      final bb_haxetypes_Enumerator2 bodyIter = f_bodies.m_ObjectEnumerator();
      while (bodyIter.m_HasNext()) {
         final bb_body_Body body = bodyIter.m_NextObject();
         final bb_vector_Vector v = body.f_v;
         final bb_properties_Properties properties = body.f_properties;
         // Each velocity component is first multiplied by properties.f_lfdt, then gains gravity
         // plus force times inverse mass, over dt; spin does the same with f_afdt, torque and
         // inverse inertia.
         v.f_x *= properties.f_lfdt;
         v.f_x += (gravity.f_x + body.f_f.f_x * body.f_invMass) * dt;
         v.f_y *= properties.f_lfdt;
         v.f_y += (gravity.f_y + body.f_f.f_y * body.f_invMass) * dt;
         body.f_w *= properties.f_afdt;
         body.f_w += body.f_t * body.f_invInertia * dt;
      }
   
      final bb_haxetypes_Enumerator3 arbiterIter = f_arbiters.m_ObjectEnumerator();
      while (arbiterIter.m_HasNext()) {
         final bb_arbiter_Arbiter arbiter = arbiterIter.m_NextObject();
         // Arbiters are prepared with dt while joints are prepared with invDt.
         arbiter.m_PreStep(dt);
      }
   
      final bb_haxetypes_Enumerator4 jointIter = f_joints.m_ObjectEnumerator();
      while (jointIter.m_HasNext()) {
         final bb_joint_Joint joint = jointIter.m_NextObject();
         joint.m_PreStep(invDt);
      }
   
      // Each pass applies every contact impulse before every joint impulse; an iterations value of
      // zero or less skips impulses entirely.
      int i = 0;
      while (i < iterations) {
         final bb_haxetypes_Enumerator3 arbiterIter2 = f_arbiters.m_ObjectEnumerator();
         while (arbiterIter2.m_HasNext()) {
            final bb_arbiter_Arbiter arbiter = arbiterIter2.m_NextObject();
            arbiter.m_ApplyImpulse();
         }
   
         final bb_haxetypes_Enumerator4 jointIter2 = f_joints.m_ObjectEnumerator();
         while (jointIter2.m_HasNext()) {
            final bb_joint_Joint joint = jointIter2.m_NextObject();
            joint.m_ApplyImpulse();
         }
         i += 1;
      }
   
      final bb_broadphase_BroadPhase broadphase = f_world.f_broadphase;
      float totalEnergy = 0.0f;
      int energyCnt = 0;
      final bb_haxetypes_Enumerator2 bodyIter2 = f_bodies.m_ObjectEnumerator();
      while (bodyIter2.m_HasNext()) {
         final bb_body_Body body = bodyIter2.m_NextObject();
         // Squared angular speed is weighted 30 times against the squared linear components.
         float motion = body.f_v.f_x * body.f_v.f_x + body.f_v.f_y * body.f_v.f_y + 30.0f * (body.f_w * body.f_w);
         // clamp motion to the body's maximum
         if (motion > body.f_properties.f_maxMotion) {
            // Scaling linear and angular velocity by the same k lands motion exactly on the
            // maximum: maxMotion 4 and motion 16 give k = 0.5, halving v and w and leaving motion
            // at 4.
            final float k = (float)Math.sqrt(body.f_properties.f_maxMotion / motion);
            body.f_v.f_x *= k;
            body.f_v.f_y *= k;
            body.f_w *= k;
            motion *= k * k;
         }
         // Bias velocities shift the position for this step only and are zeroed below, so they
         // never carry over as lasting velocity.
         body.f_x += body.f_v.f_x * dt + body.f_v_bias.f_x;
         body.f_y += body.f_v.f_y * dt + body.f_v_bias.f_y;
         body.f_a += body.f_w * dt + body.f_w_bias;
         body.f_rcos = bb_haxetypes_Math.g_Cos(body.f_a);
         body.f_rsin = bb_haxetypes_Math.g_Sin(body.f_a);
         // Exponential average: a previous value of 0 and a new motion of 4 store 0.2, so a body
         // must stay slow over many steps before the island can sleep.
         body.f_motion = body.f_motion * 0.95f + 0.05f * motion;
         
         // Forces, torque and biases are used once per step; anything applied before the next
         // m_Solve starts again from zero.
         body.f_f.f_x = 0.0f; 
         body.f_f.f_y = 0.0f;
         body.f_t = 0.0f;
         body.f_v_bias.f_x = 0.0f;
         body.f_v_bias.f_y = 0.0f;
         body.f_w_bias = 0.0f;
         totalEnergy += body.f_motion;
         energyCnt += 1;
         final bb_haxetypes_Enumerator shapeIter = body.f_shapes.m_ObjectEnumerator();
         while (shapeIter.m_HasNext()) {
            final bb_shape_Shape shape = shapeIter.m_NextObject();
            // Shapes are updated only after the new position, angle, rcos and rsin are set, so the
            // broadphase is synced with the moved shapes.
            shape.m_Update();
            broadphase.m_SyncShape(shape);
         }
      }
   
      // Two bodies with smoothed motion 0.2 each give 0.4 / 1.414 ≈ 0.28. With no bodies this is
      // 0/0 = NaN, the comparison below is false and the island stays awake.
      f_energy = totalEnergy / (float)Math.sqrt((float)energyCnt);
      if (f_energy < f_world.f_sleepEpsilon) {
         final bb_haxetypes_Enumerator2 bodyIter3 = f_bodies.m_ObjectEnumerator();
         while (bodyIter3.m_HasNext()) {
            final bb_body_Body body = bodyIter3.m_NextObject();
            // When sleeping, velocities are zeroed outright rather than left to decay, and every
            // arbiter is also flagged as sleeping.
            body.f_v.f_x = 0.0f;
            body.f_v.f_y = 0.0f;
            body.f_w = 0.0f;
         }
         final bb_haxetypes_Enumerator3 arbiterIter3 = f_arbiters.m_ObjectEnumerator();
         while (arbiterIter3.m_HasNext()) {
            final bb_arbiter_Arbiter arbiter = arbiterIter3.m_NextObject();
            arbiter.f_sleeping = true;
         }
         f_sleeping = true;
      }
   
      return 0;
   }
}
