/*
 * Sentinel node whose g_new links it to itself on both sides, marking an empty circular list.
 */
package com.mimetix.sslanderlite;

class bb_list_HeadNode2 extends bb_list_Node2
{
   public bb_list_HeadNode2() {
   }
   public bb_list_HeadNode2 g_new() {
      super.g_new2();
      f__succ = this;
      f__pred = this;
      return this;
   }
   
}
