/*
 * Supplies the same dpToPx value of 8 as Size8Provider, typed as Any, reading it on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx
import kotlin.jvm.functions.Function0

internal object Size8ProviderAlt : Function0<Any> {
    override fun invoke(): Any {
        return 8.dpToPx
    }
}
