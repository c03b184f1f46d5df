/*
 * Sentinel-headed list of levels. m_AddLast10 returns the node that Level keeps in f_link, and
 * g_new2 appends array items in index order.
 */
package com.mimetix.sslanderlite;

class bb_list_List10
{
   bb_list_Node12 f__head;
   
   public bb_list_List10() {
      f__head = new bb_list_HeadNode10().g_new();
   }
   
   public bb_list_List10 g_new() {
      return this;
   }
   
   public bb_list_Node12 m_AddLast10(final bb_level_Level data) {
      return new bb_list_Node12().g_new(f__head, f__head.f__pred, data);
   }
   
   public bb_list_List10 g_new2(final bb_level_Level[] data) {
      int i = 0;
      while (i < bb_std_lang.arrayLength(data)) {
         final bb_level_Level level = data[i];
         i += 1;
         this.m_AddLast10(level);
      }
      return this;
   }
}
