/*
 * The player's deferred replies that DeferredReply runs: each answers its result once.
 */
package com.rentedor.just_audio;

import E3.p_2;

import java.util.HashMap;

public final class AudioPlayer {
    private AudioPlayer() {
    }

    public static void succeedWithEmptyMap(p_2 result) {
        result.success(new HashMap<String, Object>());
    }

    public static void failAborted(p_2 result) {
        result.error("abort", "Connection aborted", null);
    }

    public static void succeedWithNull(p_2 result) {
        result.success(null);
    }
}
