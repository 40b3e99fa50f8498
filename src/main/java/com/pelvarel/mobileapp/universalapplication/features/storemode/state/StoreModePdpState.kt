package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum

/**
 * StoreModePdpState class contains the store mode product detail page status
 * @property isLoading denotes the loading status
 * @property isNetworkError denotes network status
 * @property isError denotes the error status
 * @property isUserNameEmpty denotes empty string of user name
 * @property productDetails stores the product details of the store mode product
 *
 */
data class StoreModePdpState(
    val isLoading: Boolean,
    val numberOfSizesCanBeSelected: Int,
    val hasSelectedSizes: Boolean = false,
    val productDetails: UpcToStoreModePdpConfig?,
    val firstName: String?,
    val firstNameErrorMsg: String?,
    val isApiError: Boolean,
    val isUserNameEmpty: Boolean,
    val apiErrorMsg: String? = null,
    val isNetworkError: Boolean,
    val isError: Boolean,
    val isProductListEmpty: Boolean = false,
    val failure: Failure?,
    val updateSuccess: Boolean,
    val inStoreLocation: String?,
    val hasInStoreLocation: Boolean,
    val tryOnConfirmed: Boolean,

    val sizeInfoUI: List<SizeInfoUI>?,

    val reviewStatisticsModel: ReviewStatisticsModel?,

    val isPreferredSizeAvailableInStore: Boolean?,
    val sizeAvailability: SizeAvailabilityEnum,
    val noSizeAvailableInStore: Boolean,
    val pdpColorRecommendations: ProductListUi?,
    val sizeAvailabilityCalculated: Boolean,
    val inStoreLocations: List<String>,
    val variantFallback: VariantOptionsUi?,
    val isFallbackEnabled: Boolean,
    // The store section's error under the in-store location picker.
    val isInStoreLocationError: Boolean = false,

) : AppState
