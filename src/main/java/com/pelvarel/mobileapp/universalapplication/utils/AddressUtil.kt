/*
 * Sets the hints and maximum lengths of an address form's text fields. Each choice is made from
 * feature checks on the Context. updateAddressLineLabel picks hint strings from the country code.
 * updateAddressCityLimit picks length limits, with the address lines and the city decided by two
 * separate checks. Both methods only write to the field views passed in and keep no state of their
 * own.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView

object AddressUtil {


    fun updateAddressLineLabel(context: Context, addressLineOne: TextFormFieldView, addressLineTwo: TextFormFieldView, countryCode: String?) {
        // When this check is false, the country code is ignored and both lines get the generic
        // hints. When it is true, "GB" gets the address wording, "DE" or "IT" gets
        // street-and-house, and any other code, including null, gets the street wording.
        if(context.isFeatureAddressFieldValidationCountry()) {
            // Update the hint for address lines accordingly
            when(countryCode) {
                "GB" -> {
                    addressLineOne.setHint(R.string.generic_address_line_1_address)
                    addressLineTwo.setHint(R.string.generic_address_line_2_address)
                }
                "DE", "IT" -> {
                    addressLineOne.setHint(R.string.generic_address_line_1_street_house)
                    addressLineTwo.setHint(R.string.generic_address_line_2_apartment_suite)
                }
                else -> {
                    // Null and unlisted codes land here. Line two shares the apartment/suite hint
                    // with DE and IT.
                    addressLineOne.setHint(R.string.generic_address_line_1_street)
                    addressLineTwo.setHint(R.string.generic_address_line_2_apartment_suite)
                }
            }
        }
        else {
            addressLineOne.setHint(R.string.generic_address_line_1)
            addressLineTwo.setHint(R.string.generic_address_line_2)
        }
    }

    fun updateAddressCityLimit(context: Context, addressLineOne: TextFormFieldView, addressLineTwo: TextFormFieldView, city: TextFormFieldView) {
        // Both address lines always receive the same limit. Only the resource it is read from
        // changes.
        if (context.isFeatureAddressFieldValidationCountry()) {
            // Update the field lengths for address lines or city accordingly
            addressLineOne.updateMaxLength(context.resources.getInteger(R.integer.street_address_max_length_eu))
            addressLineTwo.updateMaxLength(context.resources.getInteger(R.integer.street_address_max_length_eu))
        } else {
            addressLineOne.updateMaxLength(context.resources.getInteger(R.integer.street_address_max_length))
            addressLineTwo.updateMaxLength(context.resources.getInteger(R.integer.street_address_max_length))
        }
        // The city limit has its own check, so the EU address limit can be active while the city
        // keeps its older limit, or the other way round.
        if (context.isFeatureCityLimitChangeCountry()) {
            city.updateMaxLength(context.resources.getInteger(R.integer.city_max_length_new_eu))
        } else {
            city.updateMaxLength(context.resources.getInteger(R.integer.city_max_length))
        }
    }
}
