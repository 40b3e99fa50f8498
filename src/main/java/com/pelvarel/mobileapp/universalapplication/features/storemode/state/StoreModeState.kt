/*
 * Holds the whole store-mode screen state: scanned-product lookup, errors, product lists, try-on
 * requests, bag and saved items, and user points. Instances are changed only by copy, mostly
 * through the with-functions in StoreModeStateKt.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.common.exception.ApiError
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.search.model.ProductSearch
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestProductDetail
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel

/**
 * The fields without defaults must be passed explicitly, including the nullable ones such as
 * failure, productData and tryOnRequestProductList. The defaulted fields start empty, false, zero
 * or null. Error state is spread over failure, fullScreenFailure, apiError and the isError,
 * isNetworkError and isBarcodeScanError flags. Each with-function resets only some of these.
 */
data class StoreModeState(
    val isFetchingScannedProduct: Boolean,
    val failure: Failure?,
    val fullScreenFailure: Failure?,
    val isError : Boolean,
    val isNetworkError : Boolean,
    val apiError: ApiError?,
    val isCameraPermissionAllowed: Boolean,
    val productData: UpcToStoreModePdpConfig?,
    val productListUi: ProductListUi?,
    val newArrivals: List<AEMProductsUi>,
    val totalPageSize :Int,
    val isBarcodeScanError: Boolean,
    val numberOfSizesCanBeSelected: Int = 0,
    val tryOnRequestProductList:List<TryOnRequestProductDetail>?,
    val reviewStatisticsModel: ReviewStatisticsModel?,
    val productsInBag: List<String> = emptyList(),
    val saveForLaterItems: List<String> = emptyList(),
    val currentPage: Int,
    val listPdpProducts: List<AEMProductsUi> = emptyList(),
    val showScannerAlertDialog: Boolean = false,
    val showOverlayToast: Boolean = false,
    val hasShownAlert: Boolean = false,
    val userPointsInfo: UserPointsInfo? = null,
    val isCompleted: Boolean = false,
    // Shown while the store's try-on requests load
    val progressBar: Boolean = false
) : AppState
