package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Response from the Monetate API.
 *
 * @property data Action data from the API
 * @property meta Metadata about the API request/response
 */
@Serializable
data class MonetateApiResponse(
    val data: ResponseData,
    val meta: ResponseMeta
)
