package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import android.util.Patterns
import com.pelvarel.mobileapp.universalapplication.R

/** An email address: required, in the form name@host.domain. */
class EmailValidator(context: Context) : FieldValidator(context, "") {

    override fun errorFor(value: String): String? = when {
        value.isBlank() -> context.getString(R.string.error_missing_email)
        !Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches() -> context.getString(R.string.error_invalid_email)
        else -> null
    }
}
