@file:JvmName("ChangePasswordStateKt")

package com.pelvarel.mobileapp.universalapplication.features.changepassword.state

import com.pelvarel.mobileapp.core.common.exception.Failure

// sets the loading flag and clears the previous update result and failure
fun ChangePasswordState.withLoading(isLoading: Boolean) =
    copy(isLoading = isLoading, updateSuccess = false, failure = null)

// replaces the stored failure (null clears it)
fun ChangePasswordState.updateFailure(failure: Failure?) = copy(failure = failure)
