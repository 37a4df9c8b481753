/*
 * Drives the car SDK end to end inside one Robolectric test. It builds a CarService over a
 * temporary data directory and two network interfaces, hands it to CarHost, registers a DisplayHal
 * under "default", then connects through WeltalioCar. Numbered steps follow for process
 * monitoring, hard keys, network, display and buzzer. Each step calls an SDK manager as an app
 * would, pokes the service or HAL objects directly to raise events, and prints what came back. The
 * connection must exist before any manager is fetched, and disconnect comes last so the final call
 * shows a manager without a service.
 */
package com.weltalio.car.example;

import android.app.Application;
import android.view.KeyEvent;

import com.weltalio.car.CarHost;
import com.weltalio.car.CarService;
import com.weltalio.car.sdk.WeltalioCar;
import com.weltalio.car.sdk.display.CarDisplayManager;
import com.weltalio.car.sdk.display.ICarDisplayListener;
import com.weltalio.car.sdk.hardkey.HardKeyCode;
import com.weltalio.car.sdk.hardkey.HardKeyManager;
import com.weltalio.car.sdk.hardkey.HardKeyScene;
import com.weltalio.car.sdk.hardkey.IHardKeyListener;
import com.weltalio.car.sdk.network.NetworkManager;
import com.weltalio.car.sdk.procmonitor.ProcMonitorManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vendor.weltalio.display.DisplayHal;
import vendor.weltalio.display.V1_0.DisplayBrightnessLevel;
import vendor.weltalio.display.V1_0.DisplayRotateLevel;
import vendor.weltalio.display.V1_0.DisplayUpdateStatus;
import weltalio.car.network.IfaceInfo;

