package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A state or province of a country: {"countryIso": "US", "isocode": "US-NY", "isocodeShort": "NY",
 * "name": "New York"}.
 */
@Parcelize
data class RegionWS(
        val countryIso: String? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
) : Parcelable
