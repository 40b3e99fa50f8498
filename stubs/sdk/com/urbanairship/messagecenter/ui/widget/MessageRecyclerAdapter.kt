// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.messagecenter.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.urbanairship.messagecenter.Message

class MessageRecyclerAdapter {
    /** One message row; [u] is told when the row is clicked. */
    class ViewHolder(itemView: View, @JvmField val u: (Message) -> Unit) : RecyclerView.ViewHolder(itemView)
}
