/*
 * The store that keeps events until the backend takes them.
 */
package analytics;

import android.content.Context;

public final class q0_2 {
    public final Context context;

    public q0_2(Context context) {
        this.context = context;
    }
}
