// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.meteredusage

import kotlin.coroutines.Continuation

/** Metered-usage events not sent yet, in memory, by event id. */
class EventsDao_Impl {
    val events: MutableMap<String, Any?> = linkedMapOf()

    companion object {
        /** Deletes the events with the given ids (after they were sent). */
        @JvmStatic
        fun e(dao: EventsDao_Impl, eventIds: List<*>, continuation: Continuation<*>): Any? {
            synchronized(dao.events) { eventIds.forEach { dao.events.remove(it.toString()) } }
            return Unit
        }
    }
}
