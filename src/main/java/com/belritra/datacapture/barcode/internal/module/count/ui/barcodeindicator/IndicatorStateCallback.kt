/*
 * Maps any IndicatorTag to null. The tag is ignored, so every call gives the same result.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

internal class IndicatorStateCallback : (IndicatorTag) -> Any? {
    override operator fun invoke(
        tag: IndicatorTag
    ): Any? = null
}
