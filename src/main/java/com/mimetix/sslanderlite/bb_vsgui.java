/*
 * Point-in-rectangle tests that return 1 or 0. IsPointInArea takes origin plus size and excludes
 * the edges, while PointInRect takes two corners and includes them.
 */
package com.mimetix.sslanderlite;

class bb_vsgui {
	public static int bb_vsgui_IsPointInArea(int x,int y,int x2,int y2,int w,int h){
		if(x>x2 && x<x2+w){
			if(y>y2 && y<y2+h){
				return 1;
			}
		}
		return 0;
	}
	public static int bb_vsgui_PointInRect(float x,float y,float rx1,float ry1,float rx2,float ry2){
		if(x>=rx1 && x<=rx2 && y>=ry1 && y<=ry2){
			return 1;
		}
		return 0;
	}
}
