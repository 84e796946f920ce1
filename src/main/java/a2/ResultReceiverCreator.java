/*
 * Parcelable creator chosen by kind. Kind 24 reads a ResultReceiver back from its binder: the
 * local interface when the binder lives in this process, else a proxy over the binder.
 */
package a2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import resultreceiver.ResultReceiver;
import resultreceiver.ResultReceiverInterface;
import resultreceiver.ResultReceiverProxy;

public final class ResultReceiverCreator implements Parcelable.Creator<ResultReceiver> {
    public final int kind;

    public ResultReceiverCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResultReceiver createFromParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        ResultReceiver result = new ResultReceiver();
        IInterface local = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
        if (local instanceof ResultReceiverInterface) {
            result.receiver = (ResultReceiverInterface) local;
        } else {
            ResultReceiverProxy proxy = new ResultReceiverProxy();
            proxy.remote = binder;
            result.receiver = proxy;
        }
        return result;
    }

    @Override
    public final ResultReceiver[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
