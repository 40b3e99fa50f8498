package com.pelvarel.mobileapp.core.data.monetate.repository

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiResponse
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import kotlinx.coroutines.flow.Flow

interface MonetateRepository {
    /**
     * Sends the events to Monetate and emits its decision response, or null when none is asked
     * or the request fails.
     */
    suspend fun sendContextEvents(events: List<@JvmSuppressWildcards MonetateEvent>): Flow<MonetateApiResponse?>
}
