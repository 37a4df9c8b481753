/*
 * Tests CarDisplayManager against a DisplayHal registered through ShadowHwBinder as the "default"
 * service. Setters are forwarded to the HAL and echoed to registered ICarDisplayListeners, request
 * calls are answered through those same listeners, and buzzer settings round-trip. The tests also
 * check that the manager looks the HAL up again only after the HAL itself dies, that the HAL
 * callback is set for the first listener and cancelled after the last, and that every call fails
 * while no HAL is registered. The manager is a process-wide singleton, so any test that changes
 * the HAL registration restores it in a finally block.
 */
package com.weltalio.car.sdk.display;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IHwBinder;

import com.weltalio.car.hidl.ShadowHwBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vendor.weltalio.display.DisplayHal;
import vendor.weltalio.display.V1_0.IDisplayCallback;

@RunWith(RobolectricTestRunner.class)
public class CarDisplayManagerTest {

    /**
     * The expected listener strings print this panel id as 1.
     */
    private static final int IVI = CarDisplayManager.DISPLAY_PANEL_ID_CENTRAL_IVI;

    /** Records the callback calls and the last death recipient that the manager hands it. */
    private static class RecordingHal extends DisplayHal {
        final List<String> callbackCalls = new ArrayList<>();
        /**
         * Set when the manager links to death. Tests call serviceDied on it by hand to deliver a
         * death notice.
         */
        IHwBinder.DeathRecipient recipient;

        @Override
        public void setCallback(IDisplayCallback callback) {
            callbackCalls.add("set");
            super.setCallback(callback);
        }

        @Override
        public void cancelCallback(IDisplayCallback callback) {
            callbackCalls.add("cancel");
            super.cancelCallback(callback);
        }

