/*
 * Merges concurrent suspend calls into one run of a block. The first caller, picked under the
 * mutex, installs a shared deferred and runs the block, while later callers only await that
 * deferred. The slot is cleared afterward, so the next call starts a fresh run.
 */
package com.onesignal.common.threading

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class InFlightResult<T> {
    private val gate = Mutex()
    private var current: CompletableDeferred<T>? = null

    /**
     * Runs [block] once for all concurrent callers. Callers arriving while a run is in
     * progress await its result. If the run fails, the waiting callers get [fallbackResult].
     */
    suspend fun share(
        fallbackResult: T,
        block: suspend () -> T,
    ): T {
        val (deferred, isOwner) =
            gate.withLock {
                val existing = current
                if (existing != null) return@withLock existing to false

                CompletableDeferred<T>().also {
                    current = it
                } to true
            }

        if (!isOwner) return deferred.await()

        try {
            return block().also(deferred::complete)
        } finally {
            // This cleanup runs even if the owner is cancelled, so waiters are never left
            // suspended and the slot is freed. If the block throws, the owner still rethrows the
            // error.
            withContext(NonCancellable) {
                if (!deferred.isCompleted) deferred.complete(fallbackResult)
                gate.withLock {
                    if (current === deferred) current = null
                }
            }
        }
    }
}
