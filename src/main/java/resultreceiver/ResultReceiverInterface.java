/*
 * Declares the one send method that the binder proxy and stub share, plus the token both sides
 * check.
 */
package resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Define the interface using which a result can be sent back.
 */
public interface ResultReceiverInterface extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int resultCode, Bundle resultData) throws RemoteException;
}
