/*
 * Stand-in for the car service's network service (car-service-network). It keeps a table of the
 * interfaces it was started with: their info (name, address) and on/off state. A state change is
 * reported to the registered callbacks; an unknown name or a null config gives the error codes.
 */
package com.weltalio.car;

import static com.weltalio.car.sdk.network.NetworkManager.EXT_NETWORK_ERROR_INVALID_PARAM;
import static com.weltalio.car.sdk.network.NetworkManager.EXT_NETWORK_ERROR_NOT_FOUND;
import static com.weltalio.car.sdk.network.NetworkManager.EXT_NETWORK_ERROR_NO_ERROR;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.INetworkCallback;
import weltalio.car.INetworkManager;
import weltalio.car.network.IfaceInfo;

public class NetworkService extends INetworkManager.Stub {

    private final Map<String, IfaceInfo> mIfaces = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<INetworkCallback> mCallbacks = new CopyOnWriteArrayList<>();

    public NetworkService(IfaceInfo... ifaces) {
        for (IfaceInfo iface : ifaces) {
            mIfaces.put(iface.name, copy(iface));
        }
    }

    /** Callers get copies, as they would across a process boundary. */
    private static IfaceInfo copy(IfaceInfo info) {
        return new IfaceInfo(info.name, info.available, info.address);
    }

    @Override
    public synchronized List<String> getSupportedIface() {
        return new ArrayList<>(mIfaces.keySet());
    }

    @Override
    public synchronized IfaceInfo getIfaceInfo(String iface) {
        IfaceInfo info = mIfaces.get(iface);
        return info == null ? null : copy(info);
    }

    @Override
    public synchronized int setIfaceInfo(String iface, IfaceInfo config) {
        IfaceInfo info = mIfaces.get(iface);
        if (info == null) {
            return EXT_NETWORK_ERROR_NOT_FOUND;
        }
        if (config == null) {
            return EXT_NETWORK_ERROR_INVALID_PARAM;
        }
        info.address = config.address;
        return EXT_NETWORK_ERROR_NO_ERROR;
    }

    @Override
    public int setIfaceState(String iface, boolean state) throws RemoteException {
        IfaceInfo changed;
        synchronized (this) {
            IfaceInfo info = mIfaces.get(iface);
            if (info == null) {
                return EXT_NETWORK_ERROR_NOT_FOUND;
            }
            if (info.available == state) {
                return EXT_NETWORK_ERROR_NO_ERROR;
            }
            info.available = state;
            changed = copy(info);
        }
        for (INetworkCallback callback : mCallbacks) {
            callback.onAvailabilityChanged(changed);
        }
        return EXT_NETWORK_ERROR_NO_ERROR;
    }

    @Override
    public synchronized boolean getIfaceState(String iface) {
        IfaceInfo info = mIfaces.get(iface);
        return info != null && info.available;
    }

    @Override
    public void registerListener(INetworkCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void unregisterListener(INetworkCallback callback) {
        mCallbacks.remove(callback);
    }
}
