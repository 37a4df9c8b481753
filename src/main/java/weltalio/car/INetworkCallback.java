/*
 * Defines a one-way binder callback that carries an IfaceInfo from the network service to a
 * listener. The listener extends Stub and is registered through INetworkManager.registerListener,
 * and the service holds it as a Proxy. The Proxy's onAvailabilityChanged writes the token and the
 * info and transacts with FLAG_ONEWAY. Stub.onTransact reads them back in the same order and calls
 * the listener's implementation.
 */
package weltalio.car;

/**
 * One-way binder callback of the network service, called with the interface's info whenever its
 * availability changes.
 */
public interface INetworkCallback extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.INetworkCallback";

    public void onAvailabilityChanged(weltalio.car.network.IfaceInfo info) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.INetworkCallback {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static weltalio.car.INetworkCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.INetworkCallback))) {
                return ((weltalio.car.INetworkCallback) iin);
            }
            return new weltalio.car.INetworkCallback.Stub.Proxy(obj);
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
                case TRANSACTION_onAvailabilityChanged: {
                    // Unlike the two-way calls, no exception header is written, because a one-way
                    // caller has no reply to read it from. An exception thrown by the handler is
                    // therefore not delivered back to the service.
                    data.enforceInterface(descriptor);
                    // readTypedObject returns null when the sender wrote a null info, so the
                    // implementation can receive null.
                    this.onAvailabilityChanged(data.readTypedObject(weltalio.car.network.IfaceInfo.CREATOR));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.INetworkCallback {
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
            public void onAvailabilityChanged(weltalio.car.network.IfaceInfo info) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A presence marker is written before the fields, so a null info is sent as
                    // the marker alone and comes out as null on the other side.
                    _data.writeTypedObject(info, 0);
                    // One-way: no reply parcel, the call returns without waiting.
                    mRemote.transact(Stub.TRANSACTION_onAvailabilityChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Only the request parcel exists to recycle, since a one-way call has no
                    // reply.
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onAvailabilityChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
