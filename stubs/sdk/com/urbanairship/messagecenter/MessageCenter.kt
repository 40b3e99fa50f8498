// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.messagecenter

/** A Message Center message: [a] its id, [d] when it was sent (ms). */
class Message(@JvmField val a: String, @JvmField val d: Long, val title: String?) {
    var deleted: Boolean = false
        internal set
}

/** The messages of the inbox. */
class Inbox {
    val messages: MutableList<Message> = mutableListOf()

    /** Deletes [message]. */
    fun f(message: Message) {
        message.deleted = true
        synchronized(messages) { messages.remove(message) }
    }
}
