/*
 * Stand-in for media3's small Executor (not served here): runs each task at once on the calling
 * thread.
 */
package androidx.media3.exoplayer.dash.offline;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public a_2(int kind) {
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
