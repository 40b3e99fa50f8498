/*
 * Supplies the dpToPx value of 90 as Any for a Function0<Any> slot, reading it again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx
import kotlin.jvm.functions.Function0

internal object Size90Provider : Function0<Any> {
    override fun invoke(): Any {
        return 90.dpToPx
    }
}
