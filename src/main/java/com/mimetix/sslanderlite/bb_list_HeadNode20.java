/*
 * Sentinel node whose g_new links it to itself on both sides, marking an empty list; its m_GetNode
 * override returns null, so the head is never handed out as a data node.
 */
package com.mimetix.sslanderlite;

class bb_list_HeadNode20 extends bb_list_Node20
{
   public bb_list_HeadNode20() {
       super();
   }


   public bb_list_HeadNode20 g_new() {
      super.g_new2();
      f__succ = this;
      f__pred = this;
      return this;
   }
   
   @Override
   public bb_list_Node20 m_GetNode() {
      return null;
   }
}
