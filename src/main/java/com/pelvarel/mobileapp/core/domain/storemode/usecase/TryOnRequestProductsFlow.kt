/*
 * Adapts a stream of try-on request responses into the domain config form, turning each upstream
 * value into exactly one emitted value. Each collection collects the upstream again, and the class
 * keeps no state of its own. A null response or a null request list is passed on as null rather
 * than dropped.
 */
package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.model.TryOnRequestsResponse
import com.pelvarel.mobileapp.core.domain.storemode.model.ImagesConfigData
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestProductDetail
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestResponseConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TryOnRequestProductsFlow(private val upstream: Flow<TryOnRequestsResponse?>) :
    Flow<TryOnRequestResponseConfig?> {
    /**
     * Each emit runs inside the upstream's collect block, so a slow collector suspends the
     * upstream instead of queueing values.
     */
    override suspend fun collect(collector: FlowCollector<TryOnRequestResponseConfig?>) {

        upstream.collect { data ->
            collector.emit(data?.tryOnRequests?.let {
                TryOnRequestResponseConfig(
                    it.map {
                        // One entry per upstream request, keeping the upstream size and positions.
                        it.let {
                            // Status becomes its string form, and images stay null when the
                            // request has none.
                            TryOnRequestProductDetail(
                                tryOnRequestId = it.tryOnRequestId,
                                status = it.status.toString(),
                                formattedSizes = it.formattedSizes,
                                productImages = it.productImages?.let {
                                    ImagesConfigData(
                                        fullSizeImageUrl = it.fullSizeImageUrl,
                                        largeImageUrl = it.largeImageUrl,
                                        mediumImageUrl = it.mediumImageUrl,
                                        smallImageUrl = it.smallImageUrl
                                    )
                                }
                            )
                        }
                    }
                )
            })
        }
    }
}
