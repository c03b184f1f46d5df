/*
 * Builds static terrain pieces and registers each one in the shared list g_list. g_new picks a
 * scale factor for the type string and copies that type's point arrays from the pmaker. It then
 * gets a shape and an image, and wraps the shape in a static body that it adds to the given world.
 * The list node and the body are kept so m_Remove can later take the body out of the global world
 * bb__fworld and unlink the node. m_Draw4 reads the body position, so g_new must run before
 * drawing.
 */
package com.mimetix.sslanderlite;

class bb_mountain_Mountain{
	/**
	 * Static body made in g_new; it stays null otherwise, so m_Remove and m_Draw4 need g_new to
	 * have run first.
	 */
	bb_body_Body f_body = null;
	/**
	 * Node returned by g_list when this mountain was added, kept so m_Remove can unlink exactly
	 * this entry.
	 */
	bb_list_Node2 f_link = null;
	String f_typ = "";
	/**
	 * Per-type scale factor (3, 4 or 6). It is truncated to int for m_GetMountain and used in the
	 * 6144 size check.
	 */
	float f_multi = 1f;
	/**
	 * Image draw scale; every branch in g_new sets it to the same value as f_multi.
	 */
	float f_giscale = 2f;
	/**
	 * Filled in g_new from the pmaker's float array for the chosen type through CopyFloatarray.
	 */
	float[] f_collaray = new float[0];
	/**
	 * Filled from the same pmaker array as f_collaray, so both start with equal contents.
	 */
	float[] f_tempcollaray = new float[0];
	bb_shape_Shape f_shape1 = null;
	bb_framework_GameImage f_gi = null;
	/**
	 * Shared list of mountains; it must be assigned before the first g_new, which calls m_AddLast2
	 * on it.
	 */
	static bb_list_List2 g_list;
	//objects of class mountain save some data, which mountain typ they are, which shape and e.g. handle the removing 

	public void m_Remove() {
		// The body is removed from the global world bb__fworld, not from the world argument passed
		// to g_new.
		bb_.bb__fworld.m_RemoveBody(this.f_body);
		this.f_link.m_Remove();
	}

