/*
 * Singly linked cell holding one Joint, with no back link and no linking constructor.
 */
package com.mimetix.sslanderlite;

class bb_haxetypes_HaxeFastCell5 {
	bb_joint_Joint f_elt=null;
	bb_haxetypes_HaxeFastCell5 f_nextItem=null;
}
