package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

/**
 * Injected with the store mode repository.
 */
class UpcToStoreModePdpUseCase @Inject constructor(private val storeModeRepository: StoreModeRepository) {

    /**
     * The store mode product for a scanned UPC in the given store; null when the store has none.
     */
    operator fun invoke(storeId: String, upc: String): Flow<UpcToStoreModePdpConfiguration?> =
        storeModeRepository.getUpcToStoreModePdp(storeId, upc)
}
