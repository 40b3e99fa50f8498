/*
 * Carries name, contact and identifier strings for a user in the place-order response; every
 * property defaults to null, so kotlinx.serialization accepts JSON lacking any key, and @Parcelize
 * lets it pass between Android components.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class User(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val customerMasterId: String? = null,
    val id: String? = null,
    val type: String? = null,
    val flxId: String? = null,
    val email: String? = null,
) : Parcelable
