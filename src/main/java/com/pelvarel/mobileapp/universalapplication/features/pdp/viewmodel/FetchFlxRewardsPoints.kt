/*
 * Requests rewards points for the product's selected style through the view model's use case and
 * writes them into the PDP state. The points are cleared when collection starts. Errors are logged
 * and end the flow. Each emitted result that carries points replaces them. Collection runs in the
 * caller's scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.pdp.usecase.FlxRewardsPointsUseCase
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withFlxPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Loads the FLX rewards points for the selected style and stores them in the PDP state.
 */
internal class FetchFlxRewardsPoints(
    private val details: ProductDetails,
    private val viewModel: ProductDetailsViewModel
) {
    /**
     * Each call starts its own collection in the given scope, and the returned Job is not kept.
     */
    operator fun invoke(scope: CoroutineScope) {
        // With no selected style, the sku falls back to an empty string and the price to null.
        viewModel.flxRewardsPointsUseCase
            .invoke(
                FlxRewardsPointsUseCase.Param(
                    sku = details.style?.sku ?: "",
                    price = details.style?.price?.salePrice
                )
            )
            .onStart {
                // Clear any previous points while the request runs
                viewModel.setState {
                    withFlxPoints(this, null)
                }
            }
            .catch { error ->
                FlxLog.error("ProductDetailsViewModel", "PDP->FLX Points(ERROR): $error")
            }.onEach { result ->
                result.points?.let { flxPoints ->
                    viewModel.setState {
                        // Results without points leave the state untouched, so the null set at
                        // start stays if none arrive.
                        withFlxPoints(this, flxPoints.toInt())
                    }
                }
            }
            .launchIn(scope)
    }
}
