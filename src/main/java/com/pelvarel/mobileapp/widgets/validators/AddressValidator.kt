package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/** A street address line: required, at least one letter or digit. */
class AddressValidator(context: Context, fieldName: String) : FieldValidator(context, fieldName) {

    override fun errorFor(value: String): String? = required(value)
        ?: if (value.none { it.isLetterOrDigit() }) context.getString(R.string.address_line1_error_text) else null
}
