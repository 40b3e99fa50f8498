/*
 * Binds an annotation's label view to a tracked barcode. It tags the label with the barcode
 * identifier and wires offset setters that move it only while that tag still holds. It then
 * positions the label against the highlight and gives it top-left full-width layout params. It
 * must run on the main thread.
 */
package com.belritra.datacapture.barcode.check.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay

@MainThread
internal fun BarcodeCheckOverlay.bindAnnotation(
    barcode: TrackedBarcode,
    annotation: BarcodeCheckAugmentation.Annotation,
    highlight: BarcodeCheckAugmentation.Highlight?
) = annotation.apply {
    requireExecutedOnMainThread()
    // The closures below compare against this tag, so a label later rebound to another barcode
    // ignores offsets from stale setters.
    val tag = "${ANNOTATION_TAG_PREFIX}${barcode.identifier}"
    labelView.tag = tag
    // An existing offset manager is reused with its setters replaced; otherwise a new one is
    // created with the same guarded setters.
    labelView.offsetManager?.let {
        it.customOffsetXSetter = { offset ->
            if (labelView.tag == tag) {
                labelView.translationX = offset
            }
        }
        it.customOffsetYSetter = { offset ->
            if (labelView.tag == tag) {
                labelView.translationY = offset
            }
        }
    } ?: run {
        val offsetManager = BarcodeCheckAnnotationOffsetManager(
            offsetXSetter = { offset ->
                if (labelView.tag == tag) {
                    labelView.translationX = offset
                }
            },
            offsetYSetter = { offset ->
                if (labelView.tag == tag) {
                    labelView.translationY = offset
                }
            }
        )
        labelView.offsetManager = offsetManager
    }
    labelView.settings.barcode = barcode
    handleAnnotationHighlight(annotation, highlight)

    // When the soft keyboard hides, the label stops anchoring to the highlight and is positioned
    // again.
    labelView.onSoftKeyboardHiddenListener = {
        anchorsToHighlight = false
        handleAnnotationHighlight(annotation, highlight)
    }

    labelView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.TOP or Gravity.LEFT
    }
    // This is set after the positioning call above, so that first pass uses whatever value the
    // annotation already had.
    anchorsToHighlight = true
}
