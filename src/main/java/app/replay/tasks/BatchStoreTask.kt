/*
 * Stores one event batch and then triggers a follow-up step. It passes eventBatch to the
 * processor's g_2.b and then calls a() on h for a b processor (caller 0) or on D for a g processor
 * (any other caller). An Exception from either call goes to c.a with F or G and a fixed message
 * instead of leaving run.
 */
package app.replay.tasks

import com.solraren.android.internal.features.sessionreplay.c
import com.solraren.android.internal.features.sessionreplay.processing.b
import com.solraren.android.internal.features.sessionreplay.processing.dispatcher.a
import com.solraren.android.internal.features.sessionreplay.processing.g
import com.solraren.android.internal.features.sessionreplay.threading.d

class BatchStoreTask(val processor: Any, val eventBatch: a, val caller: Int) : d {

    override fun run() {
        when (caller) {
            0 -> {
                val eventProcessor = processor as b
                try {
                    // If g_2.b throws, the follow-up a() call is skipped.
                    eventProcessor.g_2.b(eventBatch)
                    eventProcessor.h.a()
                } catch (e: Exception) {
                    c.a(eventProcessor.F, "Something went wrong while trying to store or dispatch.", e)
                }
            }
            else -> {
                val replayProcessor = processor as g
                try {
                    replayProcessor.g_2.b(eventBatch)
                    replayProcessor.D.a()
                } catch (e: Exception) {
                    c.a(replayProcessor.G, "Something went wrong while trying to store or dispatch.", e)
                }
            }
        }
    }
}
