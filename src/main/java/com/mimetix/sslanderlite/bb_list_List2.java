/*
 * Keeps bb_mountain_Mountain items in a circular doubly linked list around its own head node, with
 * appending, counting and an enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List2
{
   bb_list_Node2 f__head;

   public bb_list_List2() {
      f__head = new bb_list_HeadNode2().g_new();
   }

   public bb_list_List2 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node2 m_AddLast2(final bb_mountain_Mountain data) {
      return new bb_list_Node2().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator2 m_ObjectEnumerator() {
      return new bb_list_Enumerator2().g_new(this);
   }

   public int m_Count() {
      int n = 0;
      // Walks from the first node until the head comes round again, one step per item; an empty
      // list gives 0.
      bb_list_Node2 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }
}