        @Override
        public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
            this.recipient = recipient;
            return super.linkToDeath(recipient, cookie);
        }
    }

    /**
     * Turns each callback into a short name followed by its arguments, so a whole sequence of
     * callbacks can be checked with one assertEquals.
     */
    private static class RecordingListener implements ICarDisplayListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void displayBrightnessChange(int panelId, int brightness) {
            heard.add("brightness " + panelId + " " + brightness);
        }

        @Override
        public void displayPowerStateChange(int panelId, int state) {
            heard.add("power " + panelId + " " + state);
        }

        @Override
        public void displayHeightChange(int panelId, int height) {
            heard.add("height " + panelId + " " + height);
        }

        @Override
        public void displayRotationChange(int panelId, int rotate) {
            heard.add("rotation " + panelId + " " + rotate);
        }

        @Override
        public void displayContentChange(int panelId, int content) {
            heard.add("content " + panelId + " " + content);
        }

        @Override
        public void displayDayNightModeChange(int mode) {
            heard.add("mode " + mode);
        }
    }

    /** CarDisplayManager is a process-wide singleton, so the HAL it first looks up is kept too. */
    private static final RecordingHal HAL = new RecordingHal();

    private CarDisplayManager display;
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void registerHalAndListener() throws Exception {
        // Registered again before each test because some tests replace or kill it. getInstance
        // returns the same manager every time, so registerListener here pairs with
        // unregisterListener in @After.
        HAL.registerAsService("default");
        display = CarDisplayManager.getInstance(RuntimeEnvironment.getApplication());
        display.registerListener(listener);
    }

    @After
    public void unregisterListener() {
        display.unregisterListener(listener);
    }

    @Test
    public void settersReachTheHalAndListenersHearEachChange() {
        assertTrue(display.setDisplayBrightness(IVI, 80));
        assertTrue(display.setDisplayPowerState(IVI, CarDisplayManager.DISPLAY_POWER_STATE_ON));
        assertTrue(display.setDisplayHeight(IVI, 40));
        assertTrue(display.setDisplayRotation(IVI, 5));
        assertTrue(display.setDisplayContent(IVI, CarDisplayManager.DISPLAY_CONTENT_CRUISE));
        // An invalid panel id gives false and no listener call, which is why heard holds only five
        // entries.
        assertFalse(display.setDisplayBrightness(CarDisplayManager.DISPLAY_PANEL_ID_INVALID, 80));

        assertEquals(List.of("brightness 1 80", "power 1 1", "height 1 40", "rotation 1 5", "content 1 2"),
                listener.heard);
    }

    @Test
    public void requestsAreAnsweredThroughTheListeners() throws Exception {
        display.setDisplayBrightness(IVI, 30);
        display.setDisplayPowerState(IVI, CarDisplayManager.DISPLAY_POWER_STATE_OFF);
        display.setDisplayHeight(IVI, 60);
        display.setDisplayRotation(IVI, 7);
        display.setDisplayContent(IVI, CarDisplayManager.DISPLAY_CONTENT_NAVI);
        // Set directly on the HAL rather than through the manager, so the mode is reported only
        // through the request below.
        HAL.setDayNightMode(1);
        // Cleared so that only the answers to the requests below are compared.
        listener.heard.clear();

        assertTrue(display.requestDisplayInfo(IVI));
        assertTrue(display.requestDisplayHeight(IVI));
        assertTrue(display.requestDisplayRotation(IVI));
        assertTrue(display.requestDisplayContent(IVI));
        assertTrue(display.requestDisplayDayNightMode());

        // Five requests give nine callbacks: requestDisplayInfo alone reports brightness, power,
        // height, rotation and content, and each of the other requests reports its one value.
        assertEquals(List.of("brightness 1 30", "power 1 0", "height 1 60", "rotation 1 7", "content 1 1",
                "height 1 60", "rotation 1 7", "content 1 1", "mode 1"), listener.heard);
    }

    @Test
    public void buzzerIsConfiguredEnabledAndReadBack() {
        display.configBuzzer(IVI, 2000, 50);
        display.setBuzzerEnabled(IVI, true);
        // buzzerConfig returns the two numbers passed to configBuzzer, in the same order, as the
        // HAL holds them for the panel.
        assertArrayEquals(new int[] {2000, 50}, HAL.buzzerConfig(IVI));
        assertTrue(display.getBuzzerEnabled(IVI));

        display.setBuzzerEnabled(IVI, false);
        assertFalse(display.getBuzzerEnabled(IVI));
    }

    @Test
    public void onlyTheHalsOwnDeathMakesTheManagerLookItUpAgain() throws Exception {
        // A second HAL registered under the same name, so a fresh lookup finds it once the first
        // one is gone.
        RecordingHal restarted = new RecordingHal();
        restarted.registerAsService("default");
        try {
            // The recipient is called directly with cookie 7 while HAL is still alive. The manager
            // must not drop HAL, so the next configBuzzer still lands on it.
            HAL.recipient.serviceDied(7);
            display.configBuzzer(IVI, 1000, 10);
            assertArrayEquals(new int[] {1000, 10}, HAL.buzzerConfig(IVI));

            // After HAL really dies, the next call reaches restarted. The height change is still
            // heard, so the listener callback was set on the new HAL as well.
            HAL.die();
            display.configBuzzer(IVI, 3000, 20);
            assertArrayEquals(new int[] {3000, 20}, restarted.buzzerConfig(IVI));
            display.setDisplayHeight(IVI, 20);
            assertEquals(List.of("height 1 20"), listener.heard);
        } finally {
            HAL.registerAsService("default");
            restarted.die();
        }
    }

    @Test
    public void halCallbackIsSetForTheFirstListenerAndCancelledAfterTheLast() {
        RecordingListener second = new RecordingListener();
        HAL.callbackCalls.clear();

        // Registering the same listener twice is expected to deliver each change to it only once.
        display.registerListener(second);
        display.registerListener(second);
        display.setDisplayHeight(IVI, 10);
        assertEquals(List.of("height 1 10"), second.heard);

        display.unregisterListener(second);
        display.unregisterListener(second);
        // The set-up listener is still registered, so removing second, even twice, neither cancels
        // nor sets the HAL callback.
        assertEquals(List.of(), HAL.callbackCalls);
        display.unregisterListener(listener);
        // The cancel comes only when the last listener leaves; registering again sets a new
        // callback.
        assertEquals(List.of("cancel"), HAL.callbackCalls);
        display.registerListener(listener);
        assertEquals(List.of("cancel", "set"), HAL.callbackCalls);
    }

    @Test
    public void everyCallGivesFalseWhileNoHalIsHeld() throws Exception {
        // Clears the registrations so that no HAL can be found once HAL dies.
        ShadowHwBinder.reset();
        HAL.die();
        try {
            assertFalse(display.setDisplayBrightness(IVI, 50));
            assertFalse(display.setDisplayPowerState(IVI, CarDisplayManager.DISPLAY_POWER_STATE_ON));
            assertFalse(display.requestDisplayInfo(IVI));
            assertFalse(display.setDisplayHeight(IVI, 50));
            assertFalse(display.requestDisplayHeight(IVI));
            assertFalse(display.setDisplayRotation(IVI, 5));
            assertFalse(display.requestDisplayRotation(IVI));
            assertFalse(display.setDisplayContent(IVI, CarDisplayManager.DISPLAY_CONTENT_NAVI));
            assertFalse(display.requestDisplayContent(IVI));
            assertFalse(display.requestDisplayDayNightMode());
            // setBuzzerEnabled has no result to check. getBuzzerEnabled gives false without a HAL,
            // and the listener calls below must not throw.
            display.setBuzzerEnabled(IVI, true);
            assertFalse(display.getBuzzerEnabled(IVI));
            display.unregisterListener(listener);
            display.registerListener(listener);
        } finally {
            HAL.registerAsService("default");
            // After registering HAL again, this lets the singleton manager pick it up before later
            // tests run.
            display.initCarDisplay();
        }
    }
}
