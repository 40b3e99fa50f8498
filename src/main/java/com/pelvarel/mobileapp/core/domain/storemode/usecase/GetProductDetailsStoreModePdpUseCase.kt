/*
 * Resolves store-mode product details for a SKU, reusing the supplied product info when it can and
 * filling in per-size inventory from SkuToStoreModePdpUseCase. getProductDetails picks a SKU (the
 * argument, else the one in productInfo). It sends matching or recovered info through
 * getStoreModeConfigInfo and fetches fresh data otherwise. getStoreModeConfigInfo queries
 * inventory only when the first size entry lacks it, and falls back to the incoming info on an
 * empty result or an error. Each branch of both flows emits one value per collection.
 */
package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.domain.storemode.model.SizeAvailabilityItemData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * Holds no state of its own; every lookup goes through the injected SkuToStoreModePdpUseCase.
 */
class GetProductDetailsStoreModePdpUseCase @Inject constructor(
    private val skuToStoreModePdpUseCase: SkuToStoreModePdpUseCase
) {

    /**
     * With a null ecommerceSku and no SKU in productInfo, the flow emits productInfo unchanged,
     * which may itself be null.
     */
    fun getProductDetails(
        ecommerceSku: String?,
        productInfo: UpcToStoreModePdpConfig?,
        storeId: String?
    ): Flow<UpcToStoreModePdpConfig?> = flow {

        if (ecommerceSku == null) {
            // If ecommerceSku is null, try getting it from productInfo
            val skuFromProduct = productInfo?.ecommerceSku
            if (skuFromProduct != null) {
                // Proceed with skuFromProduct
                val updatedProductInfo = getStoreModeConfigInfo(skuFromProduct, productInfo, storeId).first()
                emit(updatedProductInfo)
            } else {
                // Both ecommerceSku and skuFromProduct are null, emit original productInfo
                emit(productInfo)
            }
        }
        else if (productInfo != null && ecommerceSku == productInfo.ecommerceSku) {
            // The SKU matches the supplied info, so that info is enriched rather than refetched.
            val updatedProductInfo = getStoreModeConfigInfo(ecommerceSku, productInfo, storeId).first()
            emit(updatedProductInfo)
        }
        else {
            // Safe storeId, if null fallback to empty string
            val safeStoreId = storeId ?: ""
            val productDataFlow = skuToStoreModePdpUseCase.getPdpData(20, safeStoreId, listOf(ecommerceSku))
            // zip pairs emissions by position, so the map below sees the first PDP result together
            // with the first SKU result; first() then stops both flows after that pair.
            val productSkuFlow = skuToStoreModePdpUseCase.getEcommerceSkus(safeStoreId, ecommerceSku)

            // Only the first combined result is emitted
            val productDetails = productDataFlow.zip(productSkuFlow) { upcToNewStoreModePDP, ecommerceSkus ->
                upcToNewStoreModePDP to ecommerceSkus
            }.map { (upcToNewStoreModePDP, ecommerceSkus) ->
                val sizeAvailabilityList = ecommerceSkus?.flatMap { newStoreModePDPModel ->
                    newStoreModePDPModel.storeModeProduct?.sizeAvailability.orEmpty().map { sizeAvailabilityItem ->
                        SizeAvailabilityItemData(
                            size = sizeAvailabilityItem.size,
                            inventoryAvailable = sizeAvailabilityItem.inventoryAvailable,
                            storeSkuWithSize = sizeAvailabilityItem.storeSkuWithSize
                        )
                    }
                } ?: emptyList()
                println("print test"+ upcToNewStoreModePDP)

                // SKU and product come from the first getPdpData entry, while the size list
                // (with inventory) merges every getEcommerceSkus entry.
                UpcToStoreModePdpConfig(upcToNewStoreModePDP?.firstOrNull()?.ecommerceSku,storeModeProduct = upcToNewStoreModePDP?.firstOrNull()?.storeModeProduct?.copy(
                    sizeAvailability = sizeAvailabilityList
                )
            )
            }.first()
            emit(productDetails)
        }
    }
    fun getStoreModeConfigInfo(ecommerceSku: String, productInfo: UpcToStoreModePdpConfig, storeId: String?):Flow<UpcToStoreModePdpConfig> {
        // An exception thrown while fetching is caught below, and the original productInfo is
        // emitted instead.
        return flow {
            // Only the first size entry is checked: if it already has inventoryAvailable, the
            // whole info is returned as is.
            val size = productInfo.storeModeProduct?.sizeAvailability?.firstOrNull()
            if (size?.inventoryAvailable != null){
                emit(productInfo)
            } else {
                val safeStoreId = storeId ?: ""
                val productSkuFlows = skuToStoreModePdpUseCase.getEcommerceSkus(safeStoreId, ecommerceSku)
                // Only the first emission of the SKU lookup is used.
                val productSku = productSkuFlows.first()
                // A null or empty result leaves productInfo untouched.
                if (!productSku.isNullOrEmpty()) {
                    // Sizes from every returned model are flattened into one list, so two models
                    // with three sizes each give six entries.
                    val sizeAvailabilityList = productSku.flatMap { newStoreModePDPModel ->
                        newStoreModePDPModel.storeModeProduct?.sizeAvailability.orEmpty().map { sizeAvailabilityItem ->
                            SizeAvailabilityItemData(
                                size = sizeAvailabilityItem.size,
                                inventoryAvailable = sizeAvailabilityItem.inventoryAvailable,
                                storeSkuWithSize = sizeAvailabilityItem.storeSkuWithSize
                            )
                        }
                    }
                    // If storeModeProduct is null, the copy is null too and the result carries no
                    // product.
                    val updatedProductData = productInfo.storeModeProduct?.copy(
                        sizeAvailability = sizeAvailabilityList
                    )
                    // The SKU comes from productInfo, which in both callers equals the
                    // ecommerceSku passed in.
                    val updatedProductConfig = UpcToStoreModePdpConfig(productInfo.ecommerceSku,storeModeProduct = updatedProductData)
                    emit(updatedProductConfig)
                } else {
                    emit(productInfo)
                }
            }
        }.catch { emit(productInfo) }
    }
}
