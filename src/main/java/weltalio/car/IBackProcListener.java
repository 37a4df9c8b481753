/*
 * Binder interface with one one-way method that carries a background warning across processes.
 * Stub is the receiving side: onTransact checks the interface token and then calls the method.
 * Proxy is the sending side: it writes the token, sends with FLAG_ONEWAY, and falls back to a
 * static default implementation when transact returns false. asInterface returns the local object
 * when the binder lives in this process and a Proxy otherwise.
 */
package weltalio.car;

public interface IBackProcListener extends android.os.IInterface {

    /**
     * Both ends must use this exact string, because it is written as the interface token and
     * checked on receipt.
     */
    java.lang.String DESCRIPTOR = "weltalio.car.IBackProcListener";

    public void onBackgroundLongTimeWarning() throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.IBackProcListener {

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface can return it
            // directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static weltalio.car.IBackProcListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.IBackProcListener))) {
                return ((weltalio.car.IBackProcListener) iin);
            }
            // A remote binder is wrapped, and so is one registered under another descriptor, so
            // that calls become transactions.
            return new weltalio.car.IBackProcListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query, so the other side can learn which
                // interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onBackgroundLongTimeWarning: {
                    // Throws SecurityException before the method runs if the sender's token is not
                    // DESCRIPTOR.
                    data.enforceInterface(descriptor);
                    // Nothing is written to reply, because the sender makes a one-way call and
                    // passes no reply parcel.
                    this.onBackgroundLongTimeWarning();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.IBackProcListener {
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
            public void onBackgroundLongTimeWarning() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // With FLAG_ONEWAY, transact returns without waiting for the receiver; a false
                    // result sends the call to the default implementation, if one is set.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onBackgroundLongTimeWarning, _data, null, android.os.IBinder.FLAG_ONEWAY);// ONEWAY!
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onBackgroundLongTimeWarning();
                        return;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public static weltalio.car.IBackProcListener sDefaultImpl;
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, so sender and receiver must agree on this
         * number.
         */
        static final int TRANSACTION_onBackgroundLongTimeWarning = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Throws on a second successful call even when given the same object; a null impl returns
         * false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(weltalio.car.IBackProcListener impl) {
            // Only one user of this interface can use this function at a time. This is a heuristic
            // to detect if two different users in the same process use this function.
            if (weltalio.car.IBackProcListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                weltalio.car.IBackProcListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static weltalio.car.IBackProcListener getDefaultImpl() {
            return weltalio.car.IBackProcListener.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation whose asBinder returns null; it fits as the default implementation.
     */
    public static class Default implements weltalio.car.IBackProcListener {
        @Override
        public void onBackgroundLongTimeWarning() throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
