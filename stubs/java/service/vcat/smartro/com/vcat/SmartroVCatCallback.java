/*
 * Stand-in for the Smartro VCAT service's AIDL callback interface (service.vcat.smartro.com.vcat),
 * written the way AIDL generates it, local binder only: the service calls onServiceEvent with a
 * JSON progress event and onServiceResult with the JSON result of a request.
 */
package service.vcat.smartro.com.vcat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SmartroVCatCallback extends IInterface {

    /** A progress event: {"event": "status" | "sign-draw" | "sign-end" | "prompt", ...}. */
    void onServiceEvent(String jsonEvent) throws RemoteException;

    /** The result of the request, once: {"service-result": "0", ...}. */
    void onServiceResult(String jsonResult) throws RemoteException;

    /** Local-side implementation of SmartroVCatCallback. */
    abstract class Stub extends Binder implements SmartroVCatCallback {
        private static final String DESCRIPTOR = "service.vcat.smartro.com.vcat.SmartroVCatCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The callback object behind obj, or null when obj holds none. */
        public static SmartroVCatCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof SmartroVCatCallback) return (SmartroVCatCallback) iin;
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
