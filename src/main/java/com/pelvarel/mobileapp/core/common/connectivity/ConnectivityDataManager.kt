/*
 * A single shared connectivity flag that others observe as a flow and change through one update
 * method.
 */
package com.pelvarel.mobileapp.core.common.connectivity

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ConnectivityDataManager @Inject constructor () {
    /**
     * Starts true, so observers see a connected state until an update says otherwise.
     */
    val connectivityState = MutableStateFlow(true)

    fun updateConnectivityState(isConnected: Boolean) {
        connectivityState.value = isConnected
    }
}
