/*
 * Sentinel node whose g_new links it to itself on both sides, marking an empty list; its m_GetNode
 * override returns null, so the head never yields itself as a node.
 */
package com.mimetix.sslanderlite;

class bb_list_HeadNode19 extends bb_list_Node19
{
   public bb_list_HeadNode19() {
   }
   
   public bb_list_HeadNode19 g_new() {
      super.g_new2();
      f__succ = this;
      f__pred = this;
      return this;
   }
   
   @Override
   public bb_list_Node19 m_GetNode() {
      return null;
   }
}
