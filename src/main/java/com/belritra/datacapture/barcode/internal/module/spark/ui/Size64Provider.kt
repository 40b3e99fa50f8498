/*
 * Supplies the dpToPx value of 64 as Any for a Function0<Any> slot, reading it again on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx
import kotlin.jvm.functions.Function0

internal object Size64Provider : Function0<Any> {
    override fun invoke(): Any {
        return 64.dpToPx
    }
}
