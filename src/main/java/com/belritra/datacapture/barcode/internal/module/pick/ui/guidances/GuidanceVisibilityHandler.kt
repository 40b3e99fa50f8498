package com.belritra.datacapture.barcode.internal.module.pick.ui.guidances

/**
 * Function taking a Guidance and returning Any. Invoking it throws NullPointerException for any
 * guidance.
 */
internal class GuidanceVisibilityHandler : (Guidance) -> Any {
    override operator fun invoke(guidance: Guidance): Any {
        throw NullPointerException()
    }
}
