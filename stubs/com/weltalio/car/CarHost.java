/*
 * Stand-in for the host's part under Robolectric: what the car's Android system does for an app.
 * It makes bindService reach the car service stand-in, and runs the main looper, where bound
 * services report, until the app has heard what it waits for.
 */
package com.weltalio.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class CarHost {

    private CarHost() {
    }

    /** Lets the app bind com.weltalio.car/.CarService and reach service. */
    public static void provideCarService(Application application, CarService service) {
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.weltalio.car", "com.weltalio.car.CarService"), service.onBind(null));
    }

    /**
     * Runs the main looper until condition holds. Work on other threads runs meanwhile. Returns
     * false if it does not hold within five seconds.
     */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }
}
