// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.iam.adapter.fullscreen

import android.view.View
import com.urbanairship.iam.adapter.InAppMessageActivity
import com.urbanairship.iam.content.Fullscreen

class FullscreenActivity : InAppMessageActivity() {
    companion object {
        /** The dismiss button: closes the message. */
        @JvmStatic
        fun o(activity: FullscreenActivity, clicked: View) {
            activity.closeFrom("dismissed")
        }

        /** A tap on the message body: closes it as a click on its content. */
        @JvmStatic
        fun m(activity: FullscreenActivity, fullscreen: Fullscreen, clicked: View) {
            activity.closeFrom("message_click")
        }
    }
}
