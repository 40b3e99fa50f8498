package com.pelvarel.mobileapp.universalapplication.features.releases.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.releases.model.ReleaseEntryScreenErrorMessages
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesResponse
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationMapper
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Represents the state of the Releases screen
 *
 * This class encapsulates all the data needed to render the Releases screen,
 * including loading states, error states, and the actual release information.
 *
 * @param releasesResponse Complete response object from the API
 * @param isLoading Indicates if data is currently being loaded
 * @param isError Indicates if an error occurred during data loading
 * @param failure Error information
 * @param fullScreenFailure Error information specifically for full screen errors
 * @param upcomingProducts List of products scheduled for future release
 * @param myReservedProducts List of products reserved by the current user
 * @param releasedProducts List of products that have been released
 */
data class ReleasesState (
    // Complete response from API
    val releasesResponse: ReleasesResponse? = null,

    // UI state indicators
    val isLoading: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val failure: Failure? = null,
    val fullScreenFailure: Failure? = null,
    val apiErrorMsg: String? = null,

    // Time information
    val sessionDate: String? = null,

    // Product lists organized by status
    val upcomingProducts: List<LaunchedProducts> = listOf(),
    val myReservedProducts: List<LaunchedProducts> = listOf(),
    val releasedProducts: List<LaunchedProducts> = listOf(),

    // Filter selection states
    val filteredList: List<LaunchedProducts> = emptyList(),
    val brandsList: List<BrandNames> = emptyList(),
    val sizeList: List<Size>? = null,
    val selectedStores: List<String> = emptyList(),
    // names of the selected stores, as the entry screen lists them
    val selectedStoreNames: List<String> = emptyList(),
    val generalSelected: Boolean? = null,
    val storeSelected: Boolean? = null,
    val onlineSelected: Boolean? = null,

    // Reservation state
    val enableShipToMe: Boolean?  = null,
    val isShipToMeDialog: Boolean = false,
    val reservationResponse: ReleaseReservationMapper? = null,
    val customerID: String? = null,
    // Size selection state
    val shipToMeSelectedSize: Size? = null,
    val storePickUpSelectedSize: Size? = null,
    val generalSizeSelected: Size? = null,
    // Always null
    val generalSelectedIndex: Nothing? = null,
    val storeSelectedIndex: Nothing? = null,
    val onlineSelectedIndex: Nothing? = null,
    val enableStorePickup: Boolean? = null,
    val errorMessages: ReleaseEntryScreenErrorMessages? = null,

    ///Address
    val isAddressApiFailed: Boolean = false,
    val addressApiCalled: Boolean = false,
    val selectedShippingAddress: AdditionalAddress? = null,
    val selectedBillingAddress: AdditionalAddress? = null,
    // Which address sections the entry screen shows and which of them is selected
    val showSelection: Boolean? = null,
    val showBilling: Boolean? = null,
    val showShipping: Boolean? = null,
    val isShippingSelected: Boolean? = null,
    val isBillingSelected: Boolean? = null,
    // Always null
    val releaseReservationResponse: Nothing? = null,


) : AppState
