package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country of the country lists and of an address: ISO code ("DE") and display name ("Germany"),
 * as the shop sends them ({"isocode", "name"}).
 */
@Parcelize
data class CountryWS(
        val isocode: String?,
        val name: String?
) : Parcelable
