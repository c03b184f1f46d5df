/*
 * List of Requester items built around a head node made in the constructor. Items are appended at
 * the tail, and enumeration stops on reaching the head.
 */
package com.mimetix.sslanderlite;

class bb_list_List14
{
   bb_list_Node14 f__head;

   public bb_list_List14() {
      f__head = new bb_list_HeadNode14().g_new();
   }

   public bb_list_List14 g_new() {
      return this;
   }

   /**
    * The new node goes between the head's predecessor and the head, which is the tail.
    */
   public bb_list_Node14 m_AddLast14(final bb_vsgui_Requester data) {
      return new bb_list_Node14().g_new(f__head, f__head.f__pred, data);
   }

   /**
    * Appended items come out in the order they were added, oldest first.
    */
   public bb_list_Enumerator10 m_ObjectEnumerator() {
      return new bb_list_Enumerator10().g_new(this);
   }
}
