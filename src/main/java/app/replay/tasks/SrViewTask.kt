/*
 * Processes one ViewLight at a timestamp and decides whether to call the processor's h with a
 * bitmap pair from task or with null. With no task, h always runs with null. With a task, task.a()
 * is called once: a non-null result is passed to h, and a null result leads to h with null only
 * when b_4.f() (reached through d or c_3) is true; otherwise the view is not processed. An
 * Exception thrown inside the try goes to c.a with F or G and a fixed message. Type 0 casts
 * eventProcessor to b, and any other type casts it to g.
 */
package app.replay.tasks

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.c
import com.solraren.android.internal.features.sessionreplay.processing.b
import com.solraren.android.internal.features.sessionreplay.processing.g
import com.solraren.android.internal.features.sessionreplay.threading.a

// type selects which processor type eventProcessor holds: 0 for b, anything else for g
class SrViewTask(val task: com.solraren.android.internal.features.sessionreplay.threading.c?,
    val eventProcessor: Any,
    val view: ViewLight,
    val timestamp: Long,
    val sessionState: com.solraren.android.internal.features.sessionreplay.session.b,
    val events: List<*>,
    val type: Int
) : a {
    override fun run() {
        when (type) {
            0 -> {
                // The cast happens before the try, so a wrong type for eventProcessor throws out
                // of run instead of being logged.
                val processor = eventProcessor as b
                try {
                    if (task != null) {
                        // task.a() is called once, and its result is used for both the null check
                        // and the call to h.
                        val bitmapPair = task.a()

                        if (bitmapPair != null) {
                            processor.h(
                                view,
                                timestamp,
                                bitmapPair,
                                sessionState,
                                events
                            )
                        } else if (processor.d.b_4.f()) {
                            // in case the bitmap pair was not computed, process the view without it
                            processor.h(
                                view,
                                timestamp,
                                null,
                                sessionState,
                                events
                            )
                        }
                    } else {
                        // Without a task there is no bitmap pair, so h runs with null
                        // unconditionally.
                        processor.h(
                            view,
                            timestamp,
                            null,
                            sessionState,
                            events
                        )
                    }
                } catch (e: Exception) {
                    c.a(processor.F, "Something went wrong while processing sr events.", e)
                }
            }
            else -> {
                // As in the b branch, a failed cast here is not caught by the try below.
                val processor = eventProcessor as g
                try {
                    if (task != null) {
                        val bitmapPair = task.a()

                        // Same bitmap-pair logic as the b branch, with the b_4.f() check reached
                        // through c_3 instead of d.
                        if (bitmapPair != null) {
                            processor.h(
                                view,
                                timestamp,
                                bitmapPair,
                                sessionState,
                                events
                            )
                        } else if (processor.c_3.b_4.f()) {
                            // in case the bitmap pair was not computed, process the view without it
                            processor.h(
                                view,
                                timestamp,
                                null,
                                sessionState,
                                events
                            )
                        }
                    } else {
                        processor.h(
                            view,
                            timestamp,
                            null,
                            sessionState,
                            events
                        )
                    }
                } catch (e: Exception) {
                    // Failures in this branch are logged with G from g, where the b branch uses F.
                    c.a(processor.G, "Something went wrong while processing sr events.", e)
                }
            }
        }

    }
}
