/*
 * Keeps bb_asteroid_Asteroid items in a circular doubly linked list around its own head node;
 * items are appended at the tail and read back through a fresh enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List3
{
   bb_list_Node3 f__head;

   public bb_list_List3() {
      f__head = new bb_list_HeadNode3().g_new();
   }

   public bb_list_List3 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node3 m_AddLast3(final bb_asteroid_Asteroid data) {
      return new bb_list_Node3().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator3 m_ObjectEnumerator() {
      return new bb_list_Enumerator3().g_new(this);
   }
}
