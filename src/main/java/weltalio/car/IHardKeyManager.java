/*
 * Defines the binder contract for registering and unregistering hard-key event callbacks, with a
 * Stub for the service side and a Proxy for clients. A client gets an IHardKeyManager from
 * Stub.asInterface. A call on the Proxy writes the interface token and the callback's binder into
 * a parcel and transacts it. The service's Stub.onTransact checks the token, rebuilds the callback
 * as an IHardKeyEventCallback and invokes the implementation. Both sides share the transaction
 * codes declared at the end of Stub.
 */
package weltalio.car;

/**
 * Binder interface of the hard-key service. A registered callback hears every hard-key event and
 * long press until it is unregistered.
 */
public interface IHardKeyManager extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.IHardKeyManager";

    public void registerHardKeyEventCallback(weltalio.car.IHardKeyEventCallback callback) throws android.os.RemoteException;

    public void unregisterHardKeyEventCallback(weltalio.car.IHardKeyEventCallback callback) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.IHardKeyManager {

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface
            // returns it directly when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local object itself when queryLocalInterface
         * finds one of this type, and otherwise a Proxy that marshals each call over the binder.
         */
        public static weltalio.car.IHardKeyManager asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.IHardKeyManager))) {
                return ((weltalio.car.IHardKeyManager) iin);
            }
            return new weltalio.car.IHardKeyManager.Stub.Proxy(obj);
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
                case TRANSACTION_registerHardKeyEventCallback: {
                    // Rejects the parcel unless it starts with the token the Proxy writes first,
                    // so a call meant for another interface fails here.
                    data.enforceInterface(descriptor);
                    // A null binder gives a null callback, which is passed to the implementation
                    // unchanged.
                    this.registerHardKeyEventCallback(weltalio.car.IHardKeyEventCallback.Stub.asInterface(data.readStrongBinder()));
                    // Writes the empty exception header that the Proxy's readException consumes
                    // before it returns.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterHardKeyEventCallback: {
                    data.enforceInterface(descriptor);
                    this.unregisterHardKeyEventCallback(weltalio.car.IHardKeyEventCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.IHardKeyManager {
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
            public void registerHardKeyEventCallback(weltalio.car.IHardKeyEventCallback callback) throws android.os.RemoteException {
                transactCallback(Stub.TRANSACTION_registerHardKeyEventCallback, callback);
            }

            @Override
            public void unregisterHardKeyEventCallback(weltalio.car.IHardKeyEventCallback callback) throws android.os.RemoteException {
                transactCallback(Stub.TRANSACTION_unregisterHardKeyEventCallback, callback);
            }

            /**
             * Shared by register and unregister, which differ only in the transaction code. A null
             * callback is sent as a null binder. Both parcels are recycled in finally, also when
             * transact or readException throws.
             */
            private void transactCallback(int code, weltalio.car.IHardKeyEventCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION. If only one side changed the numbering, a
         * register call would run as unregister or fall into the default branch.
         */
        static final int TRANSACTION_registerHardKeyEventCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterHardKeyEventCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }
}
