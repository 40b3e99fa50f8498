package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel

/**
 * Groups what the releases PDP screen content needs, so composables take one argument.
 * onNavigateToReleaseEntry takes the product code, three Boolean product-type flags and the
 * release start date as a string. Keep the order of the Booleans, since swapping them still
 * compiles.
 */
data class ReleasesPDPScreenContentParams(
    val navController: NavController,
    val product: LaunchedProducts,
    val releasesPDPState: ReleasesPDPState,
    val sheetContent: (@Composable () -> Unit) -> Unit,
    val customerId: String?,
    val onNavigateToReleaseEntry: (
        productCode: String,
        isGiftCard: Boolean,
        isPreOrder: Boolean,
        isOnlineProduct: Boolean,
        releaseStartDateStr: String,
    ) -> Unit,
    val releasesPDPViewModel: ReleasesPDPViewModel,
    val estimateDeliveryState: EstimateDeliveryState,
    val onNavigateToAddXtraBoostsScreen: () -> Unit,
    val navigateTnCBottomSheet: (Boolean) -> Unit,
    val navigateToSignInScreen: () -> Unit,
    val showLaunchReservationBlockedDialog: (String) -> Unit
)
