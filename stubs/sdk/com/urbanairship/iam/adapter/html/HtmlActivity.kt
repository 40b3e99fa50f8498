// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.iam.adapter.html

import android.view.View
import com.urbanairship.iam.adapter.InAppMessageActivity

class HtmlActivity : InAppMessageActivity() {
    companion object {
        /** The dismiss button: closes the message. */
        @JvmStatic
        fun m(activity: HtmlActivity, clicked: View) {
            activity.closeFrom("dismissed")
        }
    }
}
