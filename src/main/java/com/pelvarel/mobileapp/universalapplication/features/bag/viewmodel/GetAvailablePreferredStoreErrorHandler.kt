/*
 * Logs a failed preferred-store availability lookup under the BagViewModel tag and clears the
 * preferred store in view model state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import kotlinx.coroutines.flow.FlowCollector

class GetAvailablePreferredStoreErrorHandler(private val viewModel: BagViewModel) {
    /**
     * As a FlowCollector extension it can run inside a catch block. It emits nothing.
     */
    suspend fun FlowCollector<Unit>.handleError(e: Throwable) {
        e.localizedMessage
        FlxLog.error("BagViewModel", "@error: ${e.message}")
        viewModel.setState { withStoreForType(StoreType.PREFERRED, null) }
    }
}
