/*
 * Immutable checkout screen state for entering pickup person contact details: loading and error
 * flags, the bag response, login and region flags, and the person's details, changed by making
 * copies.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PickUpPersonInfo
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * A fresh state starts with a non-null default PickUpPersonInfo, not null.
 */
data class PickupPersonContactState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isNetworkError: Boolean = false,
    val updateBagResponse: UpdateBagResponse? = null,
    val isNavEstimateDeliveryView: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val productImageUrl: String = "",
    val addPersonDetailsState: AddPersonDetailsState = AddPersonDetailsState(),
    val pickUpPersonInfo: PickUpPersonInfo? = PickUpPersonInfo(),
    val isNonNorthAmericanUser: Boolean = false,

) : AppState
