// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.android.layout.view

import android.content.Context
import android.widget.LinearLayout
import kotlinx.coroutines.flow.MutableSharedFlow

class LinearLayoutView(context: Context) : LinearLayout(context)

class TextInputView(context: Context) : android.widget.EditText(context) {
    /** Taps on the field. */
    @JvmField val a = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

class ToggleLayoutView(context: Context) : android.widget.FrameLayout(context)

class ButtonLayoutView(context: Context) : android.widget.FrameLayout(context)
