/*
 * List of SimpleInput items built around a head node made in the constructor, which enumeration
 * treats as its end marker.
 */
package com.mimetix.sslanderlite;

class bb_list_List13
{
   bb_list_Node13 f__head;

   public bb_list_List13() {
      f__head = new bb_list_HeadNode13().g_new();
   }

   public bb_list_List13 g_new() {
      return this;
   }

   public bb_list_Enumerator9 m_ObjectEnumerator() {
      return new bb_list_Enumerator9().g_new(this);
   }
}
