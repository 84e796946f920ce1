/*
 * Makes a receiver that can cross processes: writing it to a Parcel lazily creates a stub bound to
 * this object and writes only that binder.
 */
package resultreceiver;

import a2.ResultReceiverCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable receiver whose binder forwards incoming results to {@link #onReceiveResult}.
 */
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ResultReceiverCreator(24);
    public ResultReceiverInterface receiver;

    /**
     * Does nothing by default, and subclasses override it to handle results the stub forwards.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The lock keeps concurrent writes from creating two stubs, so later writes reuse the
        // first one.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverStub(this);
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
