/*
 * Connects the app to the car service and hands out cached per-service managers. connect keeps the
 * application context and posts the listener to the connector thread, where the listener is
 * registered and then either notified at once or used to trigger a bind. A failed bind or a
 * disconnect schedules a retry one second later through the same handler. onServiceConnected
 * stores the IWeltalioCar interface, sets the flag that CarManagerBase.checkConnection reads and
 * notifies listeners. getCarManager then fetches a binder by name, builds the matching manager,
 * calls init and caches it until the binding goes away.
 */
package com.weltalio.car.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.weltalio.car.sdk.hardkey.HardKeyManager;
import com.weltalio.car.sdk.network.NetworkManager;
import com.weltalio.car.sdk.procmonitor.ProcMonitorManager;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.IWeltalioCar;

/**
 * Process-wide singleton. Binding, bind retries and listener registration run on the
 * "weltalio-connector" handler thread.
 */
public class WeltalioCar {
    public static final String TAG = "WeltalioCar";

    public static final String CAR_PROCMONITOR_SERVICE = "car-service-procmonitor";
    public static final String CAR_HARDKEY_SERVICE = "car-service-hardkey";
    public static final String CAR_NETWORKMANGER_SERVICE = "car-service-network";




    private static final String CAR_SERVICE_PACKAGE = "com.weltalio.car";

    private static final String CAR_SERVICE_CLASS = "com.weltalio.car.CarService";

    /**
     * Serializes the look-up-then-create sequence in getCarManager, so concurrent requests for one
     * name build and init a single manager.
     */
    private static final Object mLock = new Object();


    private static final int MSG_RETRY_BIND_SERVICE = 0;

    private static final int MSG_NOTIFY_LISTENER = 1;

    /**
     * Because sendRetryMessage replaces any queued retry, repeated failures rebind about once
     * every 1000 ms.
     */
    private static final int RETRY_BIND_SERVICE_DELAY_MS = 1000;


    /**
     * Created eagerly, so loading the class already starts the connector thread.
     */
    private static final WeltalioCar sWeltalioCar = new WeltalioCar();

    /**
     * Copy-on-write lets the connection callbacks iterate while the connector thread adds or
     * disconnect removes listeners.
     */
    private final List<ConnectionListener> mConnectionListeners = new CopyOnWriteArrayList<>();

    private final Map<String, CarManagerBase<? extends IInterface>> mServiceMap = new ConcurrentHashMap<>();


    /**
     * Volatile because the connection callbacks and disconnect write it while the connector thread
     * and managers read it.
     */
    protected volatile boolean mServiceConnected;

    private Context mAppContext;

    private IWeltalioCar mWeltalioCarService;

    private final RetryHandler mHandler;

    private WeltalioCar() {
        HandlerThread connectorThread = new HandlerThread("weltalio-connector");
        connectorThread.start();
        this.mHandler = new RetryHandler(connectorThread.getLooper());
    }


    private final ServiceConnection mServiceConnection = new ServiceConnection () {
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected: service " + service);
            if (service == null) {
                Log.w(TAG, "onServiceConnected: service is null!");
            } else {
                WeltalioCar.this.mWeltalioCarService = IWeltalioCar.Stub.asInterface(service);
                WeltalioCar.this.mServiceConnected = true;
                WeltalioCar.this.mConnectionListeners.forEach(listener -> listener.onServiceConnect(sWeltalioCar));
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            WeltalioCar.this.mWeltalioCarService = null;
            WeltalioCar.this.mServiceConnected = false;
            WeltalioCar.this.mConnectionListeners.forEach(ConnectionListener::onServiceDisconnect);
            WeltalioCar.this.mServiceMap.forEach((s, manager) -> manager.release());
            WeltalioCar.this.mServiceMap.clear();
            // The managers are released and cleared first, so after reconnecting getCarManager
            // builds fresh ones against the new binder.
            WeltalioCar.this.sendRetryMessage();
        }
    };

    /**
     * Only the first context passed is kept, as its application context. Registration is posted as
     * MSG_NOTIFY_LISTENER, so it runs on the connector thread.
     */
    public static void connect(Context context, ConnectionListener listener) {
        assertNonNullContext(context);
        Objects.requireNonNull(listener);
        // Later contexts are ignored, and bindService and unbindService always use this first one.
        if (sWeltalioCar.mAppContext == null)
            sWeltalioCar.mAppContext = context.getApplicationContext();
        // Registration is deferred, so even for an already connected service, onServiceConnect
        // arrives on the connector thread rather than on the caller's thread.
        sWeltalioCar.mHandler.sendMessage(sWeltalioCar.mHandler.obtainMessage(MSG_NOTIFY_LISTENER, listener));
    }

