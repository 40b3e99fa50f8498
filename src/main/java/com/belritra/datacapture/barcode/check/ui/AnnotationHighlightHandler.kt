/*
 * Repositions an annotation's label once for each rendered quadrilateral. When no quadrilaterals
 * are rendered, nothing moves, and when the label has no offset manager, each step does nothing.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay

internal fun BarcodeCheckOverlay.handleAnnotationHighlight(
    annotation: BarcodeCheckAugmentation.Annotation,
    highlight: BarcodeCheckAugmentation.Highlight?
) {
    getRenderedQuadrilaterals().forEach { quadrilateral ->
        if (highlight != null) {
            // Only AUTO-positioned annotations that anchor to an existing highlight receive the
            // quadrilateral; the others just recompute their position.
            if (annotation.anchorsToHighlight && annotation.position == BarcodeCheckAnnotationPosition.AUTO) {
                annotation.labelView.offsetManager?.quadrilateral = quadrilateral
            }
        }
        annotation.labelView.offsetManager?.updateLabelPosition()
    }
}
