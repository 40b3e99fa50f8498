// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.iam.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.urbanairship.iam.info.InAppMessageButtonInfo

class InAppButtonLayout(context: Context) : LinearLayout(context) {
    fun interface ButtonClickListener {
        fun onButtonClicked(view: View, buttonInfo: InAppMessageButtonInfo)
    }

    /** Told about button clicks; none when null. */
    @JvmField var f: ButtonClickListener? = null
}
