package com.pelvarel.mobileapp.core.data.fastly.repository

import com.pelvarel.mobileapp.core.data.fastly.model.FastlyConfigResponse
import kotlinx.coroutines.flow.Flow

/**
 * Interface responsible for fastly config details
 */
interface FastlyConfigRepository {

    /**
     * Function to get fastly config details
     */
    fun getConfig(): Flow<FastlyConfigResponse>
}
