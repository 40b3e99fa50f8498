@file:JvmName("ChangePasswordStateKt")

package com.pelvarel.mobileapp.universalapplication.features.changepassword.state

// sets the loading flag and clears the previous update result and failure
fun ChangePasswordState.withLoading(isLoading: Boolean) =
    copy(isLoading = isLoading, updateSuccess = false, failure = null)
