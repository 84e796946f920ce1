/*
 * Marshals a send call into a Parcel and passes it as a transaction to the remote binder. The
 * order is interface token, result code, a presence flag, then the bundle, and the stub reads it
 * back in that same order.
 */
package resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy implementation of the result receiver interface.
 */
public final class ResultReceiverProxy implements ResultReceiverInterface {
    /**
     * Must be set before send or asBinder is called, since send dereferences it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // FLAG_ONEWAY makes the call one-way, so no reply parcel is passed and the call does
            // not wait for the receiver.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel even when transact throws.
            data.recycle();
        }
    }
}
