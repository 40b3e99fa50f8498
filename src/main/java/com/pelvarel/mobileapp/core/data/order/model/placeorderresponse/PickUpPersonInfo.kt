/*
 * Carries the pickup person's identity and contact details from a place-order response,
 * serializable and Parcelable so it can move between Android components.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable String defaulting to null, so partial payloads deserialize without
 * error.
 */
@Parcelize
@Serializable
data class PickUpPersonInfo(
    val customerMasterId: String? = null,

    val email: String? = null,

    val firstName: String? = null,

    val flxId: String? = null,

    val id: String? = null,

    val lastName: String? = null,

    val relateCustomerId: String? = null,

    val type: String? = null,

    val phone: String? = null,

    val phoneCountry: String? = null,
):Parcelable
