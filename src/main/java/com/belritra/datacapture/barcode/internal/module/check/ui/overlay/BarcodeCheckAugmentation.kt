/*
 * Defines the two augmentation kinds the overlay code works with. Highlight pairs a
 * BarcodeCheckHighlight with the View that shows it and is built by HighlightViewFactory.
 * Annotation holds no state.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.view.View
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight

internal class BarcodeCheckAugmentation {
    class Highlight(
        val highlight: BarcodeCheckHighlight,
        val view: View,
    ) {
        /**
         * Two Highlights are equal only when both the highlight and the view compare equal, so one
         * highlight shown in two views gives two distinct values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Highlight) return false

            if (highlight != other.highlight) return false
            if (view != other.view) return false

            return true
        }

        override fun hashCode(): Int {
            // Computes 31 * hash(highlight) + hash(view) from the same fields equals uses, so
            // equal values hash alike.
            var result = highlight.hashCode()
            result = 31 * result + view.hashCode()
            return result
        }

        override fun toString(): String {
            return "Highlight(highlight=$highlight, view=$view)"
        }
    }

    class Annotation {
        override fun toString(): String {
            throw NullPointerException()
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        /**
         * Returns true for the identical instance and false for non-Annotation values. Two
         * distinct Annotation instances make it throw NullPointerException.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Annotation) throw NullPointerException()
            return false
        }
    }
}
