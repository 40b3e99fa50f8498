/*
 * Builds the loyalty-info flow from the repository, runs loyaltyInfoStart before collection begins
 * and loyaltyInfoError on any upstream failure, then hands it to launchFlowCollection.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal fun fetchLoyaltyInfo(scope: CoroutineScope, viewModel: FlxCashRewardsViewModel) {
    scope.launchFlowCollection(
        viewModel.releasesRepository.fetchLoyaltyInfo()
            .onStart { loyaltyInfoStart(viewModel) }
            .catch { throwable -> loyaltyInfoError(throwable, viewModel) }, viewModel
    )
}
