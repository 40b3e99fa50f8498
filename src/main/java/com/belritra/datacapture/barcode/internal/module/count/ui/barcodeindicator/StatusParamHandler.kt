/*
 * Handler for an IndicatorStatus: invoke ignores the status and always throws
 * NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

internal class StatusParamHandler : (IndicatorStatus) -> Unit {
    override operator fun invoke(
        statusParam: IndicatorStatus
    ): Nothing = throw NullPointerException()
}
