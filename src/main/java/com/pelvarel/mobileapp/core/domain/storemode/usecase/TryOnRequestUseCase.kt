package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository

import javax.inject.Inject

/**
 * Injected with the store mode repository; declares no members of its own.
 */
class TryOnRequestUseCase @Inject constructor(private val storeModeRepository: StoreModeRepository)
