/*
 * Keeps bb_highscore_Score items in a circular doubly linked list around its own head node, with
 * adding at either end, counting, clearing, removal by identity, and peeking or popping at either
 * end. The head closes the ring, so every walk starts at the head's successor and stops when it
 * reaches the head again.
 */
package com.mimetix.sslanderlite;

class bb_list_List19
{
   bb_list_Node19 f__head;

   public bb_list_List19() {
      f__head = new bb_list_HeadNode19().g_new();
   }

   public bb_list_List19 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node19 m_AddLast19(final bb_highscore_Score data) {
      return new bb_list_Node19().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Node19 m_AddFirst5(final bb_highscore_Score data) {
      // The new node sits between the head and its old successor, so it becomes first; on an empty
      // list both neighbours are the head.
      return new bb_list_Node19().g_new(f__head.f__succ, f__head, data);
   }

   public bb_list_Enumerator12 m_ObjectEnumerator() {
      return new bb_list_Enumerator12().g_new(this);
   }

   public int m_Count() {
      int n = 0;
      // Example: with nodes A and B the walk visits A, then B, then reaches the head and stops
      // with 2; an empty list gives 0 at once.
      bb_list_Node19 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }

   /**
    * Relinks the head to itself; the dropped nodes are left as they were.
    */
   public int m_Clear() {
      f__head.f__succ = f__head;
      f__head.f__pred = f__head;
      return 0;
   }

   /**
    * Unlinks every node holding this very item.
    */
   public int m_Remove12(final bb_highscore_Score value) {
      bb_list_Node19 node = f__head.f__succ;
      while (node != f__head) {
         // The successor is read before unlinking so the walk goes on from where the removed node
         // stood; equal but distinct items are kept.
         final bb_list_Node19 succ = node.f__succ;
         if (node.f__data == value) {
            node.m_Remove();
         }
         node = succ;
      }
      return 0;
   }

   /**
    * Gives null on an empty list, where the head answers m_GetNode with null.
    */
   public bb_highscore_Score m_First() {
      final bb_list_Node19 node = f__head.f__succ.m_GetNode();
      return node != null ? node.f__data : null;
   }

   /**
    * Gives null on an empty list, where the head answers m_GetNode with null.
    */
   public bb_highscore_Score m_Last() {
      final bb_list_Node19 node = f__head.f__pred.m_GetNode();
      return node != null ? node.f__data : null;
   }

   /**
    * Unlinks the first node and returns its item. The list must not be empty.
    */
   public bb_highscore_Score m_RemoveFirst2() {
      final bb_list_Node19 node = f__head.f__succ;
      node.m_Remove();
      // The item is still readable because m_Remove leaves the unlinked node's fields in place.
      return node.f__data;
   }

   /**
    * Unlinks the last node and returns its item. The list must not be empty.
    */
   public bb_highscore_Score m_RemoveLast() {
      final bb_list_Node19 node = f__head.f__pred;
      node.m_Remove();
      return node.f__data;
   }
}
