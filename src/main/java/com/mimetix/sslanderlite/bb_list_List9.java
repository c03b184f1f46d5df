/*
 * Keeps bb_functions2_TTextMessage items in a circular doubly linked list around its own head
 * node, with appending, clearing, removal by identity and an enumerator.
 */
package com.mimetix.sslanderlite;

class bb_list_List9
{
   bb_list_Node11 f__head;

   public bb_list_List9() {
      f__head = new bb_list_HeadNode9().g_new();
   }

   public bb_list_List9 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node11 m_AddLast9(final bb_functions2_TTextMessage data) {
      return new bb_list_Node11().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator16 m_ObjectEnumerator() {
      return new bb_list_Enumerator16().g_new(this);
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

   /**
    * Unlinks every node holding this very item.
    */
   public int m_Remove11(final bb_functions2_TTextMessage value) {
      bb_list_Node11 node = f__head.f__succ;
      while (node != f__head) {
         // The successor is read before unlinking so the walk goes on from where the removed node
         // stood; equal but distinct messages stay in the list.
         final bb_list_Node11 succ = node.f__succ;
         if (node.f__data == value) {
            node.m_Remove();
         }
         node = succ;
      }
      return 0;
   }
}
