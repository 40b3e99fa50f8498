/*
 * Handles a failed product config flow in the shape of a Flow.catch action. If the state holds a
 * fallback variant with a meaningful name, it builds product details from that variant and applies
 * the API-fallback state. Otherwise it shows an error only when no product is loaded yet, and it
 * tracks the failure in every case.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.takeFirstSegment
import com.pelvarel.mobileapp.core.domain.storemode.model.ImagesConfigData
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector

private class ProductErrorHandler(
    private val viewModel: StoreModePdpViewModel,
    private val productId: String?,
) : suspend FlowCollector<UpcToStoreModePdpConfig>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UpcToStoreModePdpConfig>, exception: Throwable) {
        // If the variant's name is null, the inner let yields null, so the elvis run block also
        // runs and takes the error path.
        viewModel.currentState.variantFallback?.let { variant ->
            variant.name?.let { displayNameParam ->
                if (displayNameParam.isMeaningful()) {
                    viewModel.setState(
                        viewModel.handleApiFallback(
                            productId = productId.orEmpty(),
                            productDetails = variant.let {
                                StoreModeProductData(
                                    displayName = it.name.takeFirstSegment(),
                                    displayNameParam = (it.name?.split(Regex(" - |/"))?.firstOrNull()?.trim() ?: it.name).orEmpty(),
                                    colourDisplaySingle = it.color,
                                    price = it.price?.formattedListPrice,
                                    markDownPrice = it.price?.fmtSalePriceS,
                                    images = ImagesConfigData(
                                        url = it.images.firstOrNull()?.url,
                                    )
                                )
                            },
                        )
                    )
                } else {
                    // The error is set only when no product was loaded already, so a failure after
                    // a successful load keeps the shown product.
                    if (viewModel.currentState.productDetails?.storeModeProduct == null) {
                        viewModel.setState(viewModel.handleError(exception.toFailure()))
                    }
                }
            }
        } ?: run {
            if (viewModel.currentState.productDetails?.storeModeProduct == null) {
                viewModel.setState(viewModel.handleError(exception.toFailure()))
            }
        }
        // Runs on every path, including when no state change was made.
        trackErrorEvent(exception.toFailure(), "Store Mode: PDP", viewModel.userEventParams)
    }
}
