// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.actions

fun interface DeepLinkListener {
    /** True when the link was handled here. */
    fun onDeepLink(deepLink: String): Boolean
}

/** The value an action runs with. */
class ActionValue(val value: com.urbanairship.json.JsonValue) {
    val string: String? get() = value.string

    override fun toString(): String = value.toString()
}
