/*
 * Stand-in for the measurement library's config (not served here).
 */
package I1;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
