/*
 * Returns a copy of the state with only the loading flag changed.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.state

fun MyOrdersState.withLoading(isLoading: Boolean): MyOrdersState {
    return copy(isLoading = isLoading)
}
