/*
 * Converts a data-layer store mode product into its domain form, field by field. The JvmName fixes
 * the name of the file's static class for Java callers.
 */
@file:JvmName("UpcToStoreModePdpUseCaseKt")

package com.pelvarel.mobileapp.core.domain.storemode.usecase

import com.pelvarel.mobileapp.core.common.normalizeNumber
import com.pelvarel.mobileapp.core.data.storemode.model.StoreModeProduct
import com.pelvarel.mobileapp.core.domain.storemode.model.ImagesConfigData
import com.pelvarel.mobileapp.core.domain.storemode.model.SizeAvailabilityItemData
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData

/**
 * Each size goes through normalizeNumber, and a null size stays null. The size list keeps its
 * order and length. Images is null exactly when the source has none.
 */
fun StoreModeProduct.toStoreModeProductData() =
    StoreModeProductData(
        name = name,
        gender = gender,
        color = color,
        modelNumber = modelNumber,
        sizeAvailability = sizeAvailability.map { it ->
            SizeAvailabilityItemData(
                inventoryAvailable = it.inventoryAvailable,
                size = it.size?.normalizeNumber(),
                storeSkuWithSize = it.storeSkuWithSize
            )
        },
        listPrice = listPrice,
        salePrice = salePrice,
        images = images?.let {
            ImagesConfigData(
                fullSizeImageUrl = it.fullSizeImageUrl,
                largeImageUrl = it.largeImageUrl,
                mediumImageUrl = it.mediumImageUrl,
                smallImageUrl = it.smallImageUrl
            )
        },
        salePricePercentDiscount = salePricePercentDiscount
    )
