/*
 * Receives the interface availability changes that NetworkManager relays from the car service.
 */
package com.weltalio.car.sdk.network;

import weltalio.car.network.IfaceInfo;

public interface INetworkListener {
    void onAvailabilityChanged(IfaceInfo info);
}
