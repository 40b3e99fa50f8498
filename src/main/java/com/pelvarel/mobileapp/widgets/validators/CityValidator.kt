package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/** A town: required, letters with spaces, apostrophes, dots and hyphens. */
class CityValidator(context: Context, fieldName: String) : FieldValidator(context, fieldName) {

    override fun errorFor(value: String): String? = required(value)
        ?: if (!value.trim().all { it.isLetter() || it in " '.-" }) context.getString(R.string.city_special_char_error_text) else null
}
