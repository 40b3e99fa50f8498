/*
 * Serializable body that is POSTed to create a reservation entry or PATCHed to edit one; both
 * fields default to null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel

import kotlinx.serialization.Serializable

@Serializable
data class ShipToMeSubmitRequestModel(
    val customerId: String? = null,
    val data: Data? = null,
)
