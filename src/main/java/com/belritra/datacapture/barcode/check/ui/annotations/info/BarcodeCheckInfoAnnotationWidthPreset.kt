/*
 * Enumerates three named presets, SMALL, MEDIUM and LARGE, carrying no values.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

enum class BarcodeCheckInfoAnnotationWidthPreset {
    SMALL, MEDIUM, LARGE
}
