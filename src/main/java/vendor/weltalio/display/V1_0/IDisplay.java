/*
 * Java binding of the display HAL's HIDL interface, used both by a client and by the HAL that
 * implements it. asInterface hands back the implementation itself when the binder lives in this
 * process, and a Proxy otherwise. The Proxy writes the interface token and int32 arguments into an
 * HwParcel, sends it with a numbered code, and waits for the status plus, for methods with a
 * result, one bool. Stub.onTransact checks the token, reads the arguments back in the same order,
 * calls the abstract method for that code and writes the status and result. Proxy and Stub must
 * agree on every code from 1 to 15 and on argument order, or calls land on the wrong method or
 * read the wrong values.
 */
package vendor.weltalio.display.V1_0;

/**
 * HIDL interface vendor.weltalio.display@1.0::IDisplay, the display HAL. Setters and requests
 * answer whether the HAL took them; the values themselves come back through the
 * IDisplayCallback set with setCallback.
 */
public interface IDisplay extends android.os.IHwInterface {
    public static final String kInterfaceName = "vendor.weltalio.display@1.0::IDisplay";

    /**
     * A null binder gives null. When the binder answers queryLocalInterface with an IDisplay, as a
     * Stub in this process does, that object is used directly and no parcel is built; any other
     * binder is wrapped in a Proxy.
     */
    public static IDisplay asInterface(android.os.IHwBinder binder) {
        if (binder == null) {
            return null;
        }

        android.os.IHwInterface iface = binder.queryLocalInterface(kInterfaceName);

        if ((iface != null) && (iface instanceof IDisplay)) {
            return (IDisplay)iface;
        }

        return new IDisplay.Proxy(binder);
    }

    /**
     * Looks up the "default" instance. With retry set, HIDL waits for the service to be
     * registered.
     */
    public static IDisplay getService(boolean retry) throws android.os.RemoteException {
        // The instance name is fixed to "default", the name a HAL passes to registerAsService to
        // be found here.
        return IDisplay.asInterface(android.os.HwBinder.getService(kInterfaceName, "default", retry));
    }

