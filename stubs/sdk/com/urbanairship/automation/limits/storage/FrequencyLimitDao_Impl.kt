// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.automation.limits.storage

import kotlin.coroutines.Continuation

/** Frequency-limit store, in memory: constraint ids and occurrences (constraint id to time). */
class FrequencyLimitDao_Impl {
    val constraints: MutableSet<String> = linkedSetOf()
    val occurrences: MutableList<Pair<String, Long>> = mutableListOf()

    companion object {
        /** Deletes the constraints with the given ids, and their occurrences. */
        @JvmStatic
        fun k(dao: FrequencyLimitDao_Impl, constraintIds: List<*>, continuation: Continuation<*>): Any? {
            synchronized(dao) {
                dao.constraints.removeAll(constraintIds.map { it.toString() }.toSet())
                dao.occurrences.removeAll { it.first in constraintIds }
            }
            return Unit
        }

        /** Records occurrences, each a (constraint id, time) pair. */
        @JvmStatic
        fun j(dao: FrequencyLimitDao_Impl, occurrences: ArrayList<*>, continuation: Continuation<*>): Any? {
            synchronized(dao) {
                occurrences.filterIsInstance<Pair<*, *>>().forEach { (id, time) ->
                    dao.occurrences.add(id.toString() to (time as? Long ?: 0L))
                }
            }
            return Unit
        }
    }
}
