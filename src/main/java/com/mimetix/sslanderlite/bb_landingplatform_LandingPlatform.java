/*
 * Builds a static box body at a given spot, keeps every platform in the shared g_list, and draws
 * its points label at one zoom level. g_new registers the platform and adds its body to the given
 * world; m_Remove undoes both of these.
 */
package com.mimetix.sslanderlite;

class bb_landingplatform_LandingPlatform
{
   static bb_list_List5 g_list;
   
   bb_body_Body f_body;
   bb_list_Node6 f_link;
   float f_x;
   float f_y;
   bb_world_World f_world;
   int f_points;
   float f_size;
   
  public bb_landingplatform_LandingPlatform() {
       f_body = null;
       f_link = null;
       f_x = 0.0f;
       f_y = 0.0f;
       f_world = null;
       f_points = 0;
       f_size = 0.0f;
   }
   
   public void m_Remove() {
      // Takes the body out of the world held in bb_.bb__fworld, then unlinks the node that g_new
      // stored from g_list.
      bb_.bb__fworld.m_RemoveBody(f_body);
      f_link.m_Remove();
   }
   
   public bb_landingplatform_LandingPlatform g_new(final float x, final float y, final float size, final int points, final bb_world_World world, final int rotationdeg) {
      // The returned node is kept in f_link so that m_Remove can later unlink exactly this
      // platform.
      f_link = g_list.m_AddLast5(this);
     
      this.f_x = x;
      this.f_y = y;
      this.f_world = world;
      final bb_vector_Vector pos = new bb_vector_Vector().g_new(0.0f, 0.0f);
      
      pos.f_x = this.f_x;
      pos.f_y = this.f_y;

      this.f_points = points;
      this.f_size = size;
      // The body is created at the origin and then placed by m_Set2, with the rotation converted
      // from degrees and a zero vector and zero passed as the last two arguments.
      f_body = new bb_body_Body().g_new(0.0f, 0.0f, null);
      
      f_body.m_Set2(pos, bb_functions2.bb_functions2_DegToRad(rotationdeg),
            new bb_vector_Vector().g_new(0.0f, 0.0f), 0.0f);
          
      // The box is size wide by 48, so the size argument sets only one dimension of the box.
      f_body.m_AddShape(bb_shape_Shape.g_MakeBox(size, 48.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.0f, 1.0f, 5.0f)));
      // The static flag is set before the body is added to the world.
      f_body.f_isStatic = true;
      world.m_AddBody(f_body);
      
      return this;
   }
   
   public bb_landingplatform_LandingPlatform g_new2() {
      return this;
   }
   
   public void m_Draw5(final float zoomfactor, final float localorgx, final float localorgy) {
      // Exact float comparison: the label appears only at zoom 0.1f. For example, a body at (1000,
      // 500) with origin (0, 0) puts the text at (90, 30).
      if (zoomfactor == 0.1f) {
         bb_functions2.bb_functions2_DrawTextFM("x" + String.valueOf(f_points), (int)(localorgx + ((f_body.f_x - 95.0f) * zoomfactor)), (int)(localorgy + ((f_body.f_y - 200.0f) * zoomfactor)), 0.4f, false);
      }
   }
}
