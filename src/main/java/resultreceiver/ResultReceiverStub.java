/*
 * Receives send transactions on the owning receiver's side of the binder. onTransact checks the
 * interface token, reads the result code and optional bundle, and passes both to the owner's
 * onReceiveResult. Attaching itself under the descriptor lets a caller in the same process get
 * this object directly rather than a proxy.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int NONE = 0;
    public final ResultReceiver owner;

    public ResultReceiverStub(ResultReceiver owner) {
        this.owner = owner;
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the call range carry the token, and INTERFACE_TRANSACTION lies outside
        // that range, so it is answered without the check.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        // A nonzero flag means a bundle follows, and zero yields null.
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        send(resultCode, resultData);
        return true;
    }

    @Override
    public final void send(int resultCode, Bundle resultData) {
        this.owner.onReceiveResult(resultCode, resultData);
    }
}
