/*
 * Sentinel-headed list of buildings. g_new2 appends array items in index order, m_ObjectEnumerator
 * returns a fresh enumerator on each call, and m_Count reports the length.
 */
package com.mimetix.sslanderlite;

class bb_list_List12
{
   bb_list_Node8 f__head;
   
   public bb_list_List12() {
      f__head = new bb_list_HeadNode12().g_new();
   }
   
   public bb_list_List12 g_new() {
      return this;
   }
   
   public bb_list_Node8 m_AddLast12(final bb_turret_Building data) {
      return new bb_list_Node8().g_new(f__head, f__head.f__pred, data);
   }
   
   public bb_list_List12 g_new2(final bb_turret_Building[] data) {
      int i = 0;
      while (i < bb_std_lang.arrayLength(data)) {
         final bb_turret_Building building = data[i];
         i += 1;
         this.m_AddLast12(building);
      }
      return this;
   }
   
   public bb_list_Enumerator15 m_ObjectEnumerator() {
      return new bb_list_Enumerator15().g_new(this);
   }
   
   /**
    * Counts by walking the ring back to the head: an empty list, whose head links to itself, gives
    * 0, and three buildings give 3.
    */
   public int m_Count() {
      int n = 0;
      bb_list_Node8 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }
}
