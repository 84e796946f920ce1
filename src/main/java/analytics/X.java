/*
 * The analytics backend that components send their events to.
 */
package analytics;

import android.content.Context;

public final class X {
    public final Context context;

    public X(Context context) {
        this.context = context;
    }
}
