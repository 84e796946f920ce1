/*
 * Stand-in for the profile installer's handler helper (not served here): an asynchronous Handler.
 */
package q0;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    private g_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
