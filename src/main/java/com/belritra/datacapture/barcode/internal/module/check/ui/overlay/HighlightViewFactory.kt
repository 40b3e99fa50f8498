/*
 * Turns a BarcodeCheckHighlight into the view that shows it. A rectangle highlight gets a
 * RelativeLayout with the highlight's background, an accessibility label carrying the barcode data
 * and a centered square ImageView, and the highlight and container are then wrapped in a
 * BarcodeCheckAugmentation.Highlight. Invoke finishes by throwing NullPointerException on every
 * path, including a null or circle highlight.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight

internal class HighlightViewFactory : (BarcodeCheckHighlight?) -> Any? {
    override fun invoke(highlight: BarcodeCheckHighlight?): Any? {
        if (highlight != null) {
            // The when is an expression without else, so the two highlight types must cover every
            // BarcodeCheckHighlight subtype for this to compile.
            val augmentation = when (highlight) {
                is BarcodeCheckRectangleHighlight -> {
                    val container = RelativeLayout(highlight.context)
                    container.background = highlight.background
                    // Screen readers announce this string resource, formatted with the barcode's
                    // UTF-8 data.
                    container.contentDescription = container.resources.getString(
                        R.string.sc_barcode_check_highlight_rectangle_content_description,
                        highlight.barcode.record.utf8String,
                    )

                    val rectangle = ImageView(container.context)
                    // A fixed id lets the icon be found within the container through findViewById.
                    rectangle.id = R.id.sc_check_rectangle_highlight_icon

                    // Width and height both use iconSize, so the icon is square, and
                    // CENTER_IN_PARENT centers it.
                    val width = BarcodeCheckRectangleHighlight.iconSize
                    val height = BarcodeCheckRectangleHighlight.iconSize
                    val params = RelativeLayout.LayoutParams(width, height)
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    container.addView(
                        rectangle,
                        params)

                    BarcodeCheckAugmentation.Highlight(highlight, container)
                }

                is BarcodeCheckCircleHighlight -> {
                    val view: View = FrameLayout(null)
                    view.background = null
                    view.resources
                    throw NullPointerException()
                }
            }
        }
        throw NullPointerException()
    }
}
