/*
 * Tests NetworkManager against the car's NetworkService. Interface info and up/down state are set
 * and read back with the manager's error codes. Availability changes reach INetworkListeners until
 * they unregister, including a listener that unregisters inside its own callback. The manager
 * keeps one INetworkCallback on the service for all of its listeners. The tests share eth0 and
 * wlan0 from ConnectedCarTest's CAR, so any change they make lasts for the rest of the run.
 */
package com.weltalio.car.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltalio.car.NetworkService;
import com.weltalio.car.sdk.ConnectedCarTest;
import com.weltalio.car.sdk.WeltalioCar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import weltalio.car.INetworkCallback;
import weltalio.car.network.IfaceInfo;

public class NetworkManagerTest extends ConnectedCarTest {

    private NetworkManager network;

    @Before
    public void takeManager() {
        network = (NetworkManager) weltalioCar.getCarManager(WeltalioCar.CAR_NETWORKMANGER_SERVICE);
    }

    @Test
    public void interfaceInfoAndStateAreSetAndReadBack() {
        assertEquals(NetworkManager.EXT_NETWORK_ERROR_NO_ERROR,
                network.setIfaceInfo("eth0", new IfaceInfo("eth0", true, "127.0.0.9")));
        assertEquals("127.0.0.9", network.getIfaceInfo("eth0").address);

        assertEquals(NetworkManager.EXT_NETWORK_ERROR_NO_ERROR, network.setIfaceState("eth0", false));
        assertFalse(network.getIfaceState("eth0"));
        // Turning the state off also clears the info's available flag, so state and info read the
        // same record.
        assertFalse(network.getIfaceInfo("eth0").available);
        // Set back to up, which WeltalioCarTest's direct check on CAR.network expects of eth0.
        assertEquals(NetworkManager.EXT_NETWORK_ERROR_NO_ERROR, network.setIfaceState("eth0", true));
        assertTrue(network.getIfaceState("eth0"));

        // can0 is not one of the car's interfaces, which gives NOT_FOUND. A null info gives
        // INVALID_PARAM even for a known interface.
        assertEquals(NetworkManager.EXT_NETWORK_ERROR_NOT_FOUND, network.setIfaceState("can0", true));
        assertEquals(NetworkManager.EXT_NETWORK_ERROR_INVALID_PARAM, network.setIfaceInfo("eth0", null));
    }

    @Test
    public void availabilityChangesReachListenersUntilUnregistered() {
        List<String> heard = new ArrayList<>();
        // Removes itself from inside its own callback, to check that this neither breaks delivery
        // nor skips the listener registered after it.
        INetworkListener once = new INetworkListener() {
            @Override
            public void onAvailabilityChanged(IfaceInfo info) {
                heard.add("once");
                network.unregisterListener(this);
            }
        };
        INetworkListener listener = info -> heard.add(info.name + " " + info.available);
        network.registerListener(once);
        network.registerListener(listener);

        // wlan0 starts unavailable, so setting it to true is a change both listeners hear, once
        // first and then listener.
        network.setIfaceState("wlan0", true);
        network.unregisterListener(listener);
        // No listener is left by now, so nobody hears this change.
        network.setIfaceState("wlan0", false);

        assertEquals(List.of("once", "wlan0 true"), heard);
    }

    @Test
    public void serviceCallbackIsRegisteredWithTheFirstListenerAndDroppedWithTheLast() throws Exception {
        List<String> calls = new ArrayList<>();
        // Logs register and unregister calls; its only interface is eth0, which starts up.
        NetworkService service = new NetworkService(new IfaceInfo("eth0", true, null)) {
            @Override
            public void registerListener(INetworkCallback callback) {
                calls.add("register");
                super.registerListener(callback);
            }

            @Override
            public void unregisterListener(INetworkCallback callback) {
                calls.add("unregister");
                super.unregisterListener(callback);
            }
        };
        NetworkManager manager = new NetworkManager(weltalioCar, service);
        List<String> heard = new ArrayList<>();
        INetworkListener first = info -> heard.add("first");
        INetworkListener second = info -> heard.add("second");

        // A null listener is ignored and does not make the manager register with the service.
        manager.registerListener(null);
        assertEquals(List.of(), calls);
        manager.registerListener(first);
        manager.registerListener(first);
        manager.registerListener(second);
        // Changing state on the service itself fires the shared callback; first hears it only once
        // although it was registered twice.
        service.setIfaceState("eth0", false);
        assertEquals(List.of("register"), calls);
        assertEquals(List.of("first", "second"), heard);

        manager.unregisterListener(first);
        // A null unregister is ignored, and the callback stays while second is still registered.
        manager.unregisterListener(null);
        assertEquals(List.of("register"), calls);
        manager.unregisterListener(second);
        assertEquals(List.of("register", "unregister"), calls);
    }
}
