/*
 * Subclass of List15 whose g_new runs the parent initialiser and returns itself typed as
 * StringList.
 */
package com.mimetix.sslanderlite;

class bb_list_StringList extends bb_list_List15
{

public bb_list_StringList g_new(){
	super.g_new();
	return this;
}

}
