/*
 * Tests ProcMonitorManager against the car's ProcMonitorService. Cleaning one package's cache
 * empties only that package's cache folder, and an empty package name is not passed on. A
 * background warning reaches a registered listener, and that listener's reply reaches the service.
 * A null listener throws. Cache folders are created under the shared CAR's temporary root, so
 * files written by one test remain for the rest of the run.
 */
package com.weltalio.car.sdk.procmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.weltalio.car.sdk.ConnectedCarTest;
import com.weltalio.car.sdk.WeltalioCar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class ProcMonitorManagerTest extends ConnectedCarTest {

    private ProcMonitorManager procMonitor;

    @Before
    public void takeManager() {
        procMonitor = (ProcMonitorManager) weltalioCar.getCarManager(WeltalioCar.CAR_PROCMONITOR_SERVICE);
    }

    /**
     * Creates the cache folder that ProcMonitorService uses for packageName and writes one file
     * into it, so a file count of 0 or 1 shows whether the folder was cleaned.
     */
    private static File cacheWithFile(String packageName) throws Exception {
        File cacheDir = CAR.procMonitor.cacheDir(packageName);
        cacheDir.mkdirs();
        Files.writeString(new File(cacheDir, "tiles.bin").toPath(), "map tiles");
        return cacheDir;
    }

    @Test
    public void cleanAppCacheDataClearsOnlyThatPackagesCache() throws Exception {
        File navi = cacheWithFile("com.example.navi");
        File music = cacheWithFile("com.example.music");

        procMonitor.cleanAppCacheData("com.example.navi");

        // list() returns non-null, so navi's folder remains but is empty, while music keeps its
        // one file.
        assertEquals(0, navi.list().length);
        assertEquals(1, music.list().length);
    }

    @Test
    public void anEmptyPackageNameNeverReachesTheService() throws Exception {
        // The stand-in would take "" as the cache folder right under its root.
        File rootCache = cacheWithFile("");

        procMonitor.cleanAppCacheData("");

        // The file is still there, so the clean request was stopped before it reached the service.
        assertEquals(1, rootCache.list().length);
    }

    @Test
    public void backgroundWarningIsHeardAndAnswered() throws Exception {
        int[] warnings = new int[1];
        ProcMonitorManager.IProcMonitorCallback listener = new ProcMonitorManager.IProcMonitorCallback() {
            @Override
            public void onBackgroundLongTimeWarning() {
                warnings[0]++;
                // Answers from inside the warning callback; lastReply then shows that the service
                // received false.
                procMonitor.replyKeepBackground(false);
            }
        };

        assertTrue(procMonitor.registerBackProcListener(listener));
        CAR.procMonitor.sendBackgroundWarning();
        assertEquals(1, warnings[0]);
        assertEquals(Boolean.FALSE, CAR.procMonitor.lastReply());

        assertTrue(procMonitor.unregisterBackProcListener(listener));
        // Once unregistered, the listener no longer hears warnings, and a second unregister gives
        // false because it is already gone.
        CAR.procMonitor.sendBackgroundWarning();
        assertEquals(1, warnings[0]);
        assertFalse(procMonitor.unregisterBackProcListener(listener));
    }

    @Test
    public void aNullBackProcListenerThrows() {
        // A null listener throws NullPointerException instead of returning false.
        assertThrows(NullPointerException.class, () -> procMonitor.registerBackProcListener(null));
        assertThrows(NullPointerException.class, () -> procMonitor.unregisterBackProcListener(null));
    }
}
