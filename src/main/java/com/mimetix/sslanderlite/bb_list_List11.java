/*
 * Sentinel-headed list of game objects. g_new2 appends array items in index order, and m_Count
 * reports the current length.
 */
package com.mimetix.sslanderlite;

class bb_list_List11
{
   bb_list_Node4 f__head;
   public bb_list_List11() {
      
      f__head = new bb_list_HeadNode11().g_new();
   }
   
   public bb_list_List11 g_new() {
      return this;
   }
   
   public bb_list_Node4 m_AddLast11(final bb_gameobject_Gameobject data) {
      return new bb_list_Node4().g_new(f__head, f__head.f__pred, data);
   }
   
   public bb_list_List11 g_new2(final bb_gameobject_Gameobject[] data) {
      int i = 0;
      while (i < bb_std_lang.arrayLength(data)) {
         final bb_gameobject_Gameobject gameobject = data[i];
         i += 1;
         this.m_AddLast11(gameobject);
      }
      return this;
   }
   
   /**
    * Walks from the head's successor until it reaches the head again, so an empty list counts 0
    * and each call takes one step per element.
    */
   public int m_Count() {
      int n = 0;
      bb_list_Node4 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }
}
