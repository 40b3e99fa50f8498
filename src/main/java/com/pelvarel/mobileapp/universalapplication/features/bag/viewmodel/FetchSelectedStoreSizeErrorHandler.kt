/*
 * Logs a failure from the selected-store size lookup under the BagViewModel tag; it emits nothing
 * to the collector, so the caught flow then just completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchSelectedStoreSizeErrorHandler {
    suspend fun handle(
        collector: FlowCollector<List<StoreResponse>>,
        throwable: Throwable
    ) {
        FlxLog.errorWithThrowable("BagViewModel", throwable.localizedMessage, throwable)
    }
}
