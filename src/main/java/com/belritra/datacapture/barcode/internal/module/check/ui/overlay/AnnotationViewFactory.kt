/*
 * Maps a BarcodeCheckAnnotation to its view by dispatching on the annotation's concrete type:
 * info, status icon or popover. Every branch ends by throwing NullPointerException, so invoke
 * never returns normally. The popover branch first prepares a padded, wrap-content, invisible
 * FrameLayout.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckStatusIconAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BackgroundColorProvider
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info.InfoAnnotationDefaults

internal class AnnotationViewFactory : (BarcodeCheckAnnotation) -> Any? {
    override fun invoke(annotation: BarcodeCheckAnnotation): Any? {
        // The when is used as a value with no else branch, so the compiler requires these three
        // types to cover every BarcodeCheckAnnotation subtype. Adding a subtype means adding a
        // branch here.
        return when (annotation) {
            is BarcodeCheckInfoAnnotation -> {
                val defaults = InfoAnnotationDefaults
                BackgroundColorProvider(annotation)
                throw NullPointerException()
            }

            is BarcodeCheckStatusIconAnnotation -> {
                throw NullPointerException()
            }

            is BarcodeCheckPopoverAnnotation -> {
                val view: View = FrameLayout(null)
                // Uses the same padding on all four sides, read from
                // BarcodeCheckPopoverAnnotation.
                view.setPadding(
                    BarcodeCheckPopoverAnnotation.padding,
                    BarcodeCheckPopoverAnnotation.padding,
                    BarcodeCheckPopoverAnnotation.padding,
                    BarcodeCheckPopoverAnnotation.padding,
                )
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                // INVISIBLE, unlike GONE, keeps the view's space in layout while not drawing it.
                view.visibility = View.INVISIBLE
                view.resources
                throw NullPointerException()
            }
        }
    }
}
