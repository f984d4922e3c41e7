/*
 * Client-side binder proxy for a download service: queryDownloads writes the interface descriptor
 * and a string into a request parcel, sends transaction 2 through remote, and reads back a string
 * list. remote must be set before any call.
 */
package app.download.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class LiquidApiProxy implements LiquidApiService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ArrayList queryDownloads(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.heytap.mcs.liquid.service.download.ILiquidApiService");
            obtain.writeString(str);
            if (!this.remote.transact(2, obtain, obtain2, 0)) {
                int i = LiquidApiStub.defaultCode;
            }
            // readException rethrows any exception the service wrote into the reply before the
            // list is read.
            obtain2.readException();
            return obtain2.createStringArrayList();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
