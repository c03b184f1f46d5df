/*
 * Keeps bb_player_Player items in a circular doubly linked list around its own head node; only
 * appending is offered.
 */
package com.mimetix.sslanderlite;

class bb_list_List16
{
   bb_list_Node16 f__head;

   public bb_list_List16() {
      f__head = new bb_list_HeadNode16().g_new();
   }

   public bb_list_List16 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node16 m_AddLast16(final bb_player_Player data) {
      // The node's g_new does all the relinking.
      return new bb_list_Node16().g_new(f__head, f__head.f__pred, data);
   }
}
