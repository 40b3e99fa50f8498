package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/**
 * A spinner adapter over texts whose selected item shows without the layout's padding, so it lines
 * up with the form's text fields.
 */
class SpinnerAdapterWithNoPadding(context: Context, @LayoutRes layout: Int, private val items: MutableList<String>) :
    ArrayAdapter<String>(context, layout, items) {

    /** The number of texts. */
    val listSize: Int
        get() = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setPadding(0, paddingTop, 0, paddingBottom) }
}
