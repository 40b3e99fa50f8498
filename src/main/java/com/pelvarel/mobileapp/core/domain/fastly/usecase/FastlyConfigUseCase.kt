/*
 * Returns the repository's getConfig flow unchanged. The use case needs no input, so callers pass
 * None, and every emission and error comes directly from the repository.
 */
package com.pelvarel.mobileapp.core.domain.fastly.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.fastly.model.FastlyConfigResponse
import com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FastlyConfigUseCase @Inject constructor(
    private val fastlyConfigRepository: FastlyConfigRepository
) : DefaultUseCase<FastlyConfigResponse, None>() {
    override fun buildFlow(params: None): Flow<FastlyConfigResponse> {
        return fastlyConfigRepository.getConfig()
    }
}
