/*
 * Wraps a flow of MiscellaneousResponse so collectors receive MiscellaneousData, mapping each
 * value through MiscellaneousDataCollector as it arrives.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MiscellaneousDataFlow(private val upstream: Flow<MiscellaneousResponse?>) :
    Flow<MiscellaneousData?> {
    override suspend fun collect(collector: FlowCollector<MiscellaneousData?>) {
        // Nothing is buffered: each upstream emission is mapped and emitted before upstream
        // resumes, and each collect call collects upstream anew.
        upstream.collect(MiscellaneousDataCollector(collector))
    }
}
