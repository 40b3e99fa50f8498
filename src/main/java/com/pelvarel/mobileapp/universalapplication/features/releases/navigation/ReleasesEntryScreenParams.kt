/*
 * Gathers what the release entry screen needs into one value: the controller and navigation
 * callbacks, optional address, payment and reservation responses, the product being entered, and
 * edit and failure flags. The three responses are nullable, so each may be absent.
 * isAddressApiFailed is a separate flag, so a null address and a failed address call can be told
 * apart.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts

/**
 * navigateToStoreLocator has ChooseStoresAction's shape (product id, selected stores) and
 * navigateBack has NavigateUpAction's, so instances of those classes can be passed directly.
 */
data class ReleasesEntryScreenParams(
    val navController: NavHostController,
    val navigateBack: () ->Unit,
    val navigateToStoreLocator: (String, List<Store>) -> Unit,
    val navigateToSubmitEntrySuccess: (Any?) -> Unit,
    val preselectedAddresses: SavedShippingAddressResponse?,
    val cardsResponse: PaymentDetailsResponse?,
    val reservationResponse: ReleasesReservationProductResponse?,
    val launchedProducts: LaunchedProducts,
    val releaseEntryArg: ReleaseEntryArg?,
    val isEdit:Boolean,
    val isAddressApiFailed:Boolean
)
