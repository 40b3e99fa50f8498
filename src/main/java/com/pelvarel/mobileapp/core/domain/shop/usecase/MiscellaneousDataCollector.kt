/*
 * Converts each MiscellaneousResponse it receives into MiscellaneousData and forwards it to the
 * wrapped collector; MiscellaneousDataFlow installs it on the repository flow.
 */
package com.pelvarel.mobileapp.core.domain.shop.usecase

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse
import com.pelvarel.mobileapp.core.domain.shop.mapper.toMiscellaneousData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData
import kotlinx.coroutines.flow.FlowCollector

class MiscellaneousDataCollector(private val downstream: FlowCollector<MiscellaneousData?>) :
    FlowCollector<MiscellaneousResponse?> {
    override suspend fun emit(value: MiscellaneousResponse?) {
        // A null response skips the mapper and reaches downstream as null.
        downstream.emit(value?.toMiscellaneousData())
    }
}
