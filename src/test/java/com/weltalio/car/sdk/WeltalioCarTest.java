/*
 * Tests WeltalioCar's connection lifecycle and manager lookup on top of the connection that
 * ConnectedCarTest sets up. Several listeners share one binding, which is released only after the
 * last disconnect. getCarManager hands out one manager per known name and drops the managers when
 * the service goes away. A lost service is bound again once the clock moves on, and managers fall
 * back to default results while disconnected or when a call to the service throws. Robolectric's
 * ShadowApplication records bound and unbound ServiceConnections, and the tests read these lists
 * to see binding changes.
 */
package com.weltalio.car.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.weltalio.car.CarHost;
import com.weltalio.car.sdk.hardkey.HardKeyManager;
import com.weltalio.car.sdk.network.NetworkManager;
import com.weltalio.car.sdk.procmonitor.ProcMonitorManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import weltalio.car.IBackProcListener;
import weltalio.car.IProcMonitor;

public class WeltalioCarTest extends ConnectedCarTest {

    @Test
    public void connectNotifiesListenersAndDisconnectUnbindsAfterTheLast() throws Exception {
        // A second listener connects to a car that is already bound; it is expected to be handed
        // the same WeltalioCar.
        RecordingConnection second = new RecordingConnection();
        WeltalioCar.connect(app, second);
        assertTrue(CarHost.runUntil(() -> second.connects == 1));
        assertSame(weltalioCar, second.car);

        // Kept so the test can later check that a reconnect builds a new manager instead of
        // reusing this one.
        CarManagerBase<?> before = weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE);
        weltalioCar.disconnect(second);
        // Dropping second must not unbind while connection is still registered, so the unbound
        // list stays empty.
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        weltalioCar.disconnect(connection);
        // The single ServiceConnection is unbound only when the last listener leaves, and the
        // managers go with it.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertNull(weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE));

        // The count goes to 2 because this same RecordingConnection already heard the connect made
        // in set-up.
        WeltalioCar.connect(app, connection);
        assertTrue(CarHost.runUntil(() -> connection.connects == 2));
        assertNotSame(before, weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE));
    }

    @Test
    public void getCarManagerGivesOneManagerPerKnownName() {
        CarManagerBase<?> procMonitor = weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE);
        assertTrue(procMonitor instanceof ProcMonitorManager);
        assertTrue(weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE) instanceof HardKeyManager);
        assertTrue(weltalioCar.getCarManager(WeltalioCar.CAR_NETWORKMANGER_SERVICE) instanceof NetworkManager);
        assertSame(procMonitor, weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE));

        // Empty, null and unknown names each give null rather than throwing; CarService's binder
        // has no case for "car-service-radio".
        assertNull(weltalioCar.getCarManager(""));
        assertNull(weltalioCar.getCarManager(null));
        assertNull(weltalioCar.getCarManager("car-service-radio"));
    }

    @Test
    public void serviceDeathReleasesManagersNotifiesListenersAndRebinds() throws Exception {
        CarManagerBase<?> before = weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE);
        // The first bound connection is the one WeltalioCar made in set-up. Calling
        // onServiceDisconnected on it acts as the system reporting the service gone.
        ServiceConnection binding = shadowOf(app).getBoundServiceConnections().get(0);

        binding.onServiceDisconnected(new ComponentName("com.weltalio.car", "com.weltalio.car.CarService"));
        // Listeners are told and managers released within that call, before any looper run.
        assertEquals(1, connection.disconnects);
        assertNull(weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE));

        // The rebind is not immediate. Advancing Robolectric's clock by one second makes a delayed
        // rebind due, after which the listener hears its second connect.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertTrue(CarHost.runUntil(() -> connection.connects == 2));
        CarManagerBase<?> after = weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE);
        assertTrue(after instanceof HardKeyManager);
        assertNotSame(before, after);
    }

    @Test
    public void managerCallsAreSkippedWhileDisconnected() throws Exception {
        ProcMonitorManager procMonitor =
                (ProcMonitorManager) weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE);
        NetworkManager network = (NetworkManager) weltalioCar.getCarManager(WeltalioCar.CAR_NETWORKMANGER_SERVICE);
        // The managers were fetched before the disconnect and are used after it, to check that
        // each call is skipped instead of reaching the service.
        weltalioCar.disconnect(connection);

        assertFalse(procMonitor.registerBackProcListener(new ProcMonitorManager.IProcMonitorCallback() {
            @Override
            public void onBackgroundLongTimeWarning() {
            }
        }));
        assertNull(network.getIfaceInfo("eth0"));
        // NO_ERROR is returned, yet the next line shows the service's eth0 still up, as
        // ConnectedCarTest set it, so the call never reached NetworkService.
        assertEquals(NetworkManager.EXT_NETWORK_ERROR_NO_ERROR, network.setIfaceState("eth0", false));
        assertTrue(CAR.network.getIfaceState("eth0"));
    }

    @Test
    public void aFailingServiceCallGivesTheDefault() {
        // A binder whose three called methods throw, two with RemoteException and one with a
        // runtime exception, to check that the manager turns both kinds into its default result.
        IBinder failing = new IProcMonitor.Stub() {
            @Override
            public void cleanAppCacheData(String packageName) throws RemoteException {
                throw new RemoteException("dead");
            }

            @Override
            public boolean registerBackProcListener(IBackProcListener listener) {
                throw new IllegalStateException("no room");
            }

            @Override
            public boolean unregisterBackProcListener(IBackProcListener listener) throws RemoteException {
                throw new RemoteException("dead");
            }

            @Override
            public void replyKeepBackground(boolean isKeep) {
            }
        };
        // Built directly on the failing binder instead of fetched from weltalioCar, so the
        // connected service is left untouched.
        ProcMonitorManager procMonitor = new ProcMonitorManager(weltalioCar, failing);
        ProcMonitorManager.IProcMonitorCallback listener = new ProcMonitorManager.IProcMonitorCallback() {
            @Override
            public void onBackgroundLongTimeWarning() {
            }
        };

        // Expected to return without throwing; the register and unregister calls below give false.
        procMonitor.cleanAppCacheData("com.example.navi");
        assertFalse(procMonitor.registerBackProcListener(listener));
        assertFalse(procMonitor.unregisterBackProcListener(listener));
    }
}
