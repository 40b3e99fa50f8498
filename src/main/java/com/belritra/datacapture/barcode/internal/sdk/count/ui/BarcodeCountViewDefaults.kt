/*
 * Copies the native barcode count view defaults into Kotlin properties, each read once when this
 * object is first accessed and then kept for the process lifetime, so later native changes are not
 * seen here. The values cover torch control visibility and position, button texts with their
 * content descriptions, and guidance and hint texts.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui

import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

object BarcodeCountViewDefaults {
    val shouldShowTorchControl: Boolean =
        NativeBarcodeCountViewDefaults.shouldShowTorchControl()

    /**
     * The type is inferred from the native call, unlike the other properties, which declare
     * Boolean or String.
     */
    val torchControlPosition =
        NativeBarcodeCountViewDefaults.torchControlPosition()

    val nextButtonText: String =
        NativeBarcodeCountViewDefaults.nextButtonText()
    val nextButtonContentDescription: String =
        NativeBarcodeCountViewDefaults.nextButtonContentDescription()

    val redoScanButtonText: String =
        NativeBarcodeCountViewDefaults.redoScanButtonText()

    val redoScanButtonContentDescription: String =
        NativeBarcodeCountViewDefaults.redoScanButtonContentDescription()

    val restartButtonText: String =
        NativeBarcodeCountViewDefaults.restartButtonText()

    val restartButtonContentDescription: String =
        NativeBarcodeCountViewDefaults.restartButtonContentDescription()

    val textForMappingFlowScanBarcodesGuidance: String =
        NativeBarcodeCountViewDefaults.textForMappingFlowScanBarcodesGuidance()

    val textForMappingFlowStepBackGuidance: String =
        NativeBarcodeCountViewDefaults.textForMappingFlowStepBackGuidance()

    val textForScreenCleanedUpHint: String =
        NativeBarcodeCountViewDefaults.textForScreenCleanedUpHint()
}
