/*
 * Contract that HardKeyManager calls for each forwarded key event and long press.
 */
package com.weltalio.car.sdk.hardkey;

import android.view.KeyEvent;

public interface IHardKeyListener {

    void onHardKeyEvent(KeyEvent event, int scene, int targetDisplay);

    void onKeyLongPress(KeyEvent event, int scene, int targetDisplay);
}
