// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.android.layout.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ClippableFrameLayout(context: Context) : FrameLayout(context)

class ShapeButton(context: Context) : androidx.appcompat.widget.AppCompatButton(context) {
    fun interface OnCheckedChangeListener {
        fun k(button: ShapeButton, isChecked: Boolean)
    }
}

class CheckableViewAdapter {
    fun interface OnCheckedChangeListener<T> {
        fun b(isChecked: Boolean)
    }
}

/** A score choice: square, at least 44dp, with its number as text. [d] is the view's context. */
class ScoreItemView(@JvmField val d: Context) : TextView(d)

class PagerAdapter : RecyclerView.Adapter<PagerAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = ViewHolder(FrameLayout(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int = 0
}

class WeightlessLinearLayout(context: Context) : LinearLayout(context) {
    /** [a] the child's maximum share of the width, [b] of the height (0 = no limit). */
    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height) {
        @JvmField var a: Float = 0f
        @JvmField var b: Float = 0f
    }
}
