/*
 * Builds new ProfileState values with copy for the loading and API-error transitions.
 */
@file:JvmName("ProfileStateKt")

package com.pelvarel.mobileapp.universalapplication.features.profile.state

import com.pelvarel.mobileapp.core.common.exception.Failure

/**
 * Clears failure, update success and the API-error flag, but keeps isNetworkError and apiErrorMsg
 * as they were.
 */
fun ProfileState.withLoading(isLoading: Boolean) = this.copy(
    isLoading = isLoading,
    failure = null,
    updateSuccess = false,
    isApiError = false
)

/**
 * Keeps the current isLoading value and clears the network-error and success flags.
 */
fun ProfileState.withApiError(apiErrorMsg: String?, failure: Failure?) = this.copy(
    isLoading = isLoading,
    failure = failure,
    updateSuccess = false,
    isNetworkError = false,
    isApiError = true,
    apiErrorMsg = apiErrorMsg
)
