/*
 * Supplies the same dpToPx value of 200 as Size200Provider, typed as Any, reading it on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx
import kotlin.jvm.functions.Function0

internal object Size200ProviderAlt : Function0<Any> {
    override fun invoke(): Any {
        return 200.dpToPx
    }
}
