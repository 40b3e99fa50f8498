/*
 * Extension helpers that return changed copies of ConfirmYourIdentityState; clearErrors resets all
 * three error fields together but leaves validationErrorMessage as it was.
 */
@file:JvmName("ConfirmYourIdentityStateKt")

package com.pelvarel.mobileapp.universalapplication.features.payment.state

internal fun ConfirmYourIdentityState.setLoading(isLoading: Boolean) = copy(
    isLoading = isLoading
)

internal fun ConfirmYourIdentityState.clearErrors() = copy(
    isError = false,
    isNetworkError = false,
    failure = null
)
