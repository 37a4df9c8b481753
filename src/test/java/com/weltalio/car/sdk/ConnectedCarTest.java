/*
 * Base for tests that need a connected WeltalioCar. Before each test it routes the app's
 * bindService to the shared CarService through CarHost, asks WeltalioCar to connect, and runs the
 * main looper until the RecordingConnection has heard a connect. After each test it disconnects
 * that same listener. Subclasses drive events and read state through the static CAR, and get the
 * managers under test through weltalioCar.
 */
package com.weltalio.car.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weltalio.car.CarHost;
import com.weltalio.car.CarService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weltalio.car.network.IfaceInfo;

/**
 * Connects to the car service stand-in before each test and disconnects after it. WeltalioCar is
 * a process-wide singleton that keeps its managers, so, as on the car, there is one car service
 * for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConnectedCarTest {

    /**
     * Static, so every test in the run shares one service object and its state. eth0 starts
     * available with an address and wlan0 starts unavailable with none; NetworkManagerTest and
     * WeltalioCarTest rely on these starting states.
     */
    protected static final CarService CAR = new CarService(tempDir(),
            new IfaceInfo("eth0", true, "127.0.0.2"), new IfaceInfo("wlan0", false, null));

    protected Application app;
    protected WeltalioCar weltalioCar;
    protected final RecordingConnection connection = new RecordingConnection();

    /**
     * Runs while the static field is initialised, where a checked IOException can't be declared.
     * Wrapping it makes class initialisation fail instead.
     */
    private static File tempDir() {
        try {
            return Files.createTempDirectory("car-data").toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void connectToCar() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CarHost.provideCarService(app, CAR);
        WeltalioCar.connect(app, connection);
        // The connect callback arrives through the main looper, so it has to be pumped. The
        // connection field is new for each test instance, so connects starts at 0 here. Set-up
        // fails if no connect comes within CarHost's five-second limit.
        assertTrue(CarHost.runUntil(() -> connection.connects > 0));
        // Taken from the callback, so it is only set once the connect has been heard.
        weltalioCar = connection.car;
    }

    @After
    public void disconnectFromCar() {
        // Uses the same listener object that connected, so the next test's set-up starts from a
        // fresh connect.
        weltalioCar.disconnect(connection);
    }

    protected static class RecordingConnection implements WeltalioCar.ConnectionListener {
        /**
         * Volatile so the condition polled in CarHost.runUntil sees writes made from a callback
         * thread. Tests compare connects with 2 to tell a reconnect from the first connect.
         */
        volatile int connects;
        volatile int disconnects;
        volatile WeltalioCar car;

        @Override
        public void onServiceConnect(WeltalioCar weltalioCar) {
            car = weltalioCar;
            connects++;
        }

        @Override
        public void onServiceDisconnect() {
            disconnects++;
        }
    }
}
