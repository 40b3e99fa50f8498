// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.contacts

import com.urbanairship.channel.SubscriptionListEditor

/** The contact (named user) the channel belongs to. */
class Contact internal constructor() {
    @Volatile
    var namedUserId: String? = null
        private set

    val subscriptionLists: MutableSet<String> = linkedSetOf()

    fun identify(externalId: String) {
        namedUserId = externalId
    }

    /** Back to an anonymous contact. */
    fun reset() {
        namedUserId = null
        synchronized(subscriptionLists) { subscriptionLists.clear() }
    }

    fun editSubscriptionLists(): SubscriptionListEditor = SubscriptionListEditor { changes ->
        synchronized(subscriptionLists) { changes.forEach { (list, on) -> if (on) subscriptionLists.add(list) else subscriptionLists.remove(list) } }
    }
}
