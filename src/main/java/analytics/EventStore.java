/*
 * The store that keeps events until the backend takes them.
 */
package analytics;

import android.content.Context;

public final class EventStore {
    public final Context context;

    public EventStore(Context context) {
        this.context = context;
    }
}
