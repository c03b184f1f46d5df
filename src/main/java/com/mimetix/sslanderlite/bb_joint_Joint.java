/*
 * Base joint whose two solver hooks, called by the island on each step, do nothing and return 0.
 */
package com.mimetix.sslanderlite;

class bb_joint_Joint
{
   bb_island_Island f_island;
   public bb_joint_Joint() {
       f_island = null;
   }
   
   public int m_PreStep(final float invDt) {
       return 0;
   }
   
   public int m_ApplyImpulse() {
       return 0;
   }
}
