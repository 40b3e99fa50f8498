/*
 * Collects every value the given flow emits and hands each one, with the view model, to
 * fetchFlxCashRewardsResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

internal class FetchFlxCashRewardsCollectScope(
    private val flow: kotlinx.coroutines.flow.Flow<Any>,
    private val viewModel: FlxCashRewardsViewModel
) {
    suspend fun invoke() {
        flow.collect { response ->
            fetchFlxCashRewardsResponse(viewModel, response)
        }
    }
}
