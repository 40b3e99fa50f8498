package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * The base interface for BarcodeCheck annotations, implemented by
 * [BarcodeCheckInfoAnnotation], [BarcodeCheckPopoverAnnotation] and
 * [BarcodeCheckStatusIconAnnotation].
 */
interface BarcodeCheckAnnotation
