/*
 * Wraps the car service's network-interface calls and relays availability changes to local
 * listeners. Each query or set method logs the request, then runs a single service call through
 * safeInvoke. The first argument to safeInvoke is an empty list, null, EXT_NETWORK_ERROR_NO_ERROR
 * or false, depending on the method. Listener handling works like the hard-key manager: the first
 * registration attaches mNetworkCallback to the service, and the last removal detaches it, both
 * under the object lock.
 */
package com.weltalio.car.sdk.network;

import android.os.IBinder;

import com.weltalio.car.sdk.CarManagerBase;
import com.weltalio.car.sdk.WeltalioCar;
import com.weltalio.car.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.INetworkCallback;
import weltalio.car.INetworkManager;
import weltalio.car.network.IfaceInfo;

public class NetworkManager extends CarManagerBase<INetworkManager> {

    public static final String TAG = "NetworkManager";

    /**
     * Changed only inside the synchronized register and unregister methods. The service callback
     * walks a snapshot, so it may run on a binder thread while a listener comes or goes.
     */
    private CopyOnWriteArrayList<INetworkListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * Result codes for the int-returning setters: 0 means no error and the failures defined here
     * are negative.
     */
    public static final int EXT_NETWORK_ERROR_NO_ERROR = 0;
    /**
     * 请求的参数非法
     */
    public static final int EXT_NETWORK_ERROR_INVALID_PARAM = -1;
    /**
     * 请求的接口未找到
     */
    public static final int EXT_NETWORK_ERROR_NOT_FOUND = -2;

    /**
     * Runs on a binder thread and passes the same IfaceInfo reference to every listener in list
     * order.
     */
    private INetworkCallback mNetworkCallback = new INetworkCallback.Stub() {

        @Override
        public void onAvailabilityChanged(IfaceInfo info) {
            for (INetworkListener listener : mListeners) {
                listener.onAvailabilityChanged(info);
            }
        }
    };

    public NetworkManager(WeltalioCar car, IBinder service) {
        super(car, service, TAG);
    }

    @Override
    protected INetworkManager asService(IBinder service) {
        return INetworkManager.Stub.asInterface(service);
    }

    /**
     * 获取当前支持的网络接口列表
     */
    List<String> getSupportedIface() {
        Logger.i(mTag, "getSupportedIface");
        return safeInvoke(new ArrayList<String>(), service -> service.getSupportedIface());
    }

    public IfaceInfo getIfaceInfo(String iface) {
        Logger.i(mTag, "getIfaceInfo " + iface);
        return safeInvoke(null, service -> service.getIfaceInfo(iface));
    }

    /**
     * 设置网络接口信息
     * @param config
     */
    public int setIfaceInfo(String iface, IfaceInfo config) {
        Logger.i(mTag, "setIfaceInfo " + iface + " info:" + config);
        // Returns the service's int code; EXT_NETWORK_ERROR_NO_ERROR is the value handed to
        // safeInvoke as its first argument.
        return safeInvoke(EXT_NETWORK_ERROR_NO_ERROR, service -> service.setIfaceInfo(iface, config));
    }

    /**
     * 开关接口
     * @param state true:开启 false:关闭
     */
    public int setIfaceState(String iface, boolean state) {
        Logger.i(mTag, "setIfaceState " + iface + " state:" + state);
        return safeInvoke(EXT_NETWORK_ERROR_NO_ERROR, service -> service.setIfaceState(iface, state));
    }

    /**
     * 查询接口状态
     * @return true:开启 false:关闭
     */
    public boolean getIfaceState(String iface) {
        Logger.i(mTag, "getIfaceState " + iface);
        return safeInvoke(false, service -> service.getIfaceState(iface));
    }

    public synchronized void registerListener(INetworkListener listener) {
        Logger.i(mTag, "registerListener " + listener);
        // Null is refused here, so the list never holds null, and the contains check in
        // unregisterListener returns false for null.
        if (listener == null) {
            Logger.w(mTag, "registerListener: listener is null");
            return;
        }
        if (mListeners.contains(listener)) {
            Logger.e(mTag, "registerListener: listener is allready registered");
            return;
        }
        mListeners.add(listener);
        // Only the step from zero to one listener registers the service callback; later listeners
        // share that callback.
        if (mListeners.size() == 1) {
            safeInvoke(service -> { service.registerListener(mNetworkCallback); });
        }
    }

    public synchronized void unregisterListener(INetworkListener listener) {
        Logger.i(mTag, "unregisterListener " + listener);
        // Unknown and null listeners are logged and ignored, and the service registration is left
        // untouched.
        if (!mListeners.contains(listener)) {
            Logger.e(mTag, "unregisterListener: listener is not registered yet");
            return;
        }
        mListeners.remove(listener);
        if (mListeners.isEmpty()) {
            safeInvoke(service -> { service.unregisterListener(mNetworkCallback); });
        }
    }
}
