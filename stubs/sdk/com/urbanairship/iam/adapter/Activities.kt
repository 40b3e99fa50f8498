// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.iam.adapter

import android.app.Activity

/** An activity that shows one in-app message and keeps how it was closed. */
abstract class InAppMessageActivity : Activity() {
    /** "dismissed" or the id of the button that closed the message; null while shown. */
    var resolution: String? = null
        private set

    /** Keeps how the message was closed and finishes the activity. */
    internal fun closeFrom(resolution: String) {
        this.resolution = resolution
        finish()
    }
}
