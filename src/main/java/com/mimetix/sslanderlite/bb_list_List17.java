/*
 * Keeps bb_vsgui_Panel items in a circular doubly linked list around its own head node; only
 * appending is offered.
 */
package com.mimetix.sslanderlite;

class bb_list_List17
{
   bb_list_Node17 f__head;

   public bb_list_List17() {
      f__head = new bb_list_HeadNode17().g_new();
   }

   public bb_list_List17 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node17 m_AddLast17(final bb_vsgui_Panel data) {
      // The node's g_new does all the relinking.
      return new bb_list_Node17().g_new(f__head, f__head.f__pred, data);
   }
}
