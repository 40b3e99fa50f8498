/*
 * Adds events to the processor and applies the converted session state while holding the
 * processor's lock object: G for b when caller is 0, and H for g otherwise. Inside the lock,
 * events go to s.d or A.d first, and then the result of l or k on sessionState is passed to j.
 */
package app.replay.tasks

import com.solraren.android.internal.features.sessionreplay.processing.b
import com.solraren.android.internal.features.sessionreplay.processing.g
import com.solraren.android.internal.features.sessionreplay.threading.a

class SrEventsSyncTask(val eventProcessor: Any, val events: List<*>, val sessionState: com.solraren.android.internal.features.sessionreplay.session.b, val caller: Int) : a {

    override fun run() {
        when (caller) {
            0 -> {
                val processor = eventProcessor as b
                // The three calls run under one lock, so they cannot interleave with other code
                // synchronized on G.
                synchronized(processor.G) {
                    processor.s.d(events)
                    val convertState = processor.l(sessionState)
                    processor.j(convertState)
                }
            }
            else -> {
                val processor = eventProcessor as g
                // Uses H as the lock for g, mirroring G for b.
                synchronized(processor.H) {
                    processor.A.d(events)
                    val convertState = processor.k(sessionState)
                    processor.j(convertState)
                }
            }
        }

    }
}
