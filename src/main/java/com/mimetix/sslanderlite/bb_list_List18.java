/*
 * Keeps bb_highscore_Highscore items in a circular doubly linked list around its own head node,
 * with appending, clearing and an enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List18
{
   bb_list_Node18 f__head;

   public bb_list_List18() {
      f__head = new bb_list_HeadNode18().g_new();
   }

   public bb_list_List18 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node18 m_AddLast18(final bb_highscore_Highscore data) {
      return new bb_list_Node18().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator11 m_ObjectEnumerator() {
      // Each call builds a fresh enumerator bound to this list.
      return new bb_list_Enumerator11().g_new(this);
   }

   /**
    * Relinks the head to itself; the dropped nodes are left as they were.
    */
   public int m_Clear() {
      f__head.f__succ = f__head;
      // After these two links the head is both first and last, which marks an empty list.
      f__head.f__pred = f__head;
      return 0;
   }
}
