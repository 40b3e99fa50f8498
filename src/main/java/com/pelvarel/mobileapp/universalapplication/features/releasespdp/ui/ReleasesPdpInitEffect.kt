/*
 * Prepares the releases PDP screen in a fixed order. It clears the processing and refreshing
 * flags, runs the shared initialization and waits for it, and fetches the pick-up static text
 * flag. Last, it swaps selectedProduct for the matching entry in the latest releases state, so
 * that lookup runs only after initialization has finished.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import kotlinx.coroutines.supervisorScope

// ---------------------------------------------------------------------------
// Screen initialization effect.
// ---------------------------------------------------------------------------
internal suspend fun releasesPdpInitEffect(
    viewModel: ReleasesPDPViewModel,
    addPaymentViewModel: AddPaymentViewModel,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    releasesViewModel: ReleasesViewModel,
    releasesState: State<ReleasesState>,
    selectedProduct: MutableState<LaunchedProducts>,
    isLoading: MutableState<Boolean>,
) {
    // Step 1 — reset transient PDP state
    viewModel.commonData.setProcessing(false)
    viewModel.commonData.setRefreshing(false)
    viewModel.isLoggedIn()

    // Step 2 — initialize the screen inside a supervisor scope
    supervisorScope {
        // supervisorScope returns only after every coroutine started in it finishes, so the steps
        // below run after initialization; a failed child there does not cancel its siblings.
        initializeScreenEffect(addPaymentViewModel, estimateDeliveryViewModel, releasesViewModel, viewModel)
    }

    // Step 3 — fetch the pick-up static text flag
    viewModel.fetchPickUpStaticTextFlag()

    // Step 4 — sync selectedProduct with freshly-loaded state (guarded)
    val currentReleasesState = releasesState.value
    // Skips the sync while all three lists are empty, leaving selectedProduct and isLoading
    // untouched.
    if (currentReleasesState.releasedProducts.isNotEmpty() ||
        currentReleasesState.myReservedProducts.isNotEmpty() ||
        currentReleasesState.upcomingProducts.isNotEmpty()
    ) {
        // Searches released, then upcoming, then reserved products and takes the first match; an
        // id found in both the released and reserved lists resolves to the released entry.
        selectedProduct.value.reservation?.productId
            ?.let { targetId ->
                val freshProduct = currentReleasesState.releasedProducts.firstOrNull { it.reservation?.productId == targetId }
                    ?: currentReleasesState.upcomingProducts.firstOrNull { it.reservation?.productId == targetId }
                    ?: currentReleasesState.myReservedProducts.firstOrNull { it.reservation?.productId == targetId }
                freshProduct?.let { selectedProduct.value = it }
                // Cleared whenever a reservation productId exists, even with no fresh match;
                // without that id, isLoading stays as it was.
                isLoading.value = false
            }
    }
}
