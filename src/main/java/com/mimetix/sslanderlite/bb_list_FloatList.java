/*
 * List20 subclass whose g_new runs the parent g_new and returns itself typed as a FloatList.
 */
package com.mimetix.sslanderlite;

class bb_list_FloatList extends bb_list_List20
{
   public bb_list_FloatList() {
   }
   
   @Override
   public bb_list_FloatList g_new() {
       super.g_new();
   
       return this;
   }
}
