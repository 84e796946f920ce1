/*
 * Stand-in for the measurement library's clock (not served here).
 */
package c3;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
