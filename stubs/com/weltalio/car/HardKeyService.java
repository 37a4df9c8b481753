/*
 * Stand-in for the car service's hard-key service (car-service-hardkey). It keeps the registered
 * callbacks and reports the key events and long presses that the host hands it, as the car's key
 * driver would.
 */
package com.weltalio.car;

import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.IHardKeyEventCallback;
import weltalio.car.IHardKeyManager;

public class HardKeyService extends IHardKeyManager.Stub {

    private final CopyOnWriteArrayList<IHardKeyEventCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void registerHardKeyEventCallback(IHardKeyEventCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void unregisterHardKeyEventCallback(IHardKeyEventCallback callback) {
        mCallbacks.remove(callback);
    }

    public void reportKeyEvent(KeyEvent event, int scene, int targetDisplay) throws RemoteException {
        for (IHardKeyEventCallback callback : mCallbacks) {
            callback.onHardKeyEvent(event, scene, targetDisplay);
        }
    }

    public void reportLongPress(KeyEvent event, int scene, int targetDisplay) throws RemoteException {
        for (IHardKeyEventCallback callback : mCallbacks) {
            callback.onKeyLongPress(event, scene, targetDisplay);
        }
    }
}
