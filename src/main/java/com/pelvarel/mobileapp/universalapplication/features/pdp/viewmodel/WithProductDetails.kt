/*
 * Copies the response, its size chart and SKU, and the current GPS status into the state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * isSizeAvailable is false only if some size label is blank; null or empty sizes, or null labels,
 * leave it true.
 */
internal fun ProductDetailsState.withProductDetails(
    response: ProductDetails,
    viewModel: ProductDetailsViewModel
) = copy(
    productDetails = response,
    isGpsEnabled = viewModel.locationUtils.isGpsEnabled(),
    isSizeAvailable = response.sizes?.any { it.size?.isBlank() == true } != true,
    sizeChart = response.sizeChart,
    sku = response.style?.sku,
)
