/*
 * Base for per-service client wrappers: a subclass turns the binder that WeltalioCar hands in into
 * its service interface through asService, then routes each remote call through a safeInvoke
 * overload. Each overload first reads WeltalioCar's shared connection flag and then runs the
 * lambda against mService. Any exception is logged under mTag and swallowed, so callers get
 * nothing, null or their default instead of a throw.
 */
package com.weltalio.car.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public abstract class CarManagerBase<S extends IInterface> {

    public interface ConsumerWithRemoteException<S> {
        void accept(S service) throws RemoteException;
    }

    public interface FunctionWithRemoteException<T, S> {
        T accept(S service) throws RemoteException;
    }


    protected final String mTag;
    protected final S mService;
    protected final WeltalioCar mWeltalioCar;

    public CarManagerBase(WeltalioCar weltalioCar, IBinder serviceBinder, String serviceTag) {
        this.mWeltalioCar = weltalioCar;
        // asService runs inside this constructor, before mTag is assigned and before any subclass
        // field initializers run, so an override can rely only on its binder argument.
        this.mService = asService(serviceBinder);
        this.mTag = serviceTag;
    }

    protected abstract S asService(IBinder binder);

    /**
     * WeltalioCar calls init once, right after creating the manager and before caching it.
     */
    public void init() {}

    /**
     * WeltalioCar calls release on each cached manager when the service disconnects or the last
     * listener leaves, and then drops the manager from its map.
     */
    public void release() {}

    /**
     * Reads the connection flag that WeltalioCar keeps. A false result is logged and the call is
     * skipped.
     */
    protected boolean checkConnection() {
        if (!this.mWeltalioCar.mServiceConnected)
            Log.e(this.mTag, "Service not connected");
        return this.mWeltalioCar.mServiceConnected;
    }

    protected void safeInvoke(ConsumerWithRemoteException<S> consumer) {
        if (checkConnection())
            try {
                consumer.accept(this.mService);
            } catch (Exception exception) {
                Log.e(this.mTag, "exception:" + exception.getMessage());
            }
    }

    /**
     * Null comes back both when disconnected and when the call throws, so it cannot be told apart
     * from a service that itself returned null.
     */
    protected <T> T safeInvoke(FunctionWithRemoteException<T, S> function) {
        if (checkConnection())
            try {
                return function.accept(this.mService);
            } catch (Exception exception) {
                Log.e(this.mTag, "exception: " + exception.getMessage());
            }
        return null;
    }

    protected <T> T safeInvoke(T defaultValue, FunctionWithRemoteException<T, S> function) {
        if (checkConnection())
            try {
                return function.accept(this.mService);
            } catch (Exception exception) {
                Log.e(this.mTag, "exception" + exception.getMessage());
            }
        return defaultValue;
    }
}
