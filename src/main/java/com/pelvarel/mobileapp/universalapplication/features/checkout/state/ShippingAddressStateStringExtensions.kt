/*
 * Chooses the string resource id for the message shown under each shipping address field, with one
 * extension per field. None of these checks whether a field is actually invalid; they only pick
 * the wording. Most branch on whether the field is null or blank, giving a required message when
 * empty and a format message otherwise.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import android.text.TextUtils
import com.pelvarel.mobileapp.universalapplication.AppResources

fun ShippingAddressState.getUsStateErrorStringId() = AppResources.string.select_a_state
fun ShippingAddressState.getFirstNameErrorStringId() = if (firstName.isNullOrBlank()) {
    AppResources.string.first_name_error_text
} else {
    // The non-blank branch means firstName is not null here. Any non-blank name that is not all
    // digits, such as "Ann", falls to the special-characters message.
    if (TextUtils.isDigitsOnly(this.firstName)) {
        AppResources.string.firstname_number_only_error
    } else {
        AppResources.string.special_characters_only_error
    }
}

fun ShippingAddressState.getLastNameErrorStringId() = if (lastName.isNullOrBlank()) {
    AppResources.string.last_name_error_text
} else {
    if (TextUtils.isDigitsOnly(this.lastName)) {
        AppResources.string.lastname_number_only_error
    } else {
        AppResources.string.special_characters_only_error
    }
}

// Returns null when a filled-in number needs no error for a non-North-American user.
fun ShippingAddressState.getPhoneErrorStringId(): Int? = if (phoneNumber.isNullOrBlank() && isNonNorthAmericanUser) {
    AppResources.string.this_field_required
} else {
    if (phoneNumber.isNullOrBlank()) {
        AppResources.string.phone_error
    } else if (!isNonNorthAmericanUser) {
        AppResources.string.phone_number_error_text
    } else null
}

/**
 * Any non-blank line gets the minimum-length message, even when its length is fine.
 */
fun ShippingAddressState.getAddressErrorStringId() = if (addressLine1.isNullOrBlank()) {
    AppResources.string.address_line1_error_text
} else {
    AppResources.string.address_line1_min_length_error_text
}

fun ShippingAddressState.getAddressLine2ErrorStringId() = AppResources.string.address_line2_error_text

fun ShippingAddressState.getZipCodeErrorStringId() = if (zipCode.isNullOrBlank()) {
    AppResources.string.zip_code_error_text
} else {
    AppResources.string.zip_code_format_error_message
}
