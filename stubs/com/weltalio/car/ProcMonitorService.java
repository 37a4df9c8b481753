/*
 * Stand-in for the car service's process monitor (car-service-procmonitor). It clears the files
 * in a package's cache folder under the root it is given, keeps the background-warning listeners,
 * sends them the warning when asked and keeps the last reply.
 */
package com.weltalio.car;

import android.os.RemoteException;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import weltalio.car.IBackProcListener;
import weltalio.car.IProcMonitor;

public class ProcMonitorService extends IProcMonitor.Stub {

    private final File mCacheRoot;
    private final CopyOnWriteArrayList<IBackProcListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile Boolean mLastReply;

    public ProcMonitorService(File cacheRoot) {
        mCacheRoot = cacheRoot;
    }

    /** The cache folder of a package: cacheRoot/packageName/cache. */
    public File cacheDir(String packageName) {
        return new File(new File(mCacheRoot, packageName), "cache");
    }

    @Override
    public void cleanAppCacheData(String packageName) {
        deleteContents(cacheDir(packageName));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    @Override
    public boolean registerBackProcListener(IBackProcListener listener) {
        return mListeners.addIfAbsent(listener);
    }

    @Override
    public boolean unregisterBackProcListener(IBackProcListener listener) {
        return mListeners.remove(listener);
    }

    @Override
    public void replyKeepBackground(boolean isKeep) {
        mLastReply = isKeep;
    }

    /** Warns every registered listener that the app has stayed long in the background. */
    public void sendBackgroundWarning() throws RemoteException {
        for (IBackProcListener listener : mListeners) {
            listener.onBackgroundLongTimeWarning();
        }
    }

    /** The last answer to a warning, or null before any. */
    public Boolean lastReply() {
        return mLastReply;
    }
}
