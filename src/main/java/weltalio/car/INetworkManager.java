/*
 * Defines the binder contract for querying and configuring network interfaces by name and for
 * registering availability listeners. Clients get a Proxy from Stub.asInterface. Each Proxy method
 * builds its parcel with request(), which writes the interface token and, for per-interface calls,
 * the name, then appends any further arguments. It sends the parcel through call(), which
 * transacts and checks the exception header. The service extends Stub, whose onTransact reads the
 * arguments in the same order, calls the implementation, and writes the exception header followed
 * by the result.
 */
package weltalio.car;

/**
 * Binder interface of the network service: the supported interfaces, their info and on/off
 * state, and a callback for availability changes. The int results are the
 * NetworkManager.EXT_NETWORK_ERROR_* codes.
 */
public interface INetworkManager extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.INetworkManager";

    public java.util.List<java.lang.String> getSupportedIface() throws android.os.RemoteException;

    public weltalio.car.network.IfaceInfo getIfaceInfo(java.lang.String iface) throws android.os.RemoteException;

    public int setIfaceInfo(java.lang.String iface, weltalio.car.network.IfaceInfo config) throws android.os.RemoteException;

    public int setIfaceState(java.lang.String iface, boolean state) throws android.os.RemoteException;

    public boolean getIfaceState(java.lang.String iface) throws android.os.RemoteException;

    public void registerListener(weltalio.car.INetworkCallback callback) throws android.os.RemoteException;

    public void unregisterListener(weltalio.car.INetworkCallback callback) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.INetworkManager {

        public Stub() {
            // Lets asInterface return this object without a Proxy when the caller is in the same
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null, a same-process Stub is returned as is, and any other binder is
         * wrapped in a Proxy.
         */
        public static weltalio.car.INetworkManager asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.INetworkManager))) {
                return ((weltalio.car.INetworkManager) iin);
            }
            return new weltalio.car.INetworkManager.Stub.Proxy(obj);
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
                case TRANSACTION_getSupportedIface: {
                    // Each case checks the token first, then reads the arguments in the order the
                    // Proxy wrote them.
                    data.enforceInterface(descriptor);
                    java.util.List<java.lang.String> _result = this.getSupportedIface();
                    reply.writeNoException();
                    // A null list is encoded in the length field and comes back from
                    // createStringArrayList as null.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_getIfaceInfo: {
                    data.enforceInterface(descriptor);
                    weltalio.car.network.IfaceInfo _result = this.getIfaceInfo(data.readString());
                    reply.writeNoException();
                    // The flag marks the object as a return value. A null result is written as a
                    // zero marker and read back as null by the Proxy.
                    reply.writeTypedObject(_result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setIfaceInfo: {
                    data.enforceInterface(descriptor);
                    // Reading the name into a local before the typed object keeps the read order
                    // token, name, info. This matches request(iface) followed by writeTypedObject.
                    java.lang.String _arg0 = data.readString();
                    int _result = this.setIfaceInfo(_arg0, data.readTypedObject(weltalio.car.network.IfaceInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setIfaceState: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    // Any nonzero int counts as true, matching the 1 or 0 the Proxy writes.
                    int _result = this.setIfaceState(_arg0, (0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getIfaceState: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getIfaceState(data.readString());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(descriptor);
                    // The callback arrives as a binder and is wrapped by
                    // INetworkCallback.Stub.asInterface, which gives a Proxy when the listener
                    // lives in another process. A null binder yields null.
                    this.registerListener(weltalio.car.INetworkCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(descriptor);
                    this.unregisterListener(weltalio.car.INetworkCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side of the contract. Every method goes through request() and call(), so the
         * token always precedes the arguments and each reply is recycled by whoever reads it.
         */
        private static class Proxy implements weltalio.car.INetworkManager {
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

            /**
             * Sends data, which the caller filled after the interface token, and returns the reply
             * with its exception header read. The caller recycles the reply; data is recycled
             * here.
             */
            private android.os.Parcel call(int code, android.os.Parcel _data) throws android.os.RemoteException {
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    return _reply;
                } catch (android.os.RemoteException | RuntimeException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Starts every request with the interface token that the Stub's enforceInterface
             * checks.
             */
            private android.os.Parcel request() {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /**
             * Per-interface calls put the name directly after the token, which is where each Stub
             * case reads it first.
             */
            private android.os.Parcel request(java.lang.String iface) {
                android.os.Parcel _data = request();
                _data.writeString(iface);
                return _data;
            }

            @Override
            public java.util.List<java.lang.String> getSupportedIface() throws android.os.RemoteException {
                // The reply is recycled in finally even when decoding the list throws.
                android.os.Parcel _reply = call(Stub.TRANSACTION_getSupportedIface, request());
                try {
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                }
            }

            @Override
            public weltalio.car.network.IfaceInfo getIfaceInfo(java.lang.String iface) throws android.os.RemoteException {
                android.os.Parcel _reply = call(Stub.TRANSACTION_getIfaceInfo, request(iface));
                try {
                    // Returns null when the service wrote a null info for that name.
                    return _reply.readTypedObject(weltalio.car.network.IfaceInfo.CREATOR);
                } finally {
                    _reply.recycle();
                }
            }

            @Override
            public int setIfaceInfo(java.lang.String iface, weltalio.car.network.IfaceInfo config) throws android.os.RemoteException {
                android.os.Parcel _data = request(iface);
                _data.writeTypedObject(config, 0);
                // call recycles the request and readInt recycles the reply, so this method holds
                // no parcel after returning.
                return readInt(call(Stub.TRANSACTION_setIfaceInfo, _data));
            }

            @Override
            public int setIfaceState(java.lang.String iface, boolean state) throws android.os.RemoteException {
                android.os.Parcel _data = request(iface);
                // The boolean travels as an int: true as 1, false as 0.
                _data.writeInt(((state) ? (1) : (0)));
                return readInt(call(Stub.TRANSACTION_setIfaceState, _data));
            }

            @Override
            public boolean getIfaceState(java.lang.String iface) throws android.os.RemoteException {
                // The service writes 1 or 0, and any nonzero value is taken as true.
                return (0 != readInt(call(Stub.TRANSACTION_getIfaceState, request(iface))));
            }

            /**
             * Reads the single int result and recycles the reply that call handed over, also when
             * the read throws.
             */
            private int readInt(android.os.Parcel _reply) {
                try {
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                }
            }

            @Override
            public void registerListener(weltalio.car.INetworkCallback callback) throws android.os.RemoteException {
                sendCallback(Stub.TRANSACTION_registerListener, callback);
            }

            @Override
            public void unregisterListener(weltalio.car.INetworkCallback callback) throws android.os.RemoteException {
                sendCallback(Stub.TRANSACTION_unregisterListener, callback);
            }

            /**
             * The reply carries only the exception header, which call has already checked, so it
             * is recycled at once.
             */
            private void sendCallback(int code, weltalio.car.INetworkCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = request();
                // A null callback is sent as a null binder, and the Stub turns it back into null.
                _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                call(code, _data).recycle();
            }
        }

        /**
         * Codes run in declaration order from FIRST_CALL_TRANSACTION plus 0 to plus 6. Proxy and
         * Stub must use the same numbering, or a call lands in another case or in the default
         * branch.
         */
        static final int TRANSACTION_getSupportedIface = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getIfaceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_setIfaceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setIfaceState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getIfaceState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_unregisterListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    }
}
