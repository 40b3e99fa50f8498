package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.common.model.session.SessionResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Session flow collector that does nothing with the emitted responses.
 */
internal class FetchSessionCollector : FlowCollector<Response<SessionResponse>> {
    /**
     * Emissions are discarded. Collecting with this only drives the flow for its side effects.
     */
    override suspend fun emit(value: Response<SessionResponse>) {
    }
}