	//this is the mainfunction of the class, it makes different mountains from typ(string) and saves shape, collision-array,
	//	image, etc.
	//uses the pmaker to get the shape
	//mountains bigger than 6144 need changes to testformountainbelow and Colltestformountain() in ship
	public bb_mountain_Mountain g_new(float x,float y,bb_world_World world,String typ){
		// The mountain is added to g_list before the type is checked, so it is already listed when
		// an unknown or removed type raises an error below.
		this.f_link = g_list.m_AddLast2(this);
		this.f_typ = typ;
		String name = typ;
		// compareTo returning 0 means an exact, case-sensitive match. For example, "Mountain23"
		// gets scale 6, shape m_GetMountain(23, 6) and image "Mountain23", while "mountain23"
		// falls through to the error.
		if (name.compareTo("Mountain1") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain1);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain1);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(1, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain1);
			this.f_gi = bb_.bb__images.m_Find("Mountain1");
		} else if (name.compareTo("Mountain2") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain2);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain2);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(2, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain2);
			this.f_gi = bb_.bb__images.m_Find("Mountain2");
		} else if (name.compareTo("Mountain3") == 0) {
			// The type name is still recognised but always raises the error "removed".
			bb_std_lang.error("removed");
		} else if (name.compareTo("Mountain4") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain4);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain4);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(4, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain4);
			this.f_gi = bb_.bb__images.m_Find("Mountain4");
		} else if (name.compareTo("Mountain41") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain41);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain41);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(41, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain41);
			this.f_gi = bb_.bb__images.m_Find("Mountain41");
		} else if (name.compareTo("Mountain5") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain5);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain5);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(5, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain5);
			this.f_gi = bb_.bb__images.m_Find("Mountain5");
		} else if (name.compareTo("Mountain6") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain6);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain6);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(6, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain6);
			this.f_gi = bb_.bb__images.m_Find("Mountain6");
		} else if (name.compareTo("Mountain21") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain21);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain21);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(21, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain21);
			this.f_gi = bb_.bb__images.m_Find("Mountain21");
		} else if (name.compareTo("Mountain22") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain22);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain22);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(22, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain22);
			this.f_gi = bb_.bb__images.m_Find("Mountain22");
		} else if (name.compareTo("Mountain23") == 0) {
			this.f_multi = 6.0f;
			this.f_giscale = 6.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain23);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain23);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(23, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain23);
			this.f_gi = bb_.bb__images.m_Find("Mountain23");
		} else if (name.compareTo("Mountain24") == 0) {
			this.f_multi = 6.0f;
			this.f_giscale = 6.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain24);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain24);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(24, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain24);
			this.f_gi = bb_.bb__images.m_Find("Mountain24");
		} else if (name.compareTo("Mountain29") == 0) {
			this.f_multi = 3.0f;
			this.f_giscale = 3.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain29);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain29);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(29, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain29);
			this.f_gi = bb_.bb__images.m_Find("Mountain29");
		} else if (name.compareTo("Mountain31") == 0) {
			this.f_multi = 6.0f;
			this.f_giscale = 6.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain31);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain31);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(31, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain31);
			this.f_gi = bb_.bb__images.m_Find("Mountain31");
		} else if (name.compareTo("Mountain32") == 0) {
			this.f_multi = 6.0f;
			this.f_giscale = 6.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain32);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain32);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(32, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain32);
			this.f_gi = bb_.bb__images.m_Find("Mountain32");
		} else if (name.compareTo("Mountain39") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain39);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain39);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(39, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain39);
			this.f_gi = bb_.bb__images.m_Find("Mountain39");
		} else if (name.compareTo("Mountain9") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain9);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain9);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(9, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain9);
			this.f_gi = bb_.bb__images.m_Find("Mountain9");
		} else if (name.compareTo("Mountain59") == 0) {
			this.f_multi = 4.0f;
			this.f_giscale = 4.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain59);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain59);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(59, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain59);
			this.f_gi = bb_.bb__images.m_Find("Mountain59");
		} else if (name.compareTo("Mountain51") == 0) {
			this.f_multi = 6.0f;
			this.f_giscale = 6.0f;
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain51);
			this.f_tempcollaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain51);
			this.f_shape1 = bb_.bb__pmaker.m_GetMountain(51, (int)(this.f_multi));
			this.f_collaray = bb_functions2.bb_functions2_CopyFloatarray(bb_.bb__pmaker.f_Mountain51);
			this.f_gi = bb_.bb__images.m_Find("Mountain51");
		} else {
			// Any type not matched above raises an error, leaving f_gi null for the size check
			// that follows.
			bb_std_lang.error("no such mountain typ");
		}
		// The scaled image must fit within 6144 in both directions. For example, a 1600-wide image
		// at f_multi 4 gives 6400 and errors, while 1500 gives 6000 and passes.
		if (this.f_gi.f_w * this.f_multi > 6144.0f || this.f_gi.f_h * this.f_multi > 6144.0f) {
			bb_std_lang.error("you must change 'testformountainbelow and Colltestformountain() in ship  for mountains bigger than 6144");
		}
		// The body is placed at the given x, y and marked static. The shape is attached before the
		// body is handed to the world.
		this.f_body = new bb_body_Body().g_new(x, y, null);
		this.f_body.f_isStatic = true;
		this.f_body.m_AddShape(this.f_shape1);
		world.m_AddBody(this.f_body);
		return this;
	}

	/**
	 * Returns the instance without listing it or creating a body, so f_body and f_gi stay null and
	 * m_Draw4 or m_Remove would throw NullPointerException.
	 */
	public bb_mountain_Mountain g_new2() {
		return this;
	}

	/**
	 * Swaps only the image; f_giscale and the collision shape keep the values set by g_new.
	 */
	public void m_SetTexture(bb_framework_GameImage gi) {
		this.f_gi = gi;
	}

	//draws the mountain image at the body position
	public void m_Draw4(float levelX,float levelY,float zoom,bb_ship_Ship ship) {
		// The levelX, levelY, zoom and ship arguments are not used. Position comes from the body,
		// with rotation 0 and f_giscale on both axes.
		this.f_gi.m_Draw(this.f_body.f_x, this.f_body.f_y, 0.0f, this.f_giscale, this.f_giscale, 0);
	}

}
