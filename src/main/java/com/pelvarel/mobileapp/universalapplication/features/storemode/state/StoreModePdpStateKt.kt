/*
 * Extension functions that derive a new StoreModePdpState from an existing one through copy and
 * leave the receiver unchanged, so their results can be chained. withLoading resets the API error
 * and success flags. withProductDetails fills in the product details and the per-size UI entries.
 * updateSizeAvailability turns size inventory and in-store location sizes into an availability
 * result and marks it as calculated.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.SizeAvailabilityItemData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum

/**
 * True when either check passes. With fallback enabled, the fallback variant's name and sku must
 * both satisfy isMeaningful. Otherwise, isError must be set, the product name must satisfy
 * isMeaningful, and availability must still be Unknown.
 */
fun StoreModePdpState.hasIncompleteProductInfo(): Boolean {
    val isMissingFallbackDetails =
        if (this.isFallbackEnabled)
            variantFallback?.name.isMeaningful() && variantFallback?.sku.isMeaningful()
        else false
    val isMissingProductDetails = isError && productDetails?.storeModeProduct?.name.isMeaningful() && sizeAvailability == SizeAvailabilityEnum.Unknown
    return isMissingFallbackDetails || isMissingProductDetails
}

fun StoreModePdpState.updateSizeAvailability(
    listOfAvailableSize: List<SizeAvailabilityItemData?>,
    inStoreLocation: List<String>?,
): StoreModePdpState {
    // Also true for an empty list, and a null entry counts as unavailable, so a list like [null, M
    // unavailable] takes the first branch.
    val isEveryoneNotAvailable = listOfAvailableSize.all { it?.inventoryAvailable != true }

    return when {
        isEveryoneNotAvailable -> {
            this.copy(
                isPreferredSizeAvailableInStore = false,
                sizeAvailability = SizeAvailabilityEnum.SizeNotAvailableAtTheStore,
                noSizeAvailableInStore = true
            )
        }

        // When some size has stock but there are no location sizes to match against,
        // isPreferredSizeAvailableInStore stays null.
        inStoreLocation.isNullOrEmpty() -> {
            this.copy(
                isPreferredSizeAvailableInStore = null,
                sizeAvailability = SizeAvailabilityEnum.SelectSizeForAvailability,
                noSizeAvailableInStore = false
            )
        }

        // Check if the store has any inventory available if Array has any
        else -> {
            // Keeps only the entries whose size equals some location string, then checks whether
            // any of them is in stock. For example, with M in stock, L not, and locations [L], the
            // result is false and SizeNotAvailableAtTheStore.
            val availableSizeListForStore = listOfAvailableSize.filter {
                inStoreLocation.any { sku -> sku == it?.size }
            }.any { it?.inventoryAvailable == true }
            this.copy(
                isPreferredSizeAvailableInStore = availableSizeListForStore,
                noSizeAvailableInStore = false,
                sizeAvailability = if (availableSizeListForStore) SizeAvailabilityEnum.SizeAvailableAtTheStore else SizeAvailabilityEnum.SizeNotAvailableAtTheStore
            )
        }
    }.copy(sizeAvailabilityCalculated = true)
}

fun StoreModePdpState.withLoading(
    isLoading: Boolean = true,
): StoreModePdpState = this.copy(
    isLoading = isLoading,
    isApiError = false,
    updateSuccess = false,
)

fun StoreModePdpState.withProductDetails(
    productDetails: UpcToStoreModePdpConfig,
    isEnabledFallback: Boolean,
): StoreModePdpState = copy(
    productDetails = productDetails,
    sizeInfoUI = productDetails.storeModeProduct?.sizeAvailability?.map {
        // A null entry yields null sizes and active false.
        SizeInfoUI(
            size = it?.size,
            storeSkuWithSize = it?.storeSkuWithSize,
            active = it?.inventoryAvailable ?: false,
        )
    },
    isFallbackEnabled = isEnabledFallback,
)

fun StoreModePdpState.withColorRecommendations(
    products: ProductListUi,
): StoreModePdpState = copy(
    pdpColorRecommendations = products,
)
