package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A card that shows an informational message (e.g. no search results); its layout fills it. */
class InfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
