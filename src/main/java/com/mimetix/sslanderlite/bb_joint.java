/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package com.mimetix.sslanderlite;

class bb_joint
{
   public bb_joint() {
   }
}
