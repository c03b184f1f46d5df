/*
 * Keeps float values in a circular doubly linked list around its own head node; values appended at
 * the tail come back first in, first out through m_RemoveFirst2.
 */
package com.mimetix.sslanderlite;

class bb_list_List20
{
   bb_list_Node20 f__head;

   public bb_list_List20() {
      f__head = new bb_list_HeadNode20().g_new();
   }

   public bb_list_List20 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node20 m_AddLast20(final float data) {
      return new bb_list_Node20().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator14 m_ObjectEnumerator() {
      return new bb_list_Enumerator14().g_new(this);
   }

   public int m_Count() {
      int n = 0;
      // Counts by walking the ring until the head comes round again; an empty list gives 0.
      bb_list_Node20 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }

   /**
    * Unlinks the first node and returns its item. The list must not be empty.
    */
   public float m_RemoveFirst2() {
      final bb_list_Node20 node = f__head.f__succ;
      node.m_Remove();
      // The value is still readable because m_Remove leaves the unlinked node's fields in place.
      return node.f__data;
   }
}
