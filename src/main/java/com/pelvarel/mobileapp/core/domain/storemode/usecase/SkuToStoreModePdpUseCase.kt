/*
 * Maps store-mode repository results into UpcToStoreModePdpConfig lists, either batching many
 * items without inventory into one combined emission or looking up one SKU with inventory.
 */
package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SkuToStoreModePdpUseCase @Inject constructor(
    private val repository: StoreModeRepository
) {
    /**
     * Splits items into chunks of chunkSize (five items with chunkSize 2 give chunks of 2, 2 and
     * 1) and queries them one after another with the same sku; a chunk whose flow is empty or
     * emits null adds nothing, and chunked throws unless chunkSize is positive.
     */
    fun getPdpData(chunkSize: Int, sku: String, items: List<String>): Flow<List<UpcToStoreModePdpConfig>> =
        flow {
            val result = mutableListOf<UpcToStoreModePdpConfig>()

            // Queries the repository chunk by chunk and gathers the first result of each
            items.chunked(chunkSize).forEach { chunk ->
                repository.getEcommerceSkusToStoreModePdpsWithoutInventory(sku, chunk).map { list ->
                    list?.map { product ->
                        UpcToStoreModePdpConfig(
                            ecommerceSku = product.ecommerceSku,
                            storeModeProduct = product.storeModeProduct.toStoreModeProductData()
                        )
                    }
                }.firstOrNull()?.let(result::addAll)
            }

            // Emits exactly once, after every chunk is done; an empty items list emits an empty
            // list.
            emit(result)
        }
    /**
     * Looks one SKU up with inventory, so each size carries inventoryAvailable.
     */
    fun getEcommerceSkus(storeId: String, ecommerceSku: String): Flow<List<UpcToStoreModePdpConfig>?> =
        repository.getEcommerceSkusToStoreModePdpsWithInventory(storeId, listOf(ecommerceSku)).map { list ->
            list?.map { product ->
                UpcToStoreModePdpConfig(
                    ecommerceSku = product.ecommerceSku,
                    storeModeProduct = product.storeModeProduct.toStoreModeProductData()
                )
            }
        }
}
