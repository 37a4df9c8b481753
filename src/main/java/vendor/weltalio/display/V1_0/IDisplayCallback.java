/*
 * Java binding of the HIDL callback the display HAL uses to report changes to its client. The
 * Proxy, held by the HAL side, turns each change into a one-way transaction with a code from 1 to
 * 6 and int32 arguments. The Stub, extended by the receiver, reads them back in the same order and
 * calls the matching abstract method. asInterface picks the local Stub when the binder is in this
 * process and a Proxy otherwise; IDisplay.Stub uses it to turn the binder passed to setCallback
 * into a callback.
 */
package vendor.weltalio.display.V1_0;

/**
 * HIDL callback of vendor.weltalio.display@1.0::IDisplay. The HAL reports each display change
 * through it, one way: the calls do not wait for the receiver.
 */
public interface IDisplayCallback extends android.os.IHwInterface {
    public static final String kInterfaceName = "vendor.weltalio.display@1.0::IDisplayCallback";

    /**
     * Null gives null. A binder whose queryLocalInterface returns an IDisplayCallback is used as
     * is; any other is wrapped in a Proxy.
     */
    public static IDisplayCallback asInterface(android.os.IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        android.os.IHwInterface iface = binder.queryLocalInterface(kInterfaceName);

        if ((iface != null) && (iface instanceof IDisplayCallback)) {
            return (IDisplayCallback)iface;
        }

        return new IDisplayCallback.Proxy(binder);
    }

    void displayBrightnessChange(int panelId, int brightness) throws android.os.RemoteException;
    void displayPowerStateChange(int panelId, int state) throws android.os.RemoteException;
    void displayHeightChange(int panelId, int height) throws android.os.RemoteException;
    void displayRotationChange(int panelId, int rotate) throws android.os.RemoteException;
    void displayContentChange(int panelId, int content) throws android.os.RemoteException;
    void displayDayNightModeChange(int mode) throws android.os.RemoteException;

    public static final class Proxy implements IDisplayCallback {
        private android.os.IHwBinder mRemote;

        public Proxy(android.os.IHwBinder remote) {
            // Fails at once on a null binder; asInterface returns null before reaching here for
            // one.
            mRemote = java.util.Objects.requireNonNull(remote);
        }

        @Override
        public android.os.IHwBinder asBinder() {
            return mRemote;
        }

        /**
         * Writes the interface token and the int32 arguments in order, then sends them one way.
         */
        private void send(int code, int... args) throws android.os.RemoteException {
            android.os.HwParcel _hidl_request = new android.os.HwParcel();
            _hidl_request.writeInterfaceToken(IDisplayCallback.kInterfaceName);
            for (int arg : args) {
                _hidl_request.writeInt32(arg);
            }

            // A reply parcel is still handed to transact and released in finally, though with the
            // one-way flag no reply is waited for.
            android.os.HwParcel _hidl_reply = new android.os.HwParcel();
            try {
                mRemote.transact(code, _hidl_request, _hidl_reply, 1 /* oneway */);
                _hidl_request.releaseTemporaryStorage();
            } finally {
                _hidl_reply.release();
            }
        }

        @Override
        public void displayBrightnessChange(int panelId, int brightness) throws android.os.RemoteException {
            send(1 /* displayBrightnessChange */, panelId, brightness);
        }

        @Override
        public void displayPowerStateChange(int panelId, int state) throws android.os.RemoteException {
            send(2 /* displayPowerStateChange */, panelId, state);
        }

        @Override
        public void displayHeightChange(int panelId, int height) throws android.os.RemoteException {
            send(3 /* displayHeightChange */, panelId, height);
        }

        @Override
        public void displayRotationChange(int panelId, int rotate) throws android.os.RemoteException {
            send(4 /* displayRotationChange */, panelId, rotate);
        }

        @Override
        public void displayContentChange(int panelId, int content) throws android.os.RemoteException {
            send(5 /* displayContentChange */, panelId, content);
        }

        @Override
        public void displayDayNightModeChange(int mode) throws android.os.RemoteException {
            // Day/night mode carries no panel id, so only one int32 follows the token, matching
            // case 6 of Stub.onTransact.
            send(6 /* displayDayNightModeChange */, mode);
        }
    }

    /**
     * The receiving side: it is itself the binder, and queryLocalInterface returns it only for
     * this interface's name.
     */
    public static abstract class Stub extends android.os.HwBinder implements IDisplayCallback {
        @Override
        public android.os.IHwBinder asBinder() {
            return this;
        }

        @Override
        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            if (kInterfaceName.equals(descriptor)) {
                return this;
            }
            return null;
        }

        /**
         * Accepts the recipient without keeping it, so unlinkToDeath has nothing to remove.
         */
        @Override
        public boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        @Override
        public boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            return true;
        }

        @Override
        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, final android.os.HwParcel _hidl_reply, int _hidl_flags)
                throws android.os.RemoteException {
            // Each case checks the token before reading, unlike IDisplay.Stub, which checks once
            // before its switch. An unknown code matches no case, so neither the token nor any
            // argument is read. No case writes a reply, since the Proxy sends one way.
            switch (_hidl_code) {
                case 1 /* displayBrightnessChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    // The panel id is the first int32 the Proxy wrote, and the value is the
                    // second.
                    int panelId = _hidl_request.readInt32();
                    displayBrightnessChange(panelId, _hidl_request.readInt32());
                    break;
                }

                case 2 /* displayPowerStateChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    int panelId = _hidl_request.readInt32();
                    displayPowerStateChange(panelId, _hidl_request.readInt32());
                    break;
                }

                case 3 /* displayHeightChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    int panelId = _hidl_request.readInt32();
                    displayHeightChange(panelId, _hidl_request.readInt32());
                    break;
                }

                case 4 /* displayRotationChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    int panelId = _hidl_request.readInt32();
                    displayRotationChange(panelId, _hidl_request.readInt32());
                    break;
                }

                case 5 /* displayContentChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    int panelId = _hidl_request.readInt32();
                    displayContentChange(panelId, _hidl_request.readInt32());
                    break;
                }

                case 6 /* displayDayNightModeChange */:
                {
                    _hidl_request.enforceInterface(IDisplayCallback.kInterfaceName);
                    displayDayNightModeChange(_hidl_request.readInt32());
                    break;
                }
            }
        }
    }
}
