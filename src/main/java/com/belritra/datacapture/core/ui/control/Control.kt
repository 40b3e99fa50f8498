package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View

/** A control that a [com.belritra.datacapture.core.ui.DataCaptureView] shows at an anchor. */
interface Control {

    fun createView(context: Context): View
}
