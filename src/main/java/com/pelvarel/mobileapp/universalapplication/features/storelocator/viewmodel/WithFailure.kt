/*
 * Maps an error to a failure category and returns a copy of the state with the store list emptied
 * and network and error fields set to match.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

internal fun StoreLocatorState.withFailure(error: Throwable): StoreLocatorState {
  val failure = error.toFailure()
  // Network-connection failures and any other category not listed mark a network error and keep
  // launchStores. API and unknown failures set networkState to None and also empty launchStores.
  // An API failure shows the error's message, or empty text when it has none. An unknown failure
  // always clears the message.
  return when (failure) {
    is Failure.NetworkConnectionFailure -> copy(
      networkState = StoreLocatorNetworkState.NetworkError,
      stores = emptyList()
    )
    is Failure.ApiRequestFailure -> copy(
      networkState = StoreLocatorNetworkState.None,
      stores = emptyList(),
      launchStores = emptyList(),
      errorMessage = error.message ?: ""
    )
    is Failure.UnknownFailure -> copy(
      networkState = StoreLocatorNetworkState.None,
      stores = emptyList(),
      launchStores = emptyList(),
      errorMessage = ""
    )
    else -> copy(networkState = StoreLocatorNetworkState.NetworkError, stores = emptyList())
  }
}
