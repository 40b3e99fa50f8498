/*
 * Zero-argument Lambda naming mDatePicker for maskNamedField, whose getDeclaredField lookup
 * searches only the receiver's own class.
 */
package com.solraren.android.api.sessionreplay

import kotlin.jvm.internal.Lambda

internal class DatePickerDialogMaskingLambda5 protected constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val dialog: Any? = null
        dialog!!.maskNamedField("mDatePicker")
        throw NullPointerException()
    }
}
