/*
 * Replaces selectedProduct with the first upcoming product that shares launchedProduct's productId
 * but has a different releaseStatus; with an empty list or no match, selectedProduct stays as it
 * was.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

internal suspend fun syncUpcomingProduct(
    releasesState: State<ReleasesState>,
    launchedProduct: LaunchedProducts,
    selectedProduct: MutableState<LaunchedProducts>,
) {
    if (releasesState.value.upcomingProducts.isNotEmpty()) {
        val upcomingProduct = releasesState.value.upcomingProducts.firstOrNull {
            // Matching uses the top-level productId, not the reservation productId.
            it.productId == launchedProduct.productId && it.releaseStatus != launchedProduct.releaseStatus
        }
        upcomingProduct?.let { selectedProduct.value = it }
    }
}
