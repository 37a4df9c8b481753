/*
 * Integer key codes for two groups of hardware control keys, a left group K1 to K7 and a right
 * group K1 to K9, kept as plain int constants.
 */
package com.weltalio.car.sdk.hardkey;

public class HardKeyCode {

    /**
     * Left codes run without gaps from 656 to 662, so K7 minus K1 is 6 across the seven keys;
     * right codes run the same way from 680 to 688.
     */
    public static final int KEYCODE_LEFT_CONTROL_K1 = 656;
    public static final int KEYCODE_LEFT_CONTROL_K2 = 657;
    public static final int KEYCODE_LEFT_CONTROL_K3 = 658;
    public static final int KEYCODE_LEFT_CONTROL_K4 = 659;
    public static final int KEYCODE_LEFT_CONTROL_K5 = 660;
    public static final int KEYCODE_LEFT_CONTROL_K6 = 661;
    public static final int KEYCODE_LEFT_CONTROL_K7 = 662;

    public static final int KEYCODE_RIGHT_CONTROL_K1 = 680;
    public static final int KEYCODE_RIGHT_CONTROL_K2 = 681;
    public static final int KEYCODE_RIGHT_CONTROL_K3 = 682;
    public static final int KEYCODE_RIGHT_CONTROL_K4 = 683;
    public static final int KEYCODE_RIGHT_CONTROL_K5 = 684;
    public static final int KEYCODE_RIGHT_CONTROL_K6 = 685;
    public static final int KEYCODE_RIGHT_CONTROL_K7 = 686;
    public static final int KEYCODE_RIGHT_CONTROL_K8 = 687;
    public static final int KEYCODE_RIGHT_CONTROL_K9 = 688;
}
