/*
 * Stand-in for the HIDL service manager (hwservicemanager) under Robolectric, where
 * HwBinder.registerService and HwBinder.getService are native no-ops. This shadow of
 * android.os.HwBinder keeps the registered services by instance name and looks them up by
 * interface. It is named with shadows= in src/test/resources/robolectric.properties.
 */
package com.weltalio.car.hidl;

import android.os.HwBinder;
import android.os.IHwBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

@Implements(value = HwBinder.class, isInAndroidSdk = false)
public class ShadowHwBinder {

    private record Registration(String serviceName, HwBinder binder) {}

    /** Newest first, so a service registered again under a name replaces the older one. */
    private static final List<Registration> sRegistrations = new CopyOnWriteArrayList<>();

    @RealObject
    private HwBinder realObject;

    @Implementation
    protected void registerService(String serviceName) {
        sRegistrations.add(0, new Registration(serviceName, realObject));
    }

    /** Forgets every registered service; Robolectric calls it after each test. */
    @Resetter
    public static void reset() {
        sRegistrations.clear();
    }

    /** The newest service of that instance name that implements iface, or null if none. */
    @Implementation
    protected static IHwBinder getService(String iface, String serviceName, boolean retry) {
        for (Registration registration : sRegistrations) {
            if (registration.serviceName().equals(serviceName)
                    && registration.binder().queryLocalInterface(iface) != null) {
                return registration.binder();
            }
        }
        return null;
    }
}
