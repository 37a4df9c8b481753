/*
 * Forwards process-monitor requests to the car service: clearing one app's cache data, registering
 * or unregistering a background-process listener, and sending a keep-background reply. Each call
 * logs first and then goes through safeInvoke. The listener methods return the service's boolean,
 * with false passed as safeInvoke's first argument.
 */
package com.weltalio.car.sdk.procmonitor;

import android.os.IBinder;
import android.text.TextUtils;

import com.weltalio.car.sdk.CarManagerBase;
import com.weltalio.car.sdk.WeltalioCar;
import com.weltalio.car.sdk.utils.Logger;

import java.util.Objects;

import weltalio.car.IBackProcListener;
import weltalio.car.IProcMonitor;

public class ProcMonitorManager extends CarManagerBase<IProcMonitor> {

    public static final String TAG = "ProcMonitorManager";

    public ProcMonitorManager(WeltalioCar car, IBinder service) {
        super(car, service, TAG);
    }

    @Override
    protected IProcMonitor asService(IBinder service) {
        return IProcMonitor.Stub.asInterface(service);
    }

    /*
        提供清除apk缓存数据的接口。
        输入指定包名，则仅清除指定的应用的对应的缓存数据；空包名会被忽略。
     */
    public void cleanAppCacheData(String packageName) {
        Logger.i(mTag, "cleanAppCacheData " + packageName );
        if (TextUtils.isEmpty(packageName)) {
            Logger.w(mTag, "cleanAppCacheData packageName is empty");
            return;
        }
        safeInvoke(service -> { service.cleanAppCacheData(packageName); });
    }

    /**
     * Subclass this and implement onBackgroundLongTimeWarning; because it is a Binder stub, an
     * instance can be handed to the service across processes.
     */
    public static abstract class IProcMonitorCallback extends IBackProcListener.Stub {
    }

    public boolean registerBackProcListener(IProcMonitorCallback listener) {
        // A null listener throws NullPointerException before any logging or service call.
        Objects.requireNonNull(listener);
        Logger.i(mTag, "registerBackProcListener");
        return safeInvoke(false, service -> service.registerBackProcListener(listener));
    }

    /**
     * Accepts the wider IBackProcListener type, while registerBackProcListener accepts only
     * IProcMonitorCallback.
     */
    public boolean unregisterBackProcListener(IBackProcListener listener) {
        Objects.requireNonNull(listener);
        Logger.i(mTag, "unregisterBackProcListener");
        return safeInvoke(false, service -> service.unregisterBackProcListener(listener));
    }

    public void replyKeepBackground(boolean isKeep) {
        Logger.i(mTag, "replyKeepBackground isKeep " + isKeep);
        safeInvoke(service -> { service.replyKeepBackground(isKeep); });
    }
}
