/*
 * List of Strings built around a head node made in the constructor. Items are appended at the
 * tail, and it offers counting, removal from either end, and enumeration that stops on reaching
 * the head.
 */
package com.mimetix.sslanderlite;

class bb_list_List15
{
   bb_list_Node15 f__head;

   public bb_list_List15() {
      f__head = new bb_list_HeadNode15().g_new();
   }

   public bb_list_List15 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node15 m_AddLast15(final String data) {
      return new bb_list_Node15().g_new(f__head, f__head.f__pred, data);
   }

   public bb_list_Enumerator13 m_ObjectEnumerator() {
      return new bb_list_Enumerator13().g_new(this);
   }

   public int m_Count() {
      // Count walks every node on each call instead of keeping a stored total. An empty list
      // returns 0, because the head's successor is the head.
      int n = 0;
      bb_list_Node15 node = f__head.f__succ;
      while (node != f__head) {
         node = node.f__succ;
         n += 1;
      }
      return n;
   }

   /**
    * Unlinks the last node and returns its item. The list must not be empty.
    */
   public String m_RemoveLast() {
      // Example: for a list holding "a", "b", "c", this returns "c", RemoveFirst then returns "a",
      // and Count gives 1.
      final bb_list_Node15 node = f__head.f__pred;
      node.m_Remove();
      return node.f__data;
   }

   /**
    * Unlinks the first node and returns its item. The list must not be empty.
    */
   public String m_RemoveFirst() {
      final bb_list_Node15 node = f__head.f__succ;
      node.m_Remove();
      return node.f__data;
   }
}
