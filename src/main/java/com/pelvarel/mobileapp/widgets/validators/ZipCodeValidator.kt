package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R

/**
 * A postal code in the form of the country (ISO code): US 12345 or 12345-6789, Canada A1A 1A1,
 * elsewhere 2 to 10 letters, digits, spaces or hyphens.
 */
class ZipCodeValidator(context: Context, fieldName: String, private val countryCode: String) : FieldValidator(context, fieldName) {

    override fun errorFor(value: String): String? {
        required(value)?.let { return it }
        val pattern = when (countryCode) {
            "US" -> Regex("\\d{5}(-\\d{4})?")
            "CA" -> Regex("[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d")
            else -> Regex("[A-Za-z0-9 -]{2,10}")
        }
        return if (pattern.matches(value.trim())) null else context.getString(R.string.zip_code_format_error_message)
    }
}
