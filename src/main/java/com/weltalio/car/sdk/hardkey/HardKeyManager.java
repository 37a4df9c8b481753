/*
 * Relays hardware key events from the car service to any number of in-process listeners through
 * one shared callback object. The registration that moves the list from empty to one listener
 * attaches mHardKeyEventCallback to the service. The unregistration that empties the list detaches
 * it. Both methods are synchronized, so the size check and the service call happen together.
 */
package com.weltalio.car.sdk.hardkey;

import android.os.IBinder;
import android.view.KeyEvent;

import com.weltalio.car.sdk.CarManagerBase;
import com.weltalio.car.sdk.WeltalioCar;
import com.weltalio.car.sdk.utils.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.IHardKeyEventCallback;
import weltalio.car.IHardKeyManager;

public class HardKeyManager extends CarManagerBase<IHardKeyManager> {

    public static final String TAG = HardKeyManager.class.getSimpleName();

    /**
     * Copy-on-write, so the binder-thread loops in the callback can walk it without taking the
     * lock that the register methods hold.
     */
    private CopyOnWriteArrayList<IHardKeyListener> mHardKeyListeners = new CopyOnWriteArrayList<>();

    public HardKeyManager(WeltalioCar car, IBinder service) {
        super(car, service, TAG);
    }

    public synchronized void registerHardKeyListener(IHardKeyListener listener) {
        if (mHardKeyListeners.contains(listener)) {
            Logger.w(TAG, "registerHardKeyListener listener already registered");
            return;
        }
        mHardKeyListeners.add(listener);
        // A later distinct listener only joins the list, because the service already delivers to
        // the shared callback.
        if (mHardKeyListeners.size() == 1) {// register for the first listener
            safeInvoke(service -> {
                service.registerHardKeyEventCallback(mHardKeyEventCallback);
            });
        }
    }

    public synchronized void unregisterHardKeyListener(IHardKeyListener listener) {
        if (!mHardKeyListeners.contains(listener)) {
            Logger.w(TAG, "unregisterHardKeyListener listener not registered");
            return;
        }
        mHardKeyListeners.remove(listener);
        if (mHardKeyListeners.isEmpty()) {// unregister for the last listener
            safeInvoke(service -> {
                service.unregisterHardKeyEventCallback(mHardKeyEventCallback);
            });
        }
    }

    /**
     * One object is used for both register and unregister, so the service sees the same callback
     * both times.
     */
    private IHardKeyEventCallback mHardKeyEventCallback = new IHardKeyEventCallback.Stub() {
        @Override
        public void onHardKeyEvent(KeyEvent event, int scene, int targetDisplay) {
            // Listeners run in registration order on the calling binder thread; a listener that
            // throws ends the loop, and the later listeners miss this event.
            for (IHardKeyListener listener : mHardKeyListeners) {
                listener.onHardKeyEvent(event, scene, targetDisplay);
            }
        }

        @Override
        public void onKeyLongPress(KeyEvent event, int scene, int targetDisplay) {
            for (IHardKeyListener listener : mHardKeyListeners) {
                listener.onKeyLongPress(event, scene, targetDisplay);
            }
        }
    };

    @Override
    protected IHardKeyManager asService(IBinder service) {
        if (service == null) {
            Logger.w(TAG, "asService binder is null");
            return null;
        }
        return IHardKeyManager.Stub.asInterface(service);
    }

}
