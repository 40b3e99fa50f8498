/*
 * Derives a new StoreModeState from an old one, changing only a few fields through copy. Several
 * of these functions clear error fields while setting others. The order in which callers apply
 * them therefore decides which error remains.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.common.exception.ApiError
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo

fun StoreModeState.withFetchingScannedProduct(fetchingScannedProduct: Boolean): StoreModeState {
    return copy(isFetchingScannedProduct = fetchingScannedProduct)
}

fun StoreModeState.withBarcodeScanError(isError: Boolean): StoreModeState {
    // Also clears apiError, so a scan error and an API error are not both set after this call.
    return copy(apiError = null, isBarcodeScanError = isError)
}

fun StoreModeState.withEmptySaveForLater(): StoreModeState {
    // Clears fullScreenFailure and isError along with the saved list.
    return copy(fullScreenFailure = null, isError = false, saveForLaterItems = emptyList())
}

fun StoreModeState.withProductData(productData: UpcToStoreModePdpConfig?): StoreModeState {
    // Even a null productData clears apiError and the scan error flag.
    return copy(apiError = null, productData = productData, isBarcodeScanError = false)
}

fun StoreModeState.withApiError(apiError: ApiError) : StoreModeState{
    // Clears isError, isNetworkError and the scan flag so apiError is the error that remains.
    // failure and fullScreenFailure keep their values.
    return copy(isError = false, isNetworkError = false, apiError = apiError, isBarcodeScanError = false)
}

fun StoreModeState.withOverlayToast(showToast: Boolean) : StoreModeState {
    return copy (showOverlayToast = showToast)
}

fun StoreModeState.withUserPointsInfo(userPointsInfo: UserPointsInfo?, isCompleted: Boolean ): StoreModeState {
    return copy (userPointsInfo = userPointsInfo, isCompleted = isCompleted)
}
