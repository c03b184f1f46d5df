/*
 * Walks a circular list of SimpleInput nodes whose head node is the end marker. m_HasNext must run
 * before every m_NextObject, because only it steps past nodes unlinked since the last call.
 */
package com.mimetix.sslanderlite;

/**
 * Walks a bb_list_List13 from first to last. The current item may be removed while walking.
 */
class bb_list_Enumerator9
{
   bb_list_List13 f__list;
   bb_list_Node13 f__curr;

   public bb_list_Enumerator9 g_new(final bb_list_List13 t_list) {
      f__list = t_list;
      // On an empty list the head's successor is the head itself, so m_HasNext returns false at
      // once.
      f__curr = t_list.f__head.f__succ;
      return this;
   }

   /**
    * A node that was unlinked no longer has its successor pointing back at it; such nodes are
    * skipped by following their kept links.
    */
   public boolean m_HasNext() {
      while (f__curr.f__succ.f__pred != f__curr) {
         f__curr = f__curr.f__succ;
      }
      return f__curr != f__list.f__head;
   }

   public bb_vsgui_SimpleInput m_NextObject() {
      final bb_vsgui_SimpleInput data = f__curr.f__data;
      f__curr = f__curr.f__succ;
      return data;
   }
}
