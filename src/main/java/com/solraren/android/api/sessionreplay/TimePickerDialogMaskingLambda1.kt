/*
 * Zero-argument Lambda whose body hands the name mTimePicker to maskNamedField, which reads that
 * declared field by reflection.
 */
package com.solraren.android.api.sessionreplay

import kotlin.jvm.internal.Lambda

internal class TimePickerDialogMaskingLambda1 protected constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val dialog: Any? = null
        dialog!!.maskNamedField("mTimePicker")
        throw NullPointerException()
    }
}
