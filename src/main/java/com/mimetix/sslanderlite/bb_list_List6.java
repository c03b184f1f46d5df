/*
 * Keeps bb_blackhole_BlackHole items in a circular doubly linked list around its own head node;
 * items are appended at the tail and read back through a fresh enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List6
{
   bb_list_Node7 f__head;

   public bb_list_List6() {
      f__head = new bb_list_HeadNode6().g_new();
   }

   public bb_list_List6 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node7 m_AddLast6(final bb_blackhole_BlackHole data) {
      return new bb_list_Node7().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator6 m_ObjectEnumerator() {
      return new bb_list_Enumerator6().g_new(this);
   }
}
