/*
 * List of buttons built around a sentinel head that the constructor creates. g_new2 appends array
 * items in index order, and m_ObjectEnumerator returns a fresh enumerator on each call.
 */
package com.mimetix.sslanderlite;

class bb_list_List
{
   bb_list_Node f__head;
   public bb_list_List() {
      f__head = new bb_list_HeadNode().g_new();
   }
   
   public bb_list_List g_new() {
      return this;
   }
   
   public bb_list_Node m_AddLast(final bb_vsgui_Button data) {
      // Gives the node constructor the head and the head's current predecessor as neighbours, and
      // returns the new node to the caller.
      return new bb_list_Node().g_new(f__head, f__head.f__pred, data);
   }
   
   public bb_list_List g_new2(final bb_vsgui_Button[] data) {
      int i = 0;
      while (i < bb_std_lang.arrayLength(data)) {
         final bb_vsgui_Button button = data[i];
         i += 1;
         this.m_AddLast(button);
      }
      return this;
   }
   
   public bb_list_Enumerator m_ObjectEnumerator() {
      return new bb_list_Enumerator().g_new(this);
   }
}
