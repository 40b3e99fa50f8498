package com.belritra.datacapture.barcode.check.ui.annotations

/**
 * A horizontal row of body elements.
 */
data class BarcodeCheckBodyElementRowDataHolder(
    /** Individual elements contained in this row. */
    var elements: List<BarcodeCheckBodyElementDataHolder>,
)
