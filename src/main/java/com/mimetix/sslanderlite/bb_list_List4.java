/*
 * Keeps bb_shot_Shot items in a circular doubly linked list around its own head node, with
 * appending, counting and an enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List4
{
   bb_list_Node5 f__head;

   public bb_list_List4() {
      f__head = new bb_list_HeadNode4().g_new();
   }

   public bb_list_List4 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node5 m_AddLast4(final bb_shot_Shot data) {
      return new bb_list_Node5().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator4 m_ObjectEnumerator() {
      return new bb_list_Enumerator4().g_new(this);
   }

   public int m_Count() {
      int n = 0;
      // Walks from the first node until the head comes round again, one step per item; an empty
      // list gives 0.
      bb_list_Node5 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }
}
