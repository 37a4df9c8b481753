/*
 * Defines the binder contract between apps and the process monitor: clearing one package's cache
 * data, registering background-process listeners, and answering whether to keep running in the
 * background. Clients call through the Proxy from Stub.asInterface, which writes the interface
 * token and arguments. The service extends Stub, whose onTransact checks the token, decodes the
 * same arguments, and writes an exception header, plus a boolean result for the listener calls.
 * Every call here is two-way, so the caller waits until the service returns.
 */
package weltalio.car;

/**
 * Binder interface of the process monitor service: per-package cache cleanup, and the listeners
 * that are warned about processes kept long in the background, with the app's reply.
 */
public interface IProcMonitor extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.IProcMonitor";

    public void cleanAppCacheData(java.lang.String packageName) throws android.os.RemoteException;

    public boolean registerBackProcListener(weltalio.car.IBackProcListener listener) throws android.os.RemoteException;

    public boolean unregisterBackProcListener(weltalio.car.IBackProcListener listener) throws android.os.RemoteException;

    public void replyKeepBackground(boolean isKeep) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.IProcMonitor {

        public Stub() {
            // Lets asInterface hand back this object directly for a caller in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null, a same-process Stub is returned as is, and any other binder is
         * wrapped in a Proxy.
         */
        public static weltalio.car.IProcMonitor asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.IProcMonitor))) {
                return ((weltalio.car.IProcMonitor) iin);
            }
            return new weltalio.car.IProcMonitor.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_cleanAppCacheData: {
                    // The token check comes first in every case, so a parcel written for another
                    // interface is rejected before any argument is read.
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    this.cleanAppCacheData(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerBackProcListener: {
                    data.enforceInterface(descriptor);
                    // A null binder becomes a null listener, which is passed to the implementation
                    // as is.
                    weltalio.car.IBackProcListener _arg0 = weltalio.car.IBackProcListener.Stub.asInterface(data.readStrongBinder());
                    boolean _result = this.registerBackProcListener(_arg0);
                    reply.writeNoException();
                    // The boolean goes after the exception header, so the Proxy reads it only once
                    // readException has passed.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_unregisterBackProcListener: {
                    data.enforceInterface(descriptor);
                    weltalio.car.IBackProcListener _arg0 = weltalio.car.IBackProcListener.Stub.asInterface(data.readStrongBinder());
                    boolean _result = this.unregisterBackProcListener(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_replyKeepBackground: {
                    data.enforceInterface(descriptor);
                    // Any nonzero int reads as true; the Proxy sends 1 or 0.
                    boolean _arg0 = (0 != data.readInt());
                    this.replyKeepBackground(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not handled here, other than the ones above, go to Binder's default
                    // handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.IProcMonitor {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void cleanAppCacheData(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_cleanAppCacheData, _data, _reply, 0);
                    // Rethrows an exception the service recorded in the reply header; finally
                    // still recycles both parcels.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean registerBackProcListener(weltalio.car.IBackProcListener listener) throws android.os.RemoteException {
                return transactListener(Stub.TRANSACTION_registerBackProcListener, listener);
            }

            @Override
            public boolean unregisterBackProcListener(weltalio.car.IBackProcListener listener) throws android.os.RemoteException {
                return transactListener(Stub.TRANSACTION_unregisterBackProcListener, listener);
            }

            /**
             * Shared by register and unregister, which differ only in the transaction code and
             * both return the service's boolean. The result is kept in a local and returned after
             * finally, so both parcels are recycled first, also when readException throws.
             */
            private boolean transactListener(int code, weltalio.car.IBackProcListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void replyKeepBackground(boolean isKeep) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 when isKeep is true and 0 otherwise, which the Stub decodes
                    // with a nonzero test.
                    _data.writeInt(((isKeep) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_replyKeepBackground, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION. Proxy and Stub must agree on
         * them, or a call is dispatched to the wrong case.
         */
        static final int TRANSACTION_cleanAppCacheData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerBackProcListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unregisterBackProcListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_replyKeepBackground = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    }
}
