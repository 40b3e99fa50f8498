/*
 * Returns a copy of the state with only the loading flag changed.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel

fun OrderDetailsState.withLoading(isLoading: Boolean) = copy(
    isLoading = isLoading,
)
