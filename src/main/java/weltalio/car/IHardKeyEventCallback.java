/*
 * AIDL binding of the hard-key callback. Stub.asInterface gives the Stub itself when the binder is
 * local and a Proxy otherwise. The Proxy writes the interface token, the KeyEvent as a typed
 * object, the scene and the target display, then sends them one way. Stub.onTransact reads them
 * back in that order and calls onHardKeyEvent or onKeyLongPress for the matching transaction code.
 */
package weltalio.car;

/**
 * One-way binder callback of the hard-key service: each call carries the key event, the scene it
 * happened in and the display it is meant for.
 */
public interface IHardKeyEventCallback extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "weltalio.car.IHardKeyEventCallback";

    public void onHardKeyEvent(android.view.KeyEvent event, int scene, int targetDisplay) throws android.os.RemoteException;

    public void onKeyLongPress(android.view.KeyEvent event, int scene, int targetDisplay) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements weltalio.car.IHardKeyEventCallback {

        public Stub() {
            // Attaching this object under DESCRIPTOR is what makes queryLocalInterface return it,
            // so asInterface skips the Proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static weltalio.car.IHardKeyEventCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof weltalio.car.IHardKeyEventCallback))) {
                return ((weltalio.car.IHardKeyEventCallback) iin);
            }
            return new weltalio.car.IHardKeyEventCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers with the descriptor, so a caller can learn which interface this binder
                // implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onHardKeyEvent: {
                    data.enforceInterface(descriptor);
                    // readTypedObject pairs with writeTypedObject in the Proxy, which writes a
                    // presence marker before the event, so a null event arrives as null. The scene
                    // and display follow as two ints.
                    android.view.KeyEvent _arg0 = data.readTypedObject(android.view.KeyEvent.CREATOR);
                    this.onHardKeyEvent(_arg0, data.readInt(), data.readInt());
                    return true;
                }
                case TRANSACTION_onKeyLongPress: {
                    data.enforceInterface(descriptor);
                    android.view.KeyEvent _arg0 = data.readTypedObject(android.view.KeyEvent.CREATOR);
                    this.onKeyLongPress(_arg0, data.readInt(), data.readInt());
                    return true;
                }
                default: {
                    // Other codes go to Binder.onTransact, which handles the framework's own
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements weltalio.car.IHardKeyEventCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                // asInterface returns null for a null binder before reaching this constructor.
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
            public void onHardKeyEvent(android.view.KeyEvent event, int scene, int targetDisplay) throws android.os.RemoteException {
                transactKey(Stub.TRANSACTION_onHardKeyEvent, event, scene, targetDisplay);
            }

            @Override
            public void onKeyLongPress(android.view.KeyEvent event, int scene, int targetDisplay) throws android.os.RemoteException {
                transactKey(Stub.TRANSACTION_onKeyLongPress, event, scene, targetDisplay);
            }

            private void transactKey(int code, android.view.KeyEvent event, int scene, int targetDisplay) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 is the plain parcelable write flag. The four values go in the order
                    // Stub.onTransact reads them.
                    _data.writeTypedObject(event, 0);
                    _data.writeInt(scene);
                    _data.writeInt(targetDisplay);
                    // One-way: no reply parcel, the call returns without waiting.
                    mRemote.transact(code, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Both codes are offsets from FIRST_CALL_TRANSACTION and are shared by Proxy and Stub;
         * changing one without the other sends key events to the wrong method.
         */
        static final int TRANSACTION_onHardKeyEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onKeyLongPress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }
}
