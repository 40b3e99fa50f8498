// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.common.proto

/** Heap's tracking messages (protobuf in the SDK; plain classes here). */
object TrackProtos {
    class Message private constructor(val id: String, val sessionId: String?, val time: Long) {
        fun toBuilder(): Builder = Builder().setId(id).setSessionId(sessionId).setTime(time)

        class Builder internal constructor() {
            private var id = ""
            private var sessionId: String? = null
            private var time = 0L

            fun setId(id: String): Builder = apply { this.id = id }
            fun setSessionId(sessionId: String?): Builder = apply { this.sessionId = sessionId }
            fun setTime(time: Long): Builder = apply { this.time = time }
            fun build(): Message = Message(id, sessionId, time)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }
}

object CommonProtos {
    /** Which pageview an event belongs to. */
    data class PageviewInfo(val id: String, val title: String?, val url: String?)
}
