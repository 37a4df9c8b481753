/*
 * Wraps a vendor display HAL service behind a process-wide singleton. It looks up the IDisplay
 * service, forwards panel brightness, power, height, rotation, content, day/night and buzzer
 * requests to it, and passes HAL change events on to registered ICarDisplayListener objects. The
 * first getInstance call builds the instance, and building it runs initCarDisplay, which fetches
 * the service and links a death recipient; when the service dies, the reference is cleared and the
 * lookup repeats. One shared HAL callback stays attached only while at least one listener is
 * registered. Every request method checks the shared HAL reference and falls back to a logged
 * false or no-op when the reference is null or the call throws RemoteException.
 */
package com.weltalio.car.sdk.display;

import android.content.Context;
import android.os.IHwBinder;
import android.os.RemoteException;
import android.util.Log;

import com.weltalio.car.sdk.utils.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

import vendor.weltalio.display.V1_0.IDisplay;
import vendor.weltalio.display.V1_0.IDisplayCallback;

public class CarDisplayManager {
    private final static String TAG = CarDisplayManager.class.getSimpleName();
    /**
     * Volatile so the unlocked first check in getInstance sees an instance fully built by another
     * thread, not a half-published reference.
     */
    private static volatile CarDisplayManager mInstance = null;
    /**
     * Copy-on-write so the HAL callback methods can iterate it without a lock while register and
     * unregister change it. Its emptiness decides whether the shared HAL callback is attached.
     */
    private CopyOnWriteArrayList<ICarDisplayListener> mCarDisplayListeners = new CopyOnWriteArrayList<>();
    /**
     * Null until a lookup succeeds, and null again after the service dies. Every wrapper method
     * checks it before use.
     */
    private IDisplay mCarDisplay;
    private Context mContext;


