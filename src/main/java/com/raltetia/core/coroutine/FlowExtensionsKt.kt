package com.raltetia.core.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Groups the values of this shared flow into lists of up to 20 items, emitting the
 * buffered items every 25 ms and flushing what is left once the upstream completes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> SharedFlow<T>.chunk(): Flow<List<T>> {
    return channelFlow {
        coroutineScope {
            val batchSize = 20
            val softBatchTimeout = 25L
            // Completed once the upstream collection has finished
            val job = Job()
            // Capacity matches the batch size, so the producer suspends once 20 items are waiting
            // to be drained.
            val channel = produce(capacity = batchSize) {
                this@chunk.collect { channel.send(it) }
                job.complete()
            }
            do {
                val cont = select<Boolean> {
                    // Selected once the upstream finishes. It drains one last batch and returns
                    // false to end the loop.
                    job.onJoin {
                        val items = channel.receiveUpTo(batchSize)
                        if (items.isNotEmpty()) send(items)
                        false
                    }
                    // Every 25 ms, sends whatever is buffered, up to 20 items. Empty ticks send
                    // nothing.
                    onTimeout(softBatchTimeout) {
                        val items = channel.receiveUpTo(batchSize)
                        if (items.isNotEmpty()) send(items)
                        true
                    }
                }
            } while (cont)
        }
    }
}

/**
 * Takes up to [max] items that are already available in the channel without suspending.
 * Rethrows the close cause if the channel failed.
 */
private fun <T> ReceiveChannel<T>.receiveUpTo(max: Int): List<T> {
    val items = ArrayList<T>()
    while (items.size != max) {
        val result = tryReceive()
        // A normal close or an empty channel has no cause and just ends the batch. A failed close
        // rethrows.
        if (result.isFailure) {
            result.exceptionOrNull()?.let { throw it }
            break
        }
        items.add(result.getOrThrow())
    }
    return items
}
