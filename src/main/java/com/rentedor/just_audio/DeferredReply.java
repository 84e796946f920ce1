/*
 * Wraps one AudioPlayer call as a Runnable so it can run later, carrying the result object that
 * call acts on.
 */
package com.rentedor.just_audio;

import E3.p_2;

/**
 * Runs one of the player's deferred calls on the given result, chosen by kind.
 */
public final class DeferredReply implements Runnable {
    public final int kind;
    public final p_2 result;

    public DeferredReply(p_2 result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioPlayer.succeedWithEmptyMap(this.result);
                return;
            case 1:
                AudioPlayer.failAborted(this.result);
                return;
            case 2:
                AudioPlayer.succeedWithNull(this.result);
                return;
            // Kinds other than 0, 1 and 2 answer the result with notImplemented.
            default:
                this.result.notImplemented();
                return;
        }
    }
}