    /**
     * Unbinds only when the last listener is removed while connected. The service interface and
     * the cached managers go with the binding, as in onServiceDisconnected.
     */
    public void disconnect(ConnectionListener listener) {
        mConnectionListeners.remove(listener);
        if (mConnectionListeners.isEmpty() && mServiceConnected) {
            mAppContext.unbindService(mServiceConnection);
            mServiceConnected = false;
            mWeltalioCarService = null;
            mServiceMap.forEach((s, manager) -> manager.release());
            mServiceMap.clear();
        }
    }


    public CarManagerBase<? extends IInterface> getCarManager(String name) {
        // Read without the lock, so while disconnected every name yields null.
        if (mWeltalioCarService == null) {
            Log.w(WeltalioCar.TAG, " FordFnvManagerBase mBinder is null");
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            Log.w(WeltalioCar.TAG, " FordFnvManagerBase name is null");
            return null;
        }
        synchronized (mLock) {
            CarManagerBase<? extends IInterface> manager = mServiceMap.get(name);
            // A cache hit skips the remote lookup and returns the same instance again.
            if (manager == null)
                try {
                    IBinder service = this.mWeltalioCarService.getCarService(name);
                    if (service == null) {
                        Log.w(TAG, "getCarManager could not get binder for service:" + name);
                        return null;
                    }
                    manager = createManagerLocked(name, service);
                    if (manager != null) {
                        manager.init();
                        mServiceMap.put(name, manager);
                    } else {
                        Log.w(TAG, "getCarManager could not create manager for service:" + name);
                        return null;
                    }
                 } catch (Exception e) {
                    // A failure is logged instead of thrown; the map is left unchanged.
                    Log.w(TAG, "getCarManager: " + name + " error: " + e.getMessage());
                }
            return manager;
        }
    }

    private static void assertNonNullContext(Context context) {
        Objects.requireNonNull(context);
        // A wrapper with no base would only fail later in getApplicationContext, so it is rejected
        // here with a clearer message.
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper)context;
            if (contextWrapper.getBaseContext() == null)
                throw new NullPointerException("ContextWrapper with null base passed as Context, forgot to set base Context?");
        }
    }

    private CarManagerBase<? extends IInterface> createManagerLocked(String serviceName, IBinder binder) {
        CarManagerBase<? extends IInterface> manager = null;

        // Names must equal one of the three constants exactly; any other name yields null, which
        // getCarManager logs and returns.
        switch (serviceName) {
            case WeltalioCar.CAR_PROCMONITOR_SERVICE -> manager = new ProcMonitorManager(this, binder);
            case WeltalioCar.CAR_HARDKEY_SERVICE -> manager = new HardKeyManager(this, binder);
            case WeltalioCar.CAR_NETWORKMANGER_SERVICE -> manager = new NetworkManager(this, binder);
            default -> Log.w(TAG, "createManagerLocked: failed not support this service " + serviceName);
        }

        return manager;
    }

    private void bindService() {


        // Skips a retry that was queued before the connection arrived.
        if (mServiceConnected) {
            Log.w(TAG, "bindService: skip!!! mServiceConnected " + mServiceConnected);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(CAR_SERVICE_PACKAGE, CAR_SERVICE_CLASS));
        // A false return schedules another attempt.
        boolean success = this.mAppContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        if (!success)
            sendRetryMessage();
    }

    private void sendRetryMessage() {
        // Keeps at most one retry queued: two failures 300 ms apart leave one retry, 1000 ms after
        // the second.
        if (this.mHandler.hasMessages(MSG_RETRY_BIND_SERVICE))
            this.mHandler.removeMessages(MSG_RETRY_BIND_SERVICE);
        this.mHandler.sendEmptyMessageDelayed(MSG_RETRY_BIND_SERVICE, RETRY_BIND_SERVICE_DELAY_MS);
        Log.w(TAG, "bind weltalio car service failed, retry later");
    }


    public interface ConnectionListener {
        void onServiceConnect(WeltalioCar weltalioCar);
        void onServiceDisconnect();
    }

    private final class RetryHandler extends Handler {
        private RetryHandler(Looper looper) {
            super(looper);
        }
        /**
         * Runs only on the connector thread, so bind attempts and listener registrations never
         * interleave.
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RETRY_BIND_SERVICE:
                    bindService();
                    break;
                case MSG_NOTIFY_LISTENER:
                    ConnectionListener connectionListener = (ConnectionListener)msg.obj;
                    // A listener passed to connect twice is stored once but notified for each
                    // call.
                    if (!mConnectionListeners.contains(connectionListener))
                        mConnectionListeners.add(connectionListener);
                    if (mServiceConnected) {
                        connectionListener.onServiceConnect(WeltalioCar.sWeltalioCar);
                    } else {
                        // When not connected, the listener is told later, from onServiceConnected.
                        bindService();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
