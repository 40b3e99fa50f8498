/*
 * Zero-argument Lambda whose body hands the name mDatePicker to maskNamedField, which reads that
 * declared field by reflection.
 */
package com.solraren.android.api.sessionreplay

import kotlin.jvm.internal.Lambda

internal class DatePickerDialogMaskingLambda7 protected constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val dialog: Any? = null
        dialog!!.maskNamedField("mDatePicker")
        throw NullPointerException()
    }
}
