/*
 * FrameLayout for a sub handle, which BinsView keys by cell in subViews and drags by touch; it
 * exposes color and text, and the text setter stores the new value in its backing field first.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.MapEditorUtils.truncate

internal class SubView protected constructor() : FrameLayout(null) {

    var color: Int
        get() = throw NullPointerException()
        set(value) {
            throw NullPointerException()
        }

    var text: String = ""
        set(value) {
            field = value
            value.truncate(4)
            throw NullPointerException()
        }
}