/**
 * Runs every job of the SDK as an app on the car would, against the stand-ins of stubs/, and
 * prints what comes back. Run it with:
 * mvn -B -q test -Dtest=CarSdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class CarSdkExample {

    private static void print(String line) {
        System.out.println(line);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // The host's part: the car service and the display HAL, as the car runs them.
        File dataRoot = Files.createTempDirectory("car-data").toFile();
        // These two interfaces are what the network calls in steps 6 and 7 see: eth0 is given true
        // and an address, wlan0 false and no address. can0 is left out, so step 6 can show a name
        // the service was not built with.
        CarService car = new CarService(dataRoot,
                new IfaceInfo("eth0", true, "127.0.0.2"), new IfaceInfo("wlan0", false, null));
        // Provided before WeltalioCar.connect is called, so the service exists when the app side
        // goes to reach it.
        CarHost.provideCarService(app, car);
        DisplayHal hal = new DisplayHal();
        // "default" is the instance name IDisplay.getService asks for.
        hal.registerAsService("default");

        // 1. Connect.
        AtomicReference<WeltalioCar> connected = new AtomicReference<>();
        // Kept in a variable because disconnect at the end takes this same listener object.
        // onServiceConnect only stores the car, so the test thread can pick it up after the wait.
        WeltalioCar.ConnectionListener connection = new WeltalioCar.ConnectionListener() {
            @Override
            public void onServiceConnect(WeltalioCar weltalioCar) {
                connected.set(weltalioCar);
            }

            @Override
            public void onServiceDisconnect() {
                print("car service disconnected");
            }
        };
        WeltalioCar.connect(app, connection);
        // The connect callback need not have run when connect returns, so the host is run until it
        // has. Without the wait, connected.get() could still be null and the manager lookups below
        // would throw NullPointerException.
        CarHost.runUntil(() -> connected.get() != null);
        WeltalioCar weltalioCar = connected.get();
        print("1. connected: " + (weltalioCar != null));

        // 2. Managers.
        ProcMonitorManager procMonitor =
                (ProcMonitorManager) weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE);
        HardKeyManager hardKeys = (HardKeyManager) weltalioCar.getCarManager(WeltalioCar.CAR_HARDKEY_SERVICE);
        NetworkManager network = (NetworkManager) weltalioCar.getCarManager(WeltalioCar.CAR_NETWORKMANGER_SERVICE);
        // Fetches the procmonitor manager a second time and compares by identity, then asks for a
        // name that was never registered, so the output shows both lookup results.
        print("2. managers: " + procMonitor.getClass().getSimpleName() + ", "
                + hardKeys.getClass().getSimpleName() + ", " + network.getClass().getSimpleName()
                + "; same instance again: "
                + (procMonitor == weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE))
                + "; unknown name gives " + weltalioCar.getCarManager("car-service-radio"));

        // 3. App cache.
        String navi = "com.example.navi";
        // The cache directory is taken from the service itself and filled by hand. mkdirs comes
        // first because Files.writeString throws NoSuchFileException when the parent directory is
        // missing.
        File cacheDir = car.procMonitor.cacheDir(navi);
        cacheDir.mkdirs();
        Files.writeString(new File(cacheDir, "tiles.bin").toPath(), "map tiles");
        Files.writeString(new File(cacheDir, "routes.json").toPath(), "[]");
        print("3. cache files of " + navi + " before: " + cacheDir.list().length);
        // An empty package name is tried before the real one, so the count printed next shows
        // whether it touched this directory.
        procMonitor.cleanAppCacheData("");
        print("   after an empty package name: " + cacheDir.list().length);
        procMonitor.cleanAppCacheData(navi);
        print("   after cleanAppCacheData: " + cacheDir.list().length);

        // 4. Background warnings.
        ProcMonitorManager.IProcMonitorCallback warning = new ProcMonitorManager.IProcMonitorCallback() {
            @Override
            public void onBackgroundLongTimeWarning() {
                print("4. warned: long time in the background; replying keep");
                procMonitor.replyKeepBackground(true);
            }
        };
        // Registered before the service sends its warning, so the callback above is the one that
        // answers it. Its replyKeepBackground(true) is what lastReply reads back.
        print("4. registerBackProcListener: " + procMonitor.registerBackProcListener(warning));
        car.procMonitor.sendBackgroundWarning();
        print("   the service got the reply keep=" + car.procMonitor.lastReply());
        // Unregistering twice prints the result for a listener that is still registered, then for
        // one that is already gone.
        print("   unregisterBackProcListener: " + procMonitor.unregisterBackProcListener(warning)
                + ", again: " + procMonitor.unregisterBackProcListener(warning));

        // 5. Hard keys.
        IHardKeyListener keys = new IHardKeyListener() {
            @Override
            public void onHardKeyEvent(KeyEvent event, int scene, int targetDisplay) {
                print("5. key " + event.getKeyCode() + " action " + event.getAction() + " scene " + scene
                        + " display " + targetDisplay);
            }

            @Override
            public void onKeyLongPress(KeyEvent event, int scene, int targetDisplay) {
                print("5. long press of key " + event.getKeyCode() + " scene " + scene + " display " + targetDisplay);
            }
        };
        // Key events are raised from the service side through car.hardKey: the first as an
        // ordinary event, the second as a long press, each with its own scene and target display.
        hardKeys.registerHardKeyListener(keys);
        car.hardKey.reportKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, HardKeyCode.KEYCODE_LEFT_CONTROL_K1),
                HardKeyScene.ACTION_HOME, CarDisplayManager.DISPLAY_PANEL_ID_CENTRAL_IVI);
        car.hardKey.reportLongPress(new KeyEvent(KeyEvent.ACTION_DOWN, HardKeyCode.KEYCODE_RIGHT_CONTROL_K5),
                HardKeyScene.ACTION_360_AND_CCTV, CarDisplayManager.DISPLAY_PANEL_ID_CLUSTER);
        hardKeys.unregisterHardKeyListener(keys);
        // Reported after unregisterHardKeyListener, so no "5. key" line for K2 should appear; one
        // would mean the listener was still attached.
        car.hardKey.reportKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, HardKeyCode.KEYCODE_LEFT_CONTROL_K2),
                HardKeyScene.ACTION_BACK, CarDisplayManager.DISPLAY_PANEL_ID_CENTRAL_IVI);
        print("   (a key after unregisterHardKeyListener is not heard)");

        // 6 and 7. Network interfaces and their availability.
        network.registerListener(info -> print("7. availability changed: " + info));
        // The availability listener is registered just above these calls, so any change they cause
        // prints its "7." line among them.
        print("6. eth0: " + network.getIfaceInfo("eth0") + ", state " + network.getIfaceState("eth0"));
        print("   setIfaceInfo wlan0: " + network.setIfaceInfo("wlan0", new IfaceInfo("wlan0", false, "127.0.0.3"))
                + " -> " + network.getIfaceInfo("wlan0"));
        print("   setIfaceState wlan0 on: " + network.setIfaceState("wlan0", true)
                + " -> state " + network.getIfaceState("wlan0"));
        // can0 is not among the interfaces the service was built with, and a null config on eth0
        // tries setIfaceInfo with nothing to apply.
        print("   unknown interface can0: setIfaceState " + network.setIfaceState("can0", true)
                + ", setIfaceInfo with no config on eth0: " + network.setIfaceInfo("eth0", null));

        // 8 and 9. Display settings and requests, heard through the listener.
        CarDisplayManager display = CarDisplayManager.getInstance(app);
        // Registered before the setters, so changes the HAL reports back print "heard" lines
        // through PrintingDisplayListener.
        display.registerListener(new PrintingDisplayListener());
        int ivi = CarDisplayManager.DISPLAY_PANEL_ID_CENTRAL_IVI;
        // Each setter's own answer is printed here, separate from any value the listener hears.
        print("8. setDisplayBrightness: " + display.setDisplayBrightness(ivi, DisplayBrightnessLevel.DISPLAY_BRIGHTNESS_LEVEL_80));
        print("   setDisplayPowerState: " + display.setDisplayPowerState(ivi, CarDisplayManager.DISPLAY_POWER_STATE_ON));
        print("   setDisplayHeight: " + display.setDisplayHeight(ivi, 40));
        print("   setDisplayRotation: " + display.setDisplayRotation(ivi, DisplayRotateLevel.DISPLAY_ROTATE_LEVEL_5));
        print("   setDisplayContent: " + display.setDisplayContent(ivi, CarDisplayManager.DISPLAY_CONTENT_NAVI));
        // DISPLAY_PANEL_ID_INVALID is passed with a raw brightness of 10, to show what the setter
        // answers for that id.
        print("   setDisplayBrightness on panel 0: "
                + display.setDisplayBrightness(CarDisplayManager.DISPLAY_PANEL_ID_INVALID, 10));
        print("9. requestDisplayInfo: " + display.requestDisplayInfo(ivi));
        print("   requestDisplayHeight: " + display.requestDisplayHeight(ivi));
        print("   requestDisplayRotation: " + display.requestDisplayRotation(ivi));
        print("   requestDisplayContent: " + display.requestDisplayContent(ivi));
        // The mode is set on the HAL object directly before the request, so the request has a set
        // mode to report.
        hal.setDayNightMode(1);
        print("   requestDisplayDayNightMode: " + display.requestDisplayDayNightMode());

        // 10. Buzzer.
        display.configBuzzer(ivi, 2000, 50);
        display.setBuzzerEnabled(ivi, true);
        // buzzerConfig is read from the HAL itself, to check that frequency 2000 and duty 50
        // reached it. The cluster panel was never configured, so its buzzer flag is printed for
        // comparison.
        print("10. buzzer of panel 1 configured as " + hal.buzzerConfig(ivi)[0] + " Hz, " + hal.buzzerConfig(ivi)[1]
                + "% duty; enabled: " + display.getBuzzerEnabled(ivi)
                + "; panel 2 enabled: " + display.getBuzzerEnabled(CarDisplayManager.DISPLAY_PANEL_ID_CLUSTER));

        // 11. HAL death: the HAL restarts under the same name and the manager looks it up again.
        DisplayHal restarted = new DisplayHal();
        // The new HAL registers under "default" before the old one dies, so a HAL is already
        // registered under that name when the manager looks it up again. The new HAL has had no
        // buzzer calls.
        restarted.registerAsService("default");
        hal.die();
        print("11. after the HAL died, panel 1 buzzer enabled: " + display.getBuzzerEnabled(ivi)
                + " (the restarted HAL's state)");

        // 12. Value names.
        print("12. " + DisplayBrightnessLevel.toString(80) + ", " + DisplayBrightnessLevel.toString(101) + ", "
                + DisplayRotateLevel.dumpBitfield(5) + ", " + DisplayUpdateStatus.toString(1) + ", "
                + DisplayUpdateStatus.dumpBitfield(3));

        // Passes the same listener object given to connect. The call that follows shows what a
        // manager returns once the car is disconnected.
        weltalioCar.disconnect(connection);
        print("disconnected; procmonitor calls are now skipped: registerBackProcListener gives "
                + procMonitor.registerBackProcListener(warning));
    }

    /**
     * Prints every display callback. Brightness and rotation pass through
     * DisplayBrightnessLevel.toString and DisplayRotateLevel.toString; the others print as plain
     * ints.
     */
    private static class PrintingDisplayListener implements ICarDisplayListener {
        @Override
        public void displayBrightnessChange(int panelId, int brightness) {
            print("   heard brightness of panel " + panelId + ": " + DisplayBrightnessLevel.toString(brightness));
        }

        @Override
        public void displayPowerStateChange(int panelId, int state) {
            print("   heard power state of panel " + panelId + ": " + state);
        }

        @Override
        public void displayHeightChange(int panelId, int height) {
            print("   heard height of panel " + panelId + ": " + height);
        }

        @Override
        public void displayRotationChange(int panelId, int rotate) {
            print("   heard rotation of panel " + panelId + ": " + DisplayRotateLevel.toString(rotate));
        }

        @Override
        public void displayContentChange(int panelId, int content) {
            print("   heard content of panel " + panelId + ": " + content);
        }

        @Override
        public void displayDayNightModeChange(int mode) {
            print("   heard day/night mode: " + mode);
        }
    }
}
