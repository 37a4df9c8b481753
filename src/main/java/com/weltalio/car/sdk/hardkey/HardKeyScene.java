/*
 * Names for scene and action values. The focus, home, back and center entries reuse Android
 * KeyEvent key codes. The entries 1000 to 1002 are plain integers that are not taken from
 * KeyEvent.
 */
package com.weltalio.car.sdk.hardkey;

import android.view.KeyEvent;

public class HardKeyScene {

    public static final int KEYCODE_DPAD_CENTER = KeyEvent.KEYCODE_DPAD_CENTER;

    public static final int ACTION_FOCUS_UP = KeyEvent.KEYCODE_DPAD_UP;
    public static final int ACTION_FOCUS_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
    public static final int ACTION_FOCUS_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
    public static final int ACTION_FOCUS_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
    public static final int ACTION_HOME = KeyEvent.KEYCODE_HOME;// 主界面
    public static final int ACTION_BACK = KeyEvent.KEYCODE_BACK;// 返回键

    public static final int ACTION_360_AND_CCTV   = 1000;// 泊车界面的一个按钮， 360全景 <--> 后视界面
    public static final int ACTION_DRIVING_MODE   = 1001;
    public static final int ACTION_VR             = 1002;
}
