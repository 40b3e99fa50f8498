/*
 * Holds one decoded block of sectioned response data, with each section as a list except
 * homeResults, which is a single object.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON keys decode as null; only the "account" and
 * "auth" keys differ from their property names.
 */
@Serializable
data class MiscellaneousResponse(

    @SerialName("account")
    val accountResponse: List<AccountResponse>? = null,

     @SerialName("auth")
    val authResponse: List<AuthResponse>? = null,

    val bag: List<BagResponse>? = null,
    val orderConfirmation: List<OrderConfirmationResponse>? = null,
    val pdp: List<PdpResponse>? = null,
    val searchResults: List<SearchResultsResponse>? = null,
    val homeResults: HomeResultsResponse? = null,
    val miscellaneous: List<Misc>? = null

)
