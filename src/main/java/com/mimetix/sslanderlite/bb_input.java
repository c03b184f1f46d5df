/*
 * Forwards every input query to one static gxtkInput device, which bb_input_SetInputDevice has to
 * set before any query is made.
 */
package com.mimetix.sslanderlite;

class bb_input {
    static gxtkInput bb_input_device;

    public static int bb_input_SetInputDevice(gxtkInput dev) {
        bb_input_device = dev;
        return 0;
    }

    public static float bb_input_MouseX() {
        return bb_input_device.MouseX();
    }

    public static float bb_input_MouseY() {
        return bb_input_device.MouseY();
    }

    public static int bb_input_GetChar() {
        return bb_input_device.GetChar();
    }

    public static int bb_input_KeyHit(int key) {
        return bb_input_device.KeyHit(key);
    }

    // Joystick buttons live in the key code range from 256, 16 codes per unit.
    public static int bb_input_JoyHit(int button, int unit) {
        // For example, button 2 on unit 1 gives 16 | 2 | 256 = 274.
        return bb_input_device.KeyHit(unit << 4 | button | 256);
    }

    public static int bb_input_MouseHit(int button) {
        // Mouse buttons use the key code one above their index, so button 0 reads code 1;
        // bb_input_MouseDown uses the same mapping.
        return bb_input_device.KeyHit(button + 1);
    }

    public static int bb_input_KeyDown(int key) {
        return bb_input_device.KeyDown(key);
    }

    public static float bb_input_AccelY() {
        return bb_input_device.AccelY();
    }

    public static float bb_input_AccelX() {
        return bb_input_device.AccelX();
    }

    public static int bb_input_MouseDown(int button) {
        return bb_input_device.KeyDown(button + 1);
    }
}
