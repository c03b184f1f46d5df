/*
 * Holds one level's settings, whose defaults the constructor fills in, and tears down every
 * per-level game object. g_new appends the level to the shared g_list and records its start time.
 * m_Cleanup walks the shared static lists of mountains, asteroids, shots, landing platforms, black
 * holes, turrets and mines, and calls Remove on each entry. The start messages, name and fuel
 * begin empty or zero and are left for other code to set.
 */
package com.mimetix.sslanderlite;

class bb_level_Level
{
   static bb_list_List10 g_list;
   
   bb_list_Node12 f_link;
   int f_starttime;
   String f_name;
   bb_framework_GameImage f_specialgi;
   bb_vector_Vector f_specialgipos;
   int f_shipfuel;
   bb_vector_Vector f_shipstartpos;
   int f_levelxstart;
   bb_vector_Vector f_shipstartvel;
   int f_levelystart;
   String f_startmessage1;
   String f_startmessage2;
   bb_vector_Vector f_gravity;
   String f_startmessage3;
   bb_framework_GameImage f_bgimage;
   bb_framework_GameImage f_bgsky;

  public bb_level_Level() {
       f_link = null;
       f_starttime = 0;
       f_name = "";
       // Images are looked up by name in bb_.bb__images at construction, so that registry must be
       // filled before any Level is created.
       f_specialgi = bb_.bb__images.m_Find("Galaxyspecial");
       // Each vector is a new instance per Level, so changing one level's start position, velocity
       // or gravity leaves other levels' vectors untouched.
       f_specialgipos = new bb_vector_Vector().g_new(33000.0f, 20000.0f);
       f_shipfuel = 0;
       f_shipstartpos = new bb_vector_Vector().g_new(31200.0f, 19650.0f);
       // Default level origin offsets are -3000 on x and -1970 on y.
       f_levelxstart = -3000;
       f_shipstartvel = new bb_vector_Vector().g_new(15.0f, 0.0f);
       f_levelystart = -1970;
       f_startmessage1 = "";
       f_startmessage2 = "";
       f_gravity = new bb_vector_Vector().g_new(0.0f, 0.02f);
       f_startmessage3 = "";
       f_bgimage = bb_.bb__images.m_Find("background1");
       f_bgsky = bb_.bb__images.m_Find("bgsky");
   }
   
   public void m_Cleanup() {
      // Kinds are removed in a fixed order, mountains first and mines last, each through its own
      // list and enumerator type.
      final bb_list_Enumerator2 mountainIter = bb_mountain_Mountain.g_list.m_ObjectEnumerator();
      while (mountainIter.m_HasNext()) {
         final bb_mountain_Mountain mountain = mountainIter.m_NextObject();
         mountain.m_Remove();
      }
   
      final bb_list_Enumerator3 asteroidIter = bb_asteroid_Asteroid.g_asteroidlist.m_ObjectEnumerator();
      while (asteroidIter.m_HasNext()) {
         final bb_asteroid_Asteroid asteroid = asteroidIter.m_NextObject();
         asteroid.m_Remove();
      }
      final bb_list_Enumerator4 shotIter = bb_shot_Shot.g_list.m_ObjectEnumerator();
      while (shotIter.m_HasNext()) {
         final bb_shot_Shot shot = shotIter.m_NextObject();
         shot.m_Remove();
      }
      // For platforms, Remove also takes each platform's body out of the physics world.
      final bb_list_Enumerator5 platformIter = bb_landingplatform_LandingPlatform.g_list.m_ObjectEnumerator();
      while (platformIter.m_HasNext()) {
         final bb_landingplatform_LandingPlatform platform = platformIter.m_NextObject();
         platform.m_Remove();
      }
      final bb_list_Enumerator6 blackHoleIter = bb_blackhole_BlackHole.g_blackholelist.m_ObjectEnumerator();
      while (blackHoleIter.m_HasNext()) {
         final bb_blackhole_BlackHole blackHole = blackHoleIter.m_NextObject();
         blackHole.m_Remove();
      }
   
      final bb_list_Enumerator7 turretIter = bb_turret_Turret.g_turretlist.m_ObjectEnumerator();
      while (turretIter.m_HasNext()) {
         final bb_turret_Turret turret = turretIter.m_NextObject();
         turret.m_Remove();
      }
   
      final bb_list_Enumerator8 mineIter = bb_mine_Mine.g_minelist.m_ObjectEnumerator();
      while (mineIter.m_HasNext()) {
         final bb_mine_Mine mine = mineIter.m_NextObject();
         mine.m_Remove();
      }
   }
   
   public bb_level_Level g_new() {
      f_link = g_list.m_AddLast10(this);
      // Start time comes from bb_app.bb_app_Millisecs when the level is registered, not when the
      // object is constructed.
      f_starttime = bb_app.bb_app_Millisecs();
      
      return this;
   }

}
