package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.ApiError
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

/**
 * Shows a local message through the API failure path. code 0 is not a real HTTP status, and
 * title holds a generic fallback.
 */
internal fun BagViewModel.showAlertState(
    current: UpdatedBagState,
    message: String,
): UpdatedBagState = current.copy(
    failure = Failure.ApiRequestFailure(
        ApiError(
            code = 0,
            message = message,
            title = getLocalizedString(AppResources.string.something_went_wrong, context),
        ),
    ),
)
