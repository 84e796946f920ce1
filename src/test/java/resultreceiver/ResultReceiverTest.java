/*
 * Robolectric tests for ResultReceiver parcelling: readBack writes the shared original into a
 * Parcel and reads a copy through CREATOR, and each test sends results on the copy's receiver and
 * checks they reach the original, whose onReceiveResult records each code and the bundle's "k"
 * string in received.
 */
package resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    private final List<Object> received = new ArrayList<>();
    private final ResultReceiver original = new ResultReceiver() {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            received.add(resultCode);
            received.add(resultData == null ? null : resultData.getString("k"));
        }
    };

    private ResultReceiver readBack() {
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinding lets createFromParcel read from the start what writeToParcel just wrote;
        // without it reading would begin past the written data.
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void resultsReachTheOriginalInProcess() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        ResultReceiver copy = readBack();
        copy.receiver.send(3, bundle);
        copy.receiver.send(4, null);
        // The null bundle gives a null entry, checked apart because List.of rejects null elements.
        assertEquals(List.of(3, "v", 4), received.subList(0, 3));
        assertNull(received.get(3));
    }

    @Test
    public void withoutLocalInterfaceTheSendGoesThroughTheProxy() throws Exception {
        original.writeToParcel(Parcel.obtain(), 0);
        ((ResultReceiverStub) original.receiver).attachInterface(null, ResultReceiverInterface.DESCRIPTOR);
        ResultReceiver copy = readBack();
        // With a null local interface attached, the copy's receiver is expected to be a
        // ResultReceiverProxy.
        assertTrue(copy.receiver instanceof ResultReceiverProxy);
        Bundle bundle = new Bundle();
        bundle.putString("k", "w");
        copy.receiver.send(5, bundle);
        // The exact match shows the single send through the proxy produced one callback on the
        // original.
        assertEquals(List.of(5, "w"), received);
    }
}
