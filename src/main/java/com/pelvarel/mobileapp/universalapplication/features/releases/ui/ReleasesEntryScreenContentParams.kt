/*
 * Bundles everything the releases entry content reads into one value: the launch argument, the
 * releases and payment states, the saved address, cards and reservation data, and the navigation
 * callbacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

/**
 * The launch argument, default address, cards and reservation fields are nullable, so readers must
 * handle their absence. isEdit is later forwarded as the fulfilment section's isEditFlow flag.
 */
data class ReleasesEntryScreenContentParams(
    val launchedProducts: ReleaseEntryArg?, val releasesState: ReleasesState, val addPaymentState: AddPaymentState,
    val navController: NavHostController, val navigateToStoreLocator: () -> Unit, val isEdit: Boolean,
    val defaultAddress: SavedShippingAddressResponse?, val cardsResponse: PaymentDetailsResponse?,
    val reservationResponse: ReleasesReservationProductResponse?, val screenCallShippingAddress: () -> Unit,
    val screenCallPaymentMethod: () -> Unit, val screenCallChooseStore: () -> Unit)
