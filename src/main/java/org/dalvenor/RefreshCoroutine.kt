/*
 * Suspends until the given uploader's flushBatches returns.
 */
package org.dalvenor

class RefreshCoroutine(private val manager: BatchUploader) {
     suspend fun refresh() {
        manager.flushBatches()
    }
}