    /**
     * Double-checked locking: only the first caller's context is kept, and contexts passed on
     * later calls are ignored. The debug log runs on every call, not just the first.
     */
    public static CarDisplayManager getInstance(Context context) {
        Logger.d(TAG,"CarDisplayManager.getInstance");
        if (null == mInstance) {
            synchronized (CarDisplayManager.class) {
                if (null == mInstance) {
                    mInstance = new CarDisplayManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Private so getInstance is the only way to build an instance. initCarDisplay re-enters the
     * same class lock that getInstance already holds, which Java monitors allow.
     */
    private CarDisplayManager(Context context) {
        this.mContext = context;
        // Field initializers, including mDisplayDriveCallback and the empty listener list, have
        // already run here. The listener check inside initCarDisplay is therefore false, and no
        // HAL callback is set during construction.
        initCarDisplay();
    }

    /**
     * Passed to linkToDeath and compared in serviceDied, so only a death reported for this
     * registration triggers a new lookup.
     */
    private static final int CAR_DISPLAY_HAL_DEATH_COOKIE = 1000;

    /**
     * If a service reference is already held, a call only logs a warning and returns before the
     * death link. This means a live service is linked only after a fresh lookup. The lookup and
     * callback re-attach happen under the class lock; the death link is made after the lock is
     * released.
     */
    public void initCarDisplay() {
        Logger.d(TAG, "initCarDisplay: called");
        synchronized (CarDisplayManager.class) {
            if(null != mCarDisplay){
                Logger.w(TAG, "initCarDisplay: IDisplay already exist");
                return;
            }
            try {
                Logger.i(TAG, "initCarDisplay: get hal service");
                // A null result leaves mCarDisplay null, and the check after the lock then returns
                // without linking.
                mCarDisplay = IDisplay.getService(true);
                Logger.i(TAG, "initCarDisplay: get hal service sucess");
                if (null == mCarDisplay) {
                    Logger.e(TAG, "initService: Display hal service is not available");
                } else if (!mCarDisplayListeners.isEmpty()) {
                    // A HAL looked up again after a death gets the callback that listeners rely on.
                    mCarDisplay.setCallback(mDisplayDriveCallback);
                }
          } catch (RemoteException e) {
               Logger.e(TAG, "initCarDisplay: Display service is not available. " + e.getStackTrace());
         }
        }
        // Checked again outside the lock because the lookup may have produced no service or
        // thrown.
        if (null == mCarDisplay) {
            return;
        }
        // The death recipient clears the reference before calling initCarDisplay again. Without
        // the clear, the early already-exist return would keep the dead proxy and skip both the
        // new lookup and the new link.
        try {
            // Re-acquire the HAL service if it dies
            mCarDisplay.linkToDeath(new IHwBinder.DeathRecipient() {
                @Override
                public void serviceDied(long cookie) {
                    Log.e(TAG, "display hal has died, cookie=" + cookie);
                    if (cookie == CAR_DISPLAY_HAL_DEATH_COOKIE) {
                        mCarDisplay = null;
                        Log.i(TAG, " wreinit display hal after hal service died");
                        // If this new lookup returns null, the reference stays null. All request
                        // methods then return false or do nothing until initCarDisplay is called
                        // again.
                        initCarDisplay();
                    }
                }
            }, CAR_DISPLAY_HAL_DEATH_COOKIE);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * One callback object is shared by all listeners and passed to both setCallback and
     * cancelCallback, so the HAL sees a single registration however many listeners exist. Each
     * method logs the event, then delivers it to the listeners in registration order. It iterates
     * a snapshot, so listeners added or removed during delivery do not affect the current loop.
     */
    private IDisplayCallback mDisplayDriveCallback = new IDisplayCallback.Stub() {
        @Override
        public void displayBrightnessChange(int panelId, int brightness) throws RemoteException {
            Logger.d(TAG, "displayBrightnessChange(" + panelId + "," + brightness + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayBrightnessChange(panelId, brightness);
            }
        }

        @Override
        public void displayPowerStateChange(int panelId, int state) throws RemoteException {
            Logger.d(TAG, "displayPowerStateChange(" + panelId + "," + state + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayPowerStateChange(panelId, state);
            }
        }

        @Override
        public void displayHeightChange(int panelId, int height) throws RemoteException {
            Logger.d(TAG, "displayHeightChange(" + panelId + "," + height + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayHeightChange(panelId, height);
            }
        }

        @Override
        public void displayRotationChange(int panelId, int rotate) throws RemoteException {
            Logger.d(TAG, "displayRotationChange(" + panelId + "," + rotate + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayRotationChange(panelId, rotate);
            }
        }

        @Override
        public void displayContentChange(int panelId, int content) throws RemoteException {
            Logger.d(TAG, "displayContentChange(" + panelId + "," + content + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayContentChange(panelId, content);
            }
        }

        // Unlike the other events, day/night mode carries no panel id and applies to all panels.
        @Override
        public void displayDayNightModeChange(int mode) throws RemoteException {
            Logger.d(TAG, "displayDayNightModeChange(" + mode + ")");
            for (ICarDisplayListener listener : mCarDisplayListeners) {
                listener.displayDayNightModeChange(mode);
            }
        }
    };

    /**
     * A listener already in the list, as judged by contains, is rejected with a warning. The HAL
     * callback is set only when the list grows from zero to one. Example: A registers (size 1,
     * setCallback runs), then B registers (size 2, no HAL call). If the service is absent, the
     * listener is still kept, and initCarDisplay attaches the callback once it finds a service
     * while listeners are present.
     */
    public synchronized void registerListener(ICarDisplayListener listener) {
        if (mCarDisplayListeners.contains(listener)) {
           Logger.w(TAG,"registerListener listener already registered");
        } else {
            mCarDisplayListeners.add(listener);
            if (null == mCarDisplay) {
                Logger.e(TAG, "registerListener: mCarDisplayBinder is null ");
            } else if (mCarDisplayListeners.size() == 1) {
                try {
                    mCarDisplay.setCallback(mDisplayDriveCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Mirrors registerListener: removing an unknown listener only warns, and the HAL callback is
     * cancelled only when the last listener leaves. Example: with A and B registered, removing B
     * leaves size 1 and keeps the callback; removing A then cancels it. With no service, the
     * listener is just dropped from the list.
     */
    public synchronized void unregisterListener(ICarDisplayListener listener) {
        if (!mCarDisplayListeners.contains(listener)) {
            Logger.w(TAG,"unregisterListener listener not registered");
        } else {
            mCarDisplayListeners.remove(listener);
            if (null == mCarDisplay) {
                Logger.e(TAG, "unregisterListener: mCarDisplayBinder is null ");
            } else if (mCarDisplayListeners.isEmpty()) {
                try {
                    mCarDisplay.cancelCallback(mDisplayDriveCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Panel ids used for the displayPanelId arguments and the panelId values in the callbacks. The
     * wrappers pass ids through unchecked, so any range check happens in the HAL.
     */
    public static final int DISPLAY_PANEL_ID_INVALID = 0;
    /*中控IVI屏*/
    public static final int DISPLAY_PANEL_ID_CENTRAL_IVI = 1;
    /*仪表盘屏*/
    public static final int DISPLAY_PANEL_ID_CLUSTER = 2;
    /*中控电子锁屏*/
    public static final int DISPLAY_PANEL_ID_CONSOLE = 3;
    /*扶手屏*/
    public static final int DISPLAY_PANEL_ID_ARMREST = 4;
    /*RES屏*/
    public static final int DISPLAY_PANEL_ID_RES = 5;
    /*副驾屏*/
    public static final int DISPLAY_PANEL_ID_COPILOT = 6;
    /*HUD*/
    public static final int DISPLAY_PANEL_ID_HUD = 7;
    /*Robot*/
    public static final int DISPLAY_PANEL_ID_ROBOT = 8;

    /* 设置屏幕电源状态 */
    public static final int DISPLAY_POWER_STATE_OFF = 0;

    /**
     * Values for the powerState argument of setDisplayPowerState.
     */
    public static final int DISPLAY_POWER_STATE_ON = 1;

    /**
     * Values for the content argument of setDisplayContent, with 0 as the invalid value.
     */
    public static final int DISPLAY_CONTENT_INVALID = 0;
    public static final int DISPLAY_CONTENT_NAVI = 1;
    public static final int DISPLAY_CONTENT_CRUISE = 2;
    public static final int DISPLAY_CONTENT_SPEED_LIMIT = 3;

    /**
     * A false result means no service, a RemoteException, or the HAL itself returned false, and
     * callers cannot tell these apart. Every boolean wrapper below follows this same pattern.
     */
    public boolean setDisplayBrightness(int displayPanelId, int brightnessLevel) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "setDisplayBrightness:setDisplayBrightness,mCarDisplayBinder is null");
        } else {
            try {
                result = mCarDisplay.setDisplayBrightness(displayPanelId, brightnessLevel);
                Logger.d(TAG, "setDisplayBrightness:displayPanelId:" + displayPanelId +
                        ",DisplayBrightnessLevel:" + brightnessLevel + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "setDisplayBrightness failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * powerState is normally DISPLAY_POWER_STATE_OFF or DISPLAY_POWER_STATE_ON, but any int is
     * forwarded as given.
     */
    public boolean setDisplayPowerState(int displayPanelId, int powerState) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "setDisplayPowerState:mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.setDisplayPowerState(displayPanelId,powerState);
                Logger.d(TAG, "setDisplayPowerState:displayPanelId:" + displayPanelId +
                        ",powerState:" + powerState + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "setDisplayPowerState failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Only the call's boolean outcome comes back; this method itself returns no panel data.
     */
    public boolean requestDisplayInfo(int displayPanelId) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "getDisplayInfo:mCarDisplayBinder is null");
        } else {
            try {
                result = mCarDisplay.getDisplayInfo(displayPanelId);
                Logger.d(TAG, "getDisplayInfo:" + displayPanelId + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "getDisplayInfo failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    public boolean setDisplayHeight(int displayPanelId, int heightLevel) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "setDisplayHeight:mCarDisplayBinder id null ");
        } else {
            try {
                result = mCarDisplay.setDisplayHeight(displayPanelId,heightLevel);
                Logger.d(TAG, "setDisplayHeight:displayPanelId:" + displayPanelId +
                        ",heighLevel:" + heightLevel + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "setDisplayHeight failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * No height value is returned here. displayHeightChange is the only place in this class that
     * carries a height value.
     */
    public boolean requestDisplayHeight(int displayPanelId) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "getDisplayHeight:mCarDisplauBinder is null ");
        } else {
            try {
                result = mCarDisplay.getDisplayHeight(displayPanelId);
                Logger.d(TAG, "getDisplayHeight:displayPanelId" + displayPanelId + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "getDisplayHeight failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Unlike setDisplayHeight, a successful call is not logged; only the null-service case and
     * failures are.
     */
    public boolean setDisplayRotation(int displayPanelId, int rotateLevel) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "setDisplayRotation: mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.setDisplayRotation(displayPanelId,rotateLevel);
            } catch (RemoteException e) {
                Logger.e(TAG, "setDisplayRotation failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Returns only the HAL's boolean. The rotation value itself appears in this class only through
     * displayRotationChange.
     */
    public boolean requestDisplayRotation(int displayPanelId) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "getDisplayRotation:mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.getDisplayRotation(displayPanelId);
                Logger.d(TAG, "getDisplayRotation:displayPanelId:" + displayPanelId + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "getDisplayRotation failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    public boolean setDisplayContent(int displayPanelId, int content) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "setDisplayContent:mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.setDisplayContent(displayPanelId,content);
                Logger.d(TAG, "setDisplayContent:displayPanelId:" + displayPanelId + ",content" + content + ",result:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "setDisplayContent failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Like setDisplayRotation, this method logs only the null-service case and failures. The
     * content value itself arrives only through displayContentChange.
     */
    public boolean requestDisplayContent(int displayPanelId) {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "getDisplayContent: mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.getDisplayContent(displayPanelId);
            } catch (RemoteException e) {
                Logger.e(TAG, "getDisplayContent failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Takes no panel id, matching the panel-independent displayDayNightModeChange callback. The
     * mode value itself is not returned.
     */
    public boolean requestDisplayDayNightMode() {
        boolean result = false;
        if (null == mCarDisplay) {
            Logger.e(TAG, "getDisplayDayNightMode:mCarDisplayBinder is null ");
        } else {
            try {
                result = mCarDisplay.getDisplayDayNightMode();
                Logger.d(TAG, "getDisplayDayNightMode :resule:" + result);
            } catch (RemoteException e) {
                Logger.e(TAG, "getDisplayDayNightMode failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Returns nothing, so a missing service or a RemoteException shows up only in the log. The
     * parameters are logged before the HAL call, so the debug entry appears even when the call
     * then fails.
     */
    public void configBuzzer(int displayPanelId, int freq, int duty) {
        if (null == mCarDisplay) {
            Logger.e(TAG, "configBuzzer:mCarDisplayBinder is null ");
        } else {
            try {
                Logger.d(TAG, "configBuzzer :displayPanelId:" + displayPanelId + " freq:" + freq + " duty:"+duty);
                mCarDisplay.configBuzzer(displayPanelId, freq, duty);
            } catch (RemoteException e) {
                Logger.e(TAG, "configBuzzer failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Behaves like configBuzzer: there is no result, and failures are only logged after the
     * request line.
     */
    public void setBuzzerEnabled(int displayPanelId, boolean enabled) {
        if (null == mCarDisplay) {
            Logger.e(TAG, "setBuzzerEnabled:mCarDisplayBinder is null ");
        } else {
            try {
                Logger.d(TAG, "setBuzzerEnabled :displayPanelId:" + displayPanelId + " enabled:" + enabled);
                mCarDisplay.setBuzzerEnabled(displayPanelId, enabled);
            } catch (RemoteException e) {
                Logger.e(TAG, "setBuzzerEnabled failed,"+ android.util.Log.getStackTraceString(e));
            }
        }
    }

    /**
     * A false result also covers a missing service or a failed call, so it does not prove the
     * buzzer is disabled on that panel.
     */
    public boolean getBuzzerEnabled(int displayPanelId) {
        boolean ret = false;
        if (null != mCarDisplay) {
            try {
                ret = mCarDisplay.getBuzzerEnabled(displayPanelId);
                Logger.d(TAG, "getBuzzerEnabled :displayPanelId:" + displayPanelId + ", ret=" + ret);
            } catch (RemoteException e) {
                Logger.e(TAG, "getBuzzerEnabled failed,"+ android.util.Log.getStackTraceString(e));
            }
        } else {
            Logger.e(TAG, "getBuzzerEnabled:mCarDisplayBinder is null ");
        }
        return ret;
    }
}
