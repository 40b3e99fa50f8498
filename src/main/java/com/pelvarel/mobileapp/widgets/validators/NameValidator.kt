package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/** A first or last name: required, letters with spaces, apostrophes, dots and hyphens. */
class NameValidator(context: Context, fieldName: String) : FieldValidator(context, fieldName) {

    override fun errorFor(value: String): String? = required(value)
        ?: if (!value.trim().all { it.isLetter() || it in " '.-" }) context.getString(R.string.special_characters_only_error) else null
}