    /**
     * The Proxy passes this on to the remote binder; a Stub accepts it without keeping the
     * recipient.
     */
    boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) throws android.os.RemoteException;

    void setCallback(IDisplayCallback callback) throws android.os.RemoteException;
    void cancelCallback(IDisplayCallback callback) throws android.os.RemoteException;
    boolean setDisplayBrightness(int panelId, int brightness) throws android.os.RemoteException;
    boolean setDisplayPowerState(int panelId, int state) throws android.os.RemoteException;
    boolean getDisplayInfo(int panelId) throws android.os.RemoteException;
    boolean setDisplayHeight(int panelId, int height) throws android.os.RemoteException;
    boolean getDisplayHeight(int panelId) throws android.os.RemoteException;
    boolean setDisplayRotation(int panelId, int rotate) throws android.os.RemoteException;
    boolean getDisplayRotation(int panelId) throws android.os.RemoteException;
    boolean setDisplayContent(int panelId, int content) throws android.os.RemoteException;
    boolean getDisplayContent(int panelId) throws android.os.RemoteException;
    boolean getDisplayDayNightMode() throws android.os.RemoteException;
    void configBuzzer(int panelId, int freq, int duty) throws android.os.RemoteException;
    void setBuzzerEnabled(int panelId, boolean enabled) throws android.os.RemoteException;
    boolean getBuzzerEnabled(int panelId) throws android.os.RemoteException;

    public static final class Proxy implements IDisplay {
        private android.os.IHwBinder mRemote;

        public Proxy(android.os.IHwBinder remote) {
            // A null binder fails here at once; asInterface returns null before reaching this for
            // a null binder.
            mRemote = java.util.Objects.requireNonNull(remote);
        }

        @Override
        public android.os.IHwBinder asBinder() {
            return mRemote;
        }

        @Override
        public boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) throws android.os.RemoteException {
            return mRemote.linkToDeath(recipient, cookie);
        }

        /**
         * Builds a request from the interface token followed by each int as an int32, in argument
         * order, which is the order Stub.onTransact reads them. For setDisplayBrightness(1, 80)
         * the parcel holds the token, then 1, then 80. With no ints, as for
         * getDisplayDayNightMode, it holds only the token.
         */
        private static android.os.HwParcel request(int... args) {
            android.os.HwParcel _hidl_request = new android.os.HwParcel();
            _hidl_request.writeInterfaceToken(IDisplay.kInterfaceName);
            for (int arg : args) {
                _hidl_request.writeInt32(arg);
            }
            return _hidl_request;
        }

        /**
         * A null callback is sent as a null binder, which Stub.onTransact turns back into null
         * through IDisplayCallback.asInterface.
         */
        private static android.os.HwParcel request(IDisplayCallback callback) {
            android.os.HwParcel _hidl_request = request();
            _hidl_request.writeStrongBinder(callback == null ? null : callback.asBinder());
            return _hidl_request;
        }

        /**
         * Sends the request and waits for the reply. Returns the bool the HAL wrote back, or
         * false for a method that answers nothing.
         */
        private boolean call(int code, android.os.HwParcel _hidl_request, boolean hasResult) throws android.os.RemoteException {
            // Flags 0 make the transact synchronous, so the reply is filled when it returns.
            // verifySuccess throws if the status the Stub wrote is not success, which skips the
            // bool read. The finally releases the reply parcel either way.
            android.os.HwParcel _hidl_reply = new android.os.HwParcel();
            try {
                mRemote.transact(code, _hidl_request, _hidl_reply, 0 /* flags */);
                _hidl_reply.verifySuccess();
                _hidl_request.releaseTemporaryStorage();

                // The && skips readBool for methods without a result, whose replies from
                // Stub.reply carry only the status, so nothing is read past the end.
                return hasResult && _hidl_reply.readBool();
            } finally {
                _hidl_reply.release();
            }
        }

        @Override
        public void setCallback(IDisplayCallback callback) throws android.os.RemoteException {
            call(1 /* setCallback */, request(callback), false);
        }

        @Override
        public void cancelCallback(IDisplayCallback callback) throws android.os.RemoteException {
            call(2 /* cancelCallback */, request(callback), false);
        }

        @Override
        public boolean setDisplayBrightness(int panelId, int brightness) throws android.os.RemoteException {
            return call(3 /* setDisplayBrightness */, request(panelId, brightness), true);
        }

        @Override
        public boolean setDisplayPowerState(int panelId, int state) throws android.os.RemoteException {
            return call(4 /* setDisplayPowerState */, request(panelId, state), true);
        }

        @Override
        public boolean getDisplayInfo(int panelId) throws android.os.RemoteException {
            return call(5 /* getDisplayInfo */, request(panelId), true);
        }

        @Override
        public boolean setDisplayHeight(int panelId, int height) throws android.os.RemoteException {
            return call(6 /* setDisplayHeight */, request(panelId, height), true);
        }

        @Override
        public boolean getDisplayHeight(int panelId) throws android.os.RemoteException {
            return call(7 /* getDisplayHeight */, request(panelId), true);
        }

        @Override
        public boolean setDisplayRotation(int panelId, int rotate) throws android.os.RemoteException {
            return call(8 /* setDisplayRotation */, request(panelId, rotate), true);
        }

        @Override
        public boolean getDisplayRotation(int panelId) throws android.os.RemoteException {
            return call(9 /* getDisplayRotation */, request(panelId), true);
        }

        @Override
        public boolean setDisplayContent(int panelId, int content) throws android.os.RemoteException {
            return call(10 /* setDisplayContent */, request(panelId, content), true);
        }

        @Override
        public boolean getDisplayContent(int panelId) throws android.os.RemoteException {
            return call(11 /* getDisplayContent */, request(panelId), true);
        }

        @Override
        public boolean getDisplayDayNightMode() throws android.os.RemoteException {
            return call(12 /* getDisplayDayNightMode */, request(), true);
        }

        @Override
        public void configBuzzer(int panelId, int freq, int duty) throws android.os.RemoteException {
            call(13 /* configBuzzer */, request(panelId, freq, duty), false);
        }

        @Override
        public void setBuzzerEnabled(int panelId, boolean enabled) throws android.os.RemoteException {
            // The enabled flag goes after the panel id as a bool, the order case 14 of onTransact
            // reads: readInt32, then readBool.
            android.os.HwParcel _hidl_request = request(panelId);
            _hidl_request.writeBool(enabled);
            call(14 /* setBuzzerEnabled */, _hidl_request, false);
        }

        @Override
        public boolean getBuzzerEnabled(int panelId) throws android.os.RemoteException {
            return call(15 /* getBuzzerEnabled */, request(panelId), true);
        }
    }

    /**
     * The implementation side: a HAL extends this, implements the IDisplay methods, and is itself
     * the binder that receives transactions.
     */
    public static abstract class Stub extends android.os.HwBinder implements IDisplay {
        @Override
        public android.os.IHwBinder asBinder() {
            return this;
        }

        @Override
        public android.os.IHwInterface queryLocalInterface(String descriptor) {
            // Answering only for kInterfaceName is what lets asInterface return this object
            // directly to callers in the same process.
            if (kInterfaceName.equals(descriptor)) {
                return this;
            }
            return null;
        }

        /**
         * A service in this process never dies apart from its host, so nothing is kept here.
         */
        @Override
        public boolean linkToDeath(android.os.IHwBinder.DeathRecipient recipient, long cookie) {
            return true;
        }

        @Override
        public boolean unlinkToDeath(android.os.IHwBinder.DeathRecipient recipient) {
            // linkToDeath kept nothing, so there is nothing to remove.
            return true;
        }

        public void registerAsService(String serviceName) throws android.os.RemoteException {
            // Registers this binder under the given instance name; getService looks up "default".
            registerService(serviceName);
        }

        /**
         * The status is written first, and the bool follows only when result is not null. Methods
         * with no return value pass null, which matches Proxy.call reading no bool for them;
         * methods with a result pass their boolean, boxed.
         */
        private static void reply(android.os.HwParcel _hidl_reply, Boolean result) {
            _hidl_reply.writeStatus(android.os.HwParcel.STATUS_SUCCESS);
            if (result != null) {
                _hidl_reply.writeBool(result);
            }
            _hidl_reply.send();
        }

        @Override
        public void onTransact(int _hidl_code, android.os.HwParcel _hidl_request, final android.os.HwParcel _hidl_reply, int _hidl_flags)
                throws android.os.RemoteException {
            // Checked once before dispatch, against the token that every Proxy request starts
            // with.
            _hidl_request.enforceInterface(IDisplay.kInterfaceName);
            // Codes outside 1 to 15 match no case, so nothing is written to the reply for them.
            switch (_hidl_code) {
                case 1 /* setCallback */:
                {
                    setCallback(IDisplayCallback.asInterface(_hidl_request.readStrongBinder()));
                    reply(_hidl_reply, null);
                    break;
                }

                case 2 /* cancelCallback */:
                {
                    cancelCallback(IDisplayCallback.asInterface(_hidl_request.readStrongBinder()));
                    reply(_hidl_reply, null);
                    break;
                }

                case 3 /* setDisplayBrightness */:
                {
                    // Reads must follow the order the Proxy wrote: the panel id first, then the
                    // value.
                    int panelId = _hidl_request.readInt32();
                    reply(_hidl_reply, setDisplayBrightness(panelId, _hidl_request.readInt32()));
                    break;
                }

                case 4 /* setDisplayPowerState */:
                {
                    int panelId = _hidl_request.readInt32();
                    reply(_hidl_reply, setDisplayPowerState(panelId, _hidl_request.readInt32()));
                    break;
                }

                case 5 /* getDisplayInfo */:
                {
                    reply(_hidl_reply, getDisplayInfo(_hidl_request.readInt32()));
                    break;
                }

                case 6 /* setDisplayHeight */:
                {
                    int panelId = _hidl_request.readInt32();
                    reply(_hidl_reply, setDisplayHeight(panelId, _hidl_request.readInt32()));
                    break;
                }

                case 7 /* getDisplayHeight */:
                {
                    reply(_hidl_reply, getDisplayHeight(_hidl_request.readInt32()));
                    break;
                }

                case 8 /* setDisplayRotation */:
                {
                    int panelId = _hidl_request.readInt32();
                    reply(_hidl_reply, setDisplayRotation(panelId, _hidl_request.readInt32()));
                    break;
                }

                case 9 /* getDisplayRotation */:
                {
                    reply(_hidl_reply, getDisplayRotation(_hidl_request.readInt32()));
                    break;
                }

                case 10 /* setDisplayContent */:
                {
                    int panelId = _hidl_request.readInt32();
                    reply(_hidl_reply, setDisplayContent(panelId, _hidl_request.readInt32()));
                    break;
                }

                case 11 /* getDisplayContent */:
                {
                    reply(_hidl_reply, getDisplayContent(_hidl_request.readInt32()));
                    break;
                }

                case 12 /* getDisplayDayNightMode */:
                {
                    reply(_hidl_reply, getDisplayDayNightMode());
                    break;
                }

                case 13 /* configBuzzer */:
                {
                    // Panel id, frequency and duty are read in the order request(panelId, freq,
                    // duty) wrote them.
                    int panelId = _hidl_request.readInt32();
                    int freq = _hidl_request.readInt32();
                    configBuzzer(panelId, freq, _hidl_request.readInt32());
                    reply(_hidl_reply, null);
                    break;
                }

                case 14 /* setBuzzerEnabled */:
                {
                    int panelId = _hidl_request.readInt32();
                    setBuzzerEnabled(panelId, _hidl_request.readBool());
                    reply(_hidl_reply, null);
                    break;
                }

                case 15 /* getBuzzerEnabled */:
                {
                    reply(_hidl_reply, getBuzzerEnabled(_hidl_request.readInt32()));
                    break;
                }
            }
        }
    }
}
