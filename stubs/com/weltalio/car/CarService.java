/*
 * Stand-in for the car service, the system service of package com.weltalio.car that runs on the
 * car and is not part of this project. It answers IWeltalioCar with the binders of its three
 * sub-service stand-ins, so that WeltalioCar can bind it under Robolectric.
 */
package com.weltalio.car;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.weltalio.car.sdk.WeltalioCar;

import java.io.File;

import weltalio.car.IWeltalioCar;
import weltalio.car.network.IfaceInfo;

public class CarService extends Service {

    public final ProcMonitorService procMonitor;
    public final HardKeyService hardKey = new HardKeyService();
    public final NetworkService network;

    /**
     * cacheRoot holds one folder per package, each with its cache folder; ifaces are the network
     * interfaces the car has.
     */
    public CarService(File cacheRoot, IfaceInfo... ifaces) {
        procMonitor = new ProcMonitorService(cacheRoot);
        network = new NetworkService(ifaces);
    }

    private final IWeltalioCar.Stub mBinder = new IWeltalioCar.Stub() {
        @Override
        public IBinder getCarService(String name) {
            switch (name) {
                case WeltalioCar.CAR_PROCMONITOR_SERVICE:
                    return procMonitor;
                case WeltalioCar.CAR_HARDKEY_SERVICE:
                    return hardKey;
                case WeltalioCar.CAR_NETWORKMANGER_SERVICE:
                    return network;
                default:
                    return null;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
