/*
 * The analytics backend that components send their events to.
 */
package analytics;

import android.content.Context;

public final class AnalyticsBackend {
    public final Context context;

    public AnalyticsBackend(Context context) {
        this.context = context;
    }
}
