package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An address search of the European address suggestions: text is what the member typed (the
 * address lines), country the country searched in; a picked suggestion carries its address fields.
 */
@Parcelize
class ValidateEuropeAddressWS(
        val id: String? = null,
        val text: String? = null,
        val description: String? = null,
        val type: String? = null,
        val highlight: String? = null,
        val country: CountryWS? = null,
        val line1: String? = null,
        val line2: String? = null,
        val town: String? = null,
        val postalCode: String? = null,
        val region: RegionWS? = null
) : Parcelable
