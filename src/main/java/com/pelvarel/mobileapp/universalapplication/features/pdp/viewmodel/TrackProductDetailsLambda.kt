/*
 * Subscribes to the product details flow for one product and turns each emitted product into view
 * model state and follow-up requests. The flow is cold, so the onStart, catch and onCompletion
 * hooks run only once the launched collector starts. For every emission the stored product and
 * selected size are updated and the main state is set. The Klarna, recently viewed, rewards,
 * review, analytics and promotion work then follows. Most of that work is launched in
 * viewModelScope, so collectLatest cancelling a superseded emission does not cancel those jobs.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.trackProductDetails(
    viewModel: ProductDetailsViewModel,
    productId: String,
    size: Size?,
    shouldTrack: Boolean,
    trackingSource: String
) {
    // catch only sees failures from the use case flow and its upstream hooks, not exceptions
    // thrown inside the collect block below.
    viewModel.productDetailsUseCase.execute(ProductDetailsUseCase.Param(productId))
        .onStart {
            fetchProductDetails(viewModel, productId)
        }
        .catch {
            handleProductDetailsError(viewModel)
        }
        .onCompletion {
            hideProductDetailsLoading(viewModel)
        }
        .also {
            launch {
                it.collectLatest { productDetail ->
                    viewModel.productDetails = productDetail
                    // Keeps the previously chosen size only if the new product still has it active
                    // and in stock. For example, a passed "M" in group "Regular" that is active
                    // with inventory becomes a copy carrying "Regular" and the style SKU. A
                    // missing, inactive or out-of-stock match clears both the size and the SKU.
                    productDetail.sizes.firstOrNull { s -> s.size == size?.size }?.let { selected ->
                        val updatedSize = if (selected.active && selected.inventory.inventoryAvailable == true) {
                            // The passed size's group wins; the product's own group is used only
                            // when the passed size or its group is null.
                            selected.copy(sizeGroup = size?.sizeGroup ?: selected.sizeGroup)
                            } else {
                            null
                            }
                        viewModel.setUpdatedSizeComponent(updatedSize, if (updatedSize == null) null else productDetail.style?.sku)
                    } ?: viewModel.setUpdatedSizeComponent(null, null)
                    viewModel.setState(productDetailsState(productDetail, viewModel))

                    // Read from the view model just after assignment; a missing payment-type entry
                    // counts as unsupported.
                    val isKlarnaSupported = viewModel.productDetails?.style?.eligiblePaymentTypes?.klarna ?: false

                    if (isKlarnaSupported) {
                        val price = productDetail.style?.price
                        // The sale price is preferred over the list price; with neither, no
                        // learn-more request is made.
                        when {
                            price?.salePrice != null && price != null ->
                                viewModel.viewModelScope.launch { viewModel.getLearnMoreInfo(price?.salePrice!!.toDouble()) }
                            price != null && price.listPrice != null ->
                                viewModel.viewModelScope.launch { viewModel.getLearnMoreInfo(price.listPrice!!.toDouble()) }
                        }
                    }

                    // Track Recently Viewed Products
                    viewModel.viewModelScope.launch {
                        viewModel.trackRecentlyViewedProducts(productDetail, viewModel)
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.getFLXRewardsPoints(productDetail, viewModel)
                    }
                    // Retrieve detailed reviewStatistics info
                    productDetail.model.number?.let { number ->
                        var productNumber = number.toInt().toString()
                        val sku = productDetail.style?.sku
                        // Outside the US and Canada reviews are looked up by SKU
                        if (sku != null) {
                            val countryCode = viewModel.getCountryCode()
                            // Any country code other than these two, including an empty one,
                            // switches the lookup to the SKU when a SKU exists.
                            if (countryCode != "US" && countryCode != "CA") {
                                productNumber = sku
                            }
                        }
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            viewModel.reviewStatisticsByProductId(productNumber)
                        }
                    }

                    // Unlike the surrounding requests, analytics runs inline in the collector and
                    // only when the caller asked for tracking.
                    if (shouldTrack) {
                        viewModel.updateAnalyticsForViewedProduct(productDetail, trackingSource)
                    }
                    // Badges from the raw style become promotions in text, image, secondary order,
                    // with absent strings sent as empty. Badging with no parts still sets an empty
                    // list. Only when badging itself is null are promotions fetched separately.
                    productDetail.rawStyle?.badging?.let {
                        val promotions = mutableListOf<PromotionsModel>()
                        it.textBadge?.let {
                            promotions += TextBadgeResponse(it.text ?: "", it.textColor ?: "", it.borderColor ?: "", it.backgroundColor ?: "", productId)
                        }
                        it.imageBadge?.let {
                            promotions += ImageBadgeResponse(it.imageUrl ?: "", it.altText ?: "", productId)
                        }
                        it.secondaryMessage?.let {
                            promotions += SecondaryMessageResponse(it.text ?: "", it.textColor ?: "", productId)
                        }
                        viewModel.setState(pdpPromotionsState(promotions))
                    } ?: run {
                        viewModel.viewModelScope.launch {
                            viewModel.getPdpPromotions(productId)
                        }
                    }
                }
            }
        }
}
