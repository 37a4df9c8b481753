/*
 * Stand-in for the display HAL, the device service vendor.weltalio.display@1.0::IDisplay that runs
 * on the car and is not part of this project. It keeps each panel's brightness, power state,
 * height, rotation and content, the day/night mode and each panel's buzzer. A setter stores the
 * value, reports it to the callback and answers true; a request reports the current value(s) and
 * answers true; panel 0, an unknown panel or a value out of its range answers false. The host can
 * make it report its death to whoever linked to it.
 */
package vendor.weltalio.display;

import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vendor.weltalio.display.V1_0.IDisplay;
import vendor.weltalio.display.V1_0.IDisplayCallback;

public class DisplayHal extends IDisplay.Stub {

    /** Panels 1 (central IVI) to 8 (robot); 0 is no panel. */
    private static final int PANEL_COUNT = 8;
    private static final int BRIGHTNESS_MAX = 100;
    private static final int POWER_STATE_MAX = 1;
    private static final int HEIGHT_MAX = 100;
    private static final int ROTATION_MAX = 20;
    private static final int CONTENT_MAX = 3;

    private static final int BRIGHTNESS = 0;
    private static final int POWER_STATE = 1;
    private static final int HEIGHT = 2;
    private static final int ROTATION = 3;
    private static final int CONTENT = 4;

    /** Per panel, indexed by panel id: brightness, power state, height, rotation, content. */
    private final int[][] mPanels = new int[PANEL_COUNT + 1][5];
    private final boolean[] mBuzzerEnabled = new boolean[PANEL_COUNT + 1];
    private final int[][] mBuzzerConfig = new int[PANEL_COUNT + 1][2];
    private volatile int mDayNightMode;
    private volatile IDisplayCallback mCallback;
    private final Map<IHwBinder.DeathRecipient, Long> mDeathRecipients = new ConcurrentHashMap<>();

    private static boolean isPanel(int panelId) {
        return panelId >= 1 && panelId <= PANEL_COUNT;
    }

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        mDeathRecipients.put(recipient, cookie);
        return true;
    }

    @Override
    public boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
        return mDeathRecipients.remove(recipient) != null;
    }

    /** Reports this service's death to every recipient linked to it, each with its cookie. */
    public void die() {
        Map<IHwBinder.DeathRecipient, Long> linked = Map.copyOf(mDeathRecipients);
        mDeathRecipients.clear();
        linked.forEach(IHwBinder.DeathRecipient::serviceDied);
    }

    @Override
    public void setCallback(IDisplayCallback callback) {
        mCallback = callback;
    }

    @Override
    public void cancelCallback(IDisplayCallback callback) {
        if (callback != null && mCallback != null && mCallback.asBinder() == callback.asBinder()) {
            mCallback = null;
        }
    }

    /** Stores a panel value and reports it; false for an unknown panel or a value out of range. */
    private boolean set(int panelId, int field, int value, int max) throws RemoteException {
        if (!isPanel(panelId) || value < 0 || value > max) {
            return false;
        }
        synchronized (mPanels) {
            mPanels[panelId][field] = value;
        }
        report(panelId, field);
        return true;
    }

    /** Reports a panel's current value to the callback, if there is one. */
    private void report(int panelId, int field) throws RemoteException {
        IDisplayCallback callback = mCallback;
        if (callback == null) {
            return;
        }
        int value;
        synchronized (mPanels) {
            value = mPanels[panelId][field];
        }
        switch (field) {
            case BRIGHTNESS -> callback.displayBrightnessChange(panelId, value);
            case POWER_STATE -> callback.displayPowerStateChange(panelId, value);
            case HEIGHT -> callback.displayHeightChange(panelId, value);
            case ROTATION -> callback.displayRotationChange(panelId, value);
            default -> callback.displayContentChange(panelId, value);
        }
    }

    private boolean request(int panelId, int field) throws RemoteException {
        if (!isPanel(panelId)) {
            return false;
        }
        report(panelId, field);
        return true;
    }

    @Override
    public boolean setDisplayBrightness(int panelId, int brightness) throws RemoteException {
        return set(panelId, BRIGHTNESS, brightness, BRIGHTNESS_MAX);
    }

    @Override
    public boolean setDisplayPowerState(int panelId, int state) throws RemoteException {
        return set(panelId, POWER_STATE, state, POWER_STATE_MAX);
    }

    @Override
    public boolean getDisplayInfo(int panelId) throws RemoteException {
        if (!isPanel(panelId)) {
            return false;
        }
        for (int field = BRIGHTNESS; field <= CONTENT; field++) {
            report(panelId, field);
        }
        return true;
    }

    @Override
    public boolean setDisplayHeight(int panelId, int height) throws RemoteException {
        return set(panelId, HEIGHT, height, HEIGHT_MAX);
    }

    @Override
    public boolean getDisplayHeight(int panelId) throws RemoteException {
        return request(panelId, HEIGHT);
    }

    @Override
    public boolean setDisplayRotation(int panelId, int rotate) throws RemoteException {
        return set(panelId, ROTATION, rotate, ROTATION_MAX);
    }

    @Override
    public boolean getDisplayRotation(int panelId) throws RemoteException {
        return request(panelId, ROTATION);
    }

    @Override
    public boolean setDisplayContent(int panelId, int content) throws RemoteException {
        return set(panelId, CONTENT, content, CONTENT_MAX);
    }

    @Override
    public boolean getDisplayContent(int panelId) throws RemoteException {
        return request(panelId, CONTENT);
    }

    /** The car's light sensor switching between day (0) and night (1); reported as a change. */
    public void setDayNightMode(int mode) throws RemoteException {
        mDayNightMode = mode;
        getDisplayDayNightMode();
    }

    @Override
    public boolean getDisplayDayNightMode() throws RemoteException {
        IDisplayCallback callback = mCallback;
        if (callback != null) {
            callback.displayDayNightModeChange(mDayNightMode);
        }
        return true;
    }

    @Override
    public void configBuzzer(int panelId, int freq, int duty) {
        if (isPanel(panelId)) {
            mBuzzerConfig[panelId] = new int[] {freq, duty};
        }
    }

    /** The frequency and duty last configured for a panel's buzzer. */
    public int[] buzzerConfig(int panelId) {
        return mBuzzerConfig[panelId];
    }

    @Override
    public void setBuzzerEnabled(int panelId, boolean enabled) {
        if (isPanel(panelId)) {
            mBuzzerEnabled[panelId] = enabled;
        }
    }

    @Override
    public boolean getBuzzerEnabled(int panelId) {
        return isPanel(panelId) && mBuzzerEnabled[panelId];
    }
}
