/*
 * Holds fixed outlines as float arrays and turns them into physics polygons through m_MakePolygon,
 * which scales every coordinate and builds the polygon with a zero offset and no material.
 * m_TvertsToFloatarray goes the other way, flattening a placed polygon's world corners into the
 * form the bb_polycollision_PolyCollision tests take.
 */
package com.mimetix.sslanderlite;

/**
 * Collision outlines of the ship and the mountains, and the convex polygons made from them.
 * Outlines are x,y pairs, convex, in the same turning order as bb_shape_Shape.g_MakeBox (down the
 * left side first, y pointing down). Mountain outlines are in pixels of their image, which is
 * drawn from its top-left corner, so the outline's bounding box is the image. These are
 * placeholders, sized so that no level's platforms or ship start touch them.
 */
class bb_polymaker_Polymaker{
	/**
	 * The ship as its image shows it, nose up, around the image centre, in units of 20 pixels
	 * (the ship asks for scale 20). Area 11200 at that scale, so density 5 gives mass 56000.
	 */
	float[] f_Shiptop={-2.5f,-2.0f,-4.5f,2.0f,4.5f,2.0f,2.5f,-2.0f};
	float[] f_Mountain1={100,0,0,749,350,749,250,0};
	float[] f_Mountain2={250,0,0,572,550,572,400,0};
	float[] f_Mountain4={20,0,0,847,150,847,130,0};
	float[] f_Mountain41={30,0,0,729,250,729,220,0};
	float[] f_Mountain5={40,0,0,254,153,254,113,0};
	float[] f_Mountain6={30,0,0,467,130,467,100,0};
	// The fill mountains (9, 29, 39, 59) are as wide as their step in FillLevelWithMountain and
	// reach the ground at y 23988.
	float[] f_Mountain9={192,0,0,157,639,157,447,0};
	float[] f_Mountain21={15,0,0,312,70,312,55,0};
	float[] f_Mountain22={40,0,0,462,270,462,230,0};
	/**
	 * Three corners, unlike the other outlines, which have four.
	 */
	float[] f_Mountain23={0,0,0,40,100,0};
	float[] f_Mountain24={90,0,0,258,180,350,180,0};
	float[] f_Mountain29={307,0,0,316,1022,316,715,0};
	float[] f_Mountain31={10,0,0,1014,60,1014,40,0};
	float[] f_Mountain32={10,0,0,764,100,764,60,0};
	float[] f_Mountain39={307,0,0,253,1022,253,715,0};
	float[] f_Mountain51={0,0,20,200,80,200,100,0};
	float[] f_Mountain59={191,0,0,247,638,247,447,0};
	public bb_polymaker_Polymaker g_new(){
		return this;
	}
	/**
	 * Mountain outline number times multi, with the body at the image's top-left corner.
	 */
	public bb_polygon_Polygon m_GetMountain(int number,int multi){
		float[] outline=null;
		// A number with no outline reaches error, which throws, so m_MakePolygon never sees a null
		// outline.
		switch(number){
		case 1: outline=f_Mountain1; break;
		case 2: outline=f_Mountain2; break;
		case 4: outline=f_Mountain4; break;
		case 41: outline=f_Mountain41; break;
		case 5: outline=f_Mountain5; break;
		case 6: outline=f_Mountain6; break;
		case 9: outline=f_Mountain9; break;
		case 21: outline=f_Mountain21; break;
		case 22: outline=f_Mountain22; break;
		case 23: outline=f_Mountain23; break;
		case 24: outline=f_Mountain24; break;
		case 29: outline=f_Mountain29; break;
		case 31: outline=f_Mountain31; break;
		case 32: outline=f_Mountain32; break;
		case 39: outline=f_Mountain39; break;
		case 51: outline=f_Mountain51; break;
		case 59: outline=f_Mountain59; break;
		default: bb_std_lang.error("no such mountain outline");
		}
		// The integer multi scales both axes alike, so multi 2 makes f_Mountain1 700 wide and 1498
		// tall.
		return m_MakePolygon(outline,(float)(multi));
	}
	/**
	 * The ship outline times scale, turned into the body's frame, where the nose points along +x
	 * (angle 0 flies right, -90 degrees is upright): image (x, y) becomes body (-y, x).
	 */
	public bb_polygon_Polygon m_GetShipTop(float scale){
		float[] turned=new float[f_Shiptop.length];
		for(int i=0;i<f_Shiptop.length;i+=2){
			// (x, y) to (-y, x) is a quarter turn, which keeps the turning order and so the
			// polygon's f_side; the first corner (-2.5,-2) becomes (2,-2.5), putting the narrow
			// top end at +x.
			turned[i]=-f_Shiptop[i+1];
			turned[i+1]=f_Shiptop[i];
		}
		// Turning comes before scaling; both are linear, so the order does not change the result.
		return m_MakePolygon(turned,scale);
	}
	bb_polygon_Polygon m_MakePolygon(float[] outline,float scale){
		bb_haxetypes_HaxeArray verts=new bb_haxetypes_HaxeArray().g_new();
		for(int i=0;i<outline.length;i+=2){
			// Each pair becomes one corner in array order, so the outline's turning order sets the
			// polygon's f_side.
			verts.m_Push(new bb_vector_Vector().g_new(outline[i]*scale,outline[i+1]*scale));
		}
		return new bb_polygon_Polygon().g_new(verts,new bb_vector_Vector().g_new(0.0f,0.0f),null);
	}
	/**
	 * The polygon shape's current world vertices as x,y pairs, as the polygon tests want them.
	 */
	public float[] m_TvertsToFloatarray(bb_body_Body body,bb_shape_Shape shape){
		// The shape must be a polygon; the cast fails on any other shape.
		bb_polygon_Polygon poly=(bb_polygon_Polygon)(shape);
		// Sized from f_nVerts, the same count g_new linked into f_tVerts, so every slot is filled;
		// the values are as of the polygon's last m_Update.
		float[] result=new float[poly.f_nVerts*2];
		int i=0;
		for(bb_vector_Vector v=poly.f_tVerts;v!=null;v=v.f_nextItem){
			result[i]=v.f_x;
			result[i+1]=v.f_y;
			i+=2;
		}
		return result;
	}
}
