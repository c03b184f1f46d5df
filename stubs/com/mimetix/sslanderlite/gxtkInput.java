package com.mimetix.sslanderlite;

/**
 * Stand-in for the phone's input device: touch (the mouse; left button = key 1), keys by their
 * codes (Back button = 262), typed characters and the accelerometer (fields a test or the host sets).
 * Hits are counted until the end of the update that sees them.
 */
class gxtkInput {
	final int[] hits=new int[512];
	final boolean[] down=new boolean[512];
	final java.util.ArrayDeque<Integer> chars=new java.util.ArrayDeque<Integer>();
	float mouseX;
	float mouseY;
	public float accelX;
	public float accelY;

	float MouseX() {
		return mouseX;
	}
	float MouseY() {
		return mouseY;
	}
	/**
	 * The next typed character, 0 when there is none.
	 */
	int GetChar() {
		Integer c=chars.poll();
		return c==null ? 0 : c;
	}
	int KeyHit(int key) {
		return hits[key];
	}
	int KeyDown(int key) {
		return down[key] ? 1 : 0;
	}
	float AccelX() {
		return accelX;
	}
	float AccelY() {
		return accelY;
	}
	void OnMouseMove(float x, float y) {
		mouseX=x;
		mouseY=y;
	}
	void OnKeyDown(int key) {
		hits[key]++;
		down[key]=true;
	}
	void OnKeyUp(int key) {
		down[key]=false;
	}
	void PutChar(int chr) {
		chars.add(chr);
	}
	/**
	 * Clears hits and typed characters; keys held stay down.
	 */
	void EndUpdate() {
		java.util.Arrays.fill(hits, 0);
		chars.clear();
	}
}
