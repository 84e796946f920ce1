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
    public static final int NONE;
    public final ResultReceiver owner;

    static {
        NONE = 0;
    }

    public ResultReceiverStub(ResultReceiver owner) {
        this.owner = owner;
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String DESCRIPTOR = ResultReceiverInterface.DESCRIPTOR;
        // Only codes in the call range 1 to 16777215 carry the token, and INTERFACE_TRANSACTION
        // lies outside that range, so it is answered without the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        // A nonzero flag means a bundle follows, and zero yields null.
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        send(resultCode, resultData);
        return true;
    }

    @Override // ResultReceiverInterface
    public final void send(int resultCode, Bundle resultData) {
        this.owner.onReceiveResult(resultCode, resultData);
    }
}
