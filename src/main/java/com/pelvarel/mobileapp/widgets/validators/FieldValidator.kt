package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/**
 * A check of a form field's text (TextFormFieldView.addValidator). fieldName is the field's name in
 * the required-field message.
 */
abstract class FieldValidator(protected val context: Context, protected val fieldName: String) {

    /** The error message for the text, null when it passes. */
    abstract fun errorFor(value: String): String?

    /** The required-field message for a blank text, else null. */
    protected fun required(value: String): String? =
        if (value.isBlank()) context.getString(R.string.field_required, fieldName) else null
}
