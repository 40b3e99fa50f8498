package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel

/**
 * Groups what the releases PDP screen content needs, so composables take one argument.
 * onNavigateToReleaseEntry takes whether an entry is edited, then the saved address, the saved
 * cards, the current reservation and whether the address call failed (the fields of
 * ReleaseEntryArgs); sheetContent opens the app's bottom sheet with the given content.
 */
data class ReleasesPDPScreenContentParams(
    val navController: NavController,
    val product: LaunchedProducts,
    val releasesPDPState: ReleasesPDPState,
    val sheetContent: (BottomSheetContent) -> Unit,
    val customerId: String?,
    val onNavigateToReleaseEntry: (
        isEdit: Boolean,
        address: SavedShippingAddressResponse?,
        cards: PaymentDetailsResponse?,
        releaseResponse: ReleasesReservationProductResponse?,
        isAddressApiFailed: Boolean,
    ) -> Unit,
    val releasesPDPViewModel: ReleasesPDPViewModel,
    val estimateDeliveryState: EstimateDeliveryState,
    val onNavigateToAddXtraBoostsScreen: () -> Unit,
    val navigateTnCBottomSheet: (Boolean) -> Unit,
    val navigateToSignInScreen: () -> Unit,
    val showLaunchReservationBlockedDialog: (String) -> Unit
)
