/*
 * Moves the view model's state through onLoading inside setState, without reading any error
 * details.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal suspend fun handleThirdPartyError(thisModel: EstimateDeliveryViewModel) {
    thisModel.setState {
        onLoading()
    }
}
