package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The address verification's answer: decision "Accepted", "Suggested" (suggestedAddresses holds
 * the corrected address) or "Rejected", with the verification's errors (code 98 = questionable
 * address).
 */
@Parcelize
class VerificationAddressResponseWS(
        val decision: String? = null,
        val residential: Boolean? = null,
        val recordType: String? = null,
        val suggestedAddresses: List<AddressWS?>? = null,
        val errors: VerificationErrorsWS? = null
) : Parcelable

@Parcelize
class VerificationErrorsWS(
        val errors: List<VerificationErrorWS>? = null
) : Parcelable

@Parcelize
class VerificationErrorWS(
        val code: Int? = null,
        val message: String? = null,
        val subject: String? = null
) : Parcelable
