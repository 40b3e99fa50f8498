// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.messagecenter.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.Message

class MessageActivity : Activity()

class MessageCenterMessageFragment : Fragment() {
    private val inbox = Inbox()

    /** The inbox the shown message belongs to. */
    fun k(): Inbox = inbox

    fun interface OnMessageDeletedListener {
        fun l(message: Message)
    }
}

class MessageCenterFragment : Fragment() {
    /** The last status text shown. */
    var status: String? = null
        private set

    /** Shows [text] as the list's status. */
    fun p(text: String) {
        status = text
    }

    /** Closes the open message, back to the list. */
    fun k() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}
