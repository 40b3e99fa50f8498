/*
 * Serializable pair of an optional bag response and an optional flag; either may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.serialization.Serializable

@Serializable
data class PickupPersonInfo(
    val updateBagResponse: UpdateBagResponse?,
    val isAddedPickPersonInfo: Boolean?
)
