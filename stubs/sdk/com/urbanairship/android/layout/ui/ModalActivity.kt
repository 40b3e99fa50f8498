// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.android.layout.ui

import android.app.Activity

/** Shows a modal layout. */
class ModalActivity : Activity() {
    /** Set once the modal was dismissed. */
    var dismissed: Boolean = false
        private set

    companion object {
        /** Marks the modal as dismissed (the caller then finishes the activity). */
        @JvmStatic
        fun n(activity: ModalActivity) {
            activity.dismissed = true
        }
    }
}
