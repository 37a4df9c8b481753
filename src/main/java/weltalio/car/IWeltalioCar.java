/*
 * Defines a binder contract with a single call that maps a service name to a binder. A client
 * wraps the car service's binder with Stub.asInterface and calls getCarService. The Proxy sends
 * the name, and the service's Stub.onTransact reads it, asks its implementation for the binder and
 * writes it back. The returned binder is untyped, so the client wraps it with the asInterface of
 * the interface it expects, for example INetworkManager.Stub.asInterface.
 */
package weltalio.car;

/**
 * Binder interface of the car service. It hands out one binder per named sub-service, or null for
 * a name it does not serve.
 */
public interface IWeltalioCar extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.IWeltalioCar";

    public android.os.IBinder getCarService(java.lang.String name) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.IWeltalioCar {

        public Stub() {
            // Lets asInterface return this object without a Proxy for a caller in the same
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null, a same-process Stub is returned as is, and any other binder is
         * wrapped in a Proxy.
         */
        public static weltalio.car.IWeltalioCar asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.IWeltalioCar))) {
                return ((weltalio.car.IWeltalioCar) iin);
            }
            return new weltalio.car.IWeltalioCar.Stub.Proxy(obj);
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
                case TRANSACTION_getCarService: {
                    // Rejects the parcel unless it begins with this interface's token, before the
                    // name is read.
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    android.os.IBinder _result = this.getCarService(_arg0);
                    reply.writeNoException();
                    // A null result is written as a null binder and reaches the client as null.
                    reply.writeStrongBinder(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.IWeltalioCar {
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
            public android.os.IBinder getCarService(java.lang.String name) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_getCarService, _data, _reply, 0);
                    // Rethrows any exception the service recorded, before the binder is read.
                    _reply.readException();
                    // The result is stored and returned after finally, so both parcels are
                    // recycled first.
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * The only code, FIRST_CALL_TRANSACTION plus 0; Proxy and Stub must use the same value.
         */
        static final int TRANSACTION_getCarService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
