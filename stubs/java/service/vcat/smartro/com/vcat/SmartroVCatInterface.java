/*
 * Stand-in for the Smartro VCAT service's AIDL interface (service.vcat.smartro.com.vcat), the
 * app's link to the Smartro card reader (dongle) and sign pad. Written the way AIDL generates it,
 * local binder only: asInterface returns the service's own binder object, which
 * SmartroVCatService hands out from onBind.
 */
package service.vcat.smartro.com.vcat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SmartroVCatInterface extends IInterface {

    /** Runs the JSON request; events and the result come back through callback. */
    void executeService(String jsonInput, SmartroVCatCallback callback) throws RemoteException;

    /** Stops the request in progress; its result then reports the stop. */
    void cancelService() throws RemoteException;

    /** Hands data the service asked for with a "prompt" event, e.g. {"sign-path": "..."}. */
    void postExtraData(String jsonData) throws RemoteException;

    /** Local-side implementation of SmartroVCatInterface. */
    abstract class Stub extends Binder implements SmartroVCatInterface {
        private static final String DESCRIPTOR = "service.vcat.smartro.com.vcat.SmartroVCatInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service object behind obj, or null when obj holds none. */
        public static SmartroVCatInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SmartroVCatInterface) return (SmartroVCatInterface) iin;
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
