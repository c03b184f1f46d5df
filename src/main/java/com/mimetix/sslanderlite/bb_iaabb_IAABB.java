/*
 * Stores an integer box as left, top, right and bottom edges; g_new sets all four, and g_new2
 * leaves them at zero.
 */
package com.mimetix.sslanderlite;

class bb_iaabb_IAABB {
    int f_l = 0;
    int f_t = 0;
    int f_r = 0;
    int f_b = 0;

    public bb_iaabb_IAABB g_new(int left, int top, int right, int bottom) {
        this.f_l = left;
        this.f_t = top;
        this.f_r = right;
        this.f_b = bottom;
        return this;
    }

    public bb_iaabb_IAABB g_new2() {
        return this;
    }
}
