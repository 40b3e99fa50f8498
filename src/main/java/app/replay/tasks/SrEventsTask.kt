/*
 * Handles events at a timestamp on either processor type, taking the same steps for both through
 * differently named members. Under the processor's lock it adds the events, passes timestamp to
 * v.a or E.a, and applies the converted session state through j. It then passes a one-element list
 * built from timestamp to v.a.d or E.a.d. When b_4.c() is true it also calls n.b() or j.b(),
 * h(-1), and a() on two objects under r.d or z.d. After the lock is released, timestamp is stored
 * in o.a or B.a.
 */
package app.replay.tasks

import com.solraren.android.internal.features.sessionreplay.processing.b
import com.solraren.android.internal.features.sessionreplay.processing.events.j
import com.solraren.android.internal.features.sessionreplay.processing.g
import com.solraren.android.internal.features.sessionreplay.threading.a

// caller selects which processor type eventProcessor holds: 0 for b, anything else for g
class SrEventsTask(val eventProcessor: Any,
    val timestamp: Long,
    val events: List<*>,
    val sessionState: com.solraren.android.internal.features.sessionreplay.session.b,
    val caller: Int
) : a {

    override fun run() {
        when (caller) {
            0 -> {
                val processor = eventProcessor as b
                synchronized(processor.G) {
                    processor.s.d(events)
                    processor.v.a(timestamp)
                    val convertState = processor.l(sessionState)
                    processor.j(convertState)
                    // Here j is the imported events j, not processor.j, and it is applied to
                    // timestamp to form the only list element.
                    processor.v.a.d(listOf(j(timestamp)))

                    // The extra calls run only when b_4.c() is true, and still inside the lock.
                    if (processor.b_4.c()) {
                        processor.n.b()
                        processor.r.f.a.h(-1)
                        processor.r.d.a.a()
                        processor.r.d.b.a()
                    }
                }
                // This write happens outside the synchronized block, and only if every call above
                // returned normally.
                processor.o.a = timestamp
            }
            else -> {
                val processor = eventProcessor as g
                synchronized(processor.H) {
                    processor.A.d(events)
                    processor.E.a(timestamp)
                    val convertState = processor.k(sessionState)
                    processor.j(convertState)
                    processor.E.a.d(listOf(j(timestamp)))

                    if (processor.b_4.c()) {
                        processor.j.b()
                        processor.z.f.a.h(-1)
                        processor.z.d.a.a()
                        processor.z.d.b.a()
                    }
                }
                // Like o.a for b, B.a is written after the lock on H is released.
                processor.B.a = timestamp
            }
        }

    }
}
