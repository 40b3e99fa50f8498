/*
 * Supplies the same dpToPxFloat value of 16 as FloatSize16Provider, typed as Any, and reads it
 * again on every call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxFloat
import kotlin.jvm.functions.Function0

internal object FloatSize16ProviderAlt : Function0<Any> {
    override fun invoke(): Any {
        return 16f.dpToPxFloat
    }
}
