/*
 * Tests HardKeyManager. Key events and long presses reported by the car's HardKeyService reach a
 * registered IHardKeyListener until it is unregistered. The manager keeps a single service
 * callback, registered with the first listener and dropped with the last. The first test uses the
 * connected car's manager. The second builds a manager on its own HardKeyService subclass, which
 * logs each callback registration.
 */
package com.weltalio.car.sdk.hardkey;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.weltalio.car.HardKeyService;
import com.weltalio.car.sdk.ConnectedCarTest;
import com.weltalio.car.sdk.WeltalioCar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import weltalio.car.IHardKeyEventCallback;

public class HardKeyManagerTest extends ConnectedCarTest {

    /**
     * Records each callback as a string so the order and arguments of all calls can be checked at
     * once.
     */
    private static class RecordingListener implements IHardKeyListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onHardKeyEvent(KeyEvent event, int scene, int targetDisplay) {
            heard.add("key " + event.getKeyCode() + " " + scene + " " + targetDisplay);
        }

        @Override
        public void onKeyLongPress(KeyEvent event, int scene, int targetDisplay) {
            heard.add("long " + event.getKeyCode() + " " + scene + " " + targetDisplay);
        }
    }

    @Test
    public void keyEventsAndLongPressesReachListenersUntilUnregistered() throws Exception {
        HardKeyManager hardKeys = (HardKeyManager) weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE);
        RecordingListener listener = new RecordingListener();
        hardKeys.registerHardKeyListener(listener);

        // HardKeyService calls each registered callback in turn on this thread. The final
        // assertion runs without pumping the looper, so delivery is expected before each report
        // returns.
        CAR.hardKey.reportKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, HardKeyCode.KEYCODE_LEFT_CONTROL_K3),
                HardKeyScene.ACTION_HOME, 1);
        CAR.hardKey.reportLongPress(new KeyEvent(KeyEvent.ACTION_DOWN, HardKeyCode.KEYCODE_RIGHT_CONTROL_K9),
                HardKeyScene.ACTION_VR, 2);
        hardKeys.unregisterHardKeyListener(listener);
        // Sent after unregistering, so it must not appear in heard; the list holds only the down
        // event and the long press.
        CAR.hardKey.reportKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, HardKeyCode.KEYCODE_LEFT_CONTROL_K3),
                HardKeyScene.ACTION_HOME, 1);

        assertEquals(List.of("key 658 " + KeyEvent.KEYCODE_HOME + " 1", "long 688 1002 2"), listener.heard);
    }

    @Test
    public void serviceCallbackIsRegisteredWithTheFirstListenerAndDroppedWithTheLast() throws Exception {
        List<String> calls = new ArrayList<>();
        HardKeyService service = new HardKeyService() {
            @Override
            public void registerHardKeyEventCallback(IHardKeyEventCallback callback) {
                calls.add("register");
                super.registerHardKeyEventCallback(callback);
            }

            @Override
            public void unregisterHardKeyEventCallback(IHardKeyEventCallback callback) {
                calls.add("unregister");
                super.unregisterHardKeyEventCallback(callback);
            }
        };
        // Built directly on the logging service, so only this manager's registrations show up in
        // calls.
        HardKeyManager hardKeys = new HardKeyManager(weltalioCar, service);
        RecordingListener first = new RecordingListener();
        RecordingListener second = new RecordingListener();

        hardKeys.registerHardKeyListener(first);
        // The duplicate register of first still gives one service registration, and first hears
        // the event only once.
        hardKeys.registerHardKeyListener(first);
        hardKeys.registerHardKeyListener(second);
        service.reportKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, HardKeyCode.KEYCODE_LEFT_CONTROL_K1), 0, 1);
        assertEquals(List.of("register"), calls);
        assertEquals(1, first.heard.size());
        assertEquals(1, second.heard.size());

        hardKeys.unregisterHardKeyListener(first);
        // A second unregister of first changes nothing, and the service callback stays while
        // second is still registered.
        hardKeys.unregisterHardKeyListener(first);
        assertEquals(List.of("register"), calls);
        hardKeys.unregisterHardKeyListener(second);
        assertEquals(List.of("register", "unregister"), calls);
    }
}
