/*
 * Zero-argument Lambda naming mTimePicker for maskNamedField, which looks the field up on the
 * receiver's exact class, not superclasses.
 */
package com.solraren.android.api.sessionreplay

import kotlin.jvm.internal.Lambda

internal class TimePickerDialogMaskingLambda10 protected constructor() : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val dialog: Any? = null
        dialog!!.maskNamedField("mTimePicker")
        throw NullPointerException()
    }
}
