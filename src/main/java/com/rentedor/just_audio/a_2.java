/*
 * Wraps one AudioPlayer call as a Runnable so it can run later, carrying the result object that
 * call acts on.
 */
package com.rentedor.just_audio;

import E3.p_2;

/**
 * Runs one of the player's deferred calls on the given result, chosen by kind.
 */
public final class a_2 implements Runnable {
    public final int y;
    public final p_2 z;

    public a_2(p_2 channel, int kind) {
        this.y = kind;
        this.z = channel;
    }

    @Override
    public final void run() {
        switch (this.y) {
            case 0:
                AudioPlayer.a(this.z);
                return;
            case 1:
                AudioPlayer.b(this.z);
                return;
            case 2:
                AudioPlayer.c(this.z);
                return;
            // Kinds other than 0, 1 and 2 answer the result with notImplemented.
            default:
                this.z.notImplemented();
                return;
        }
    }
}
