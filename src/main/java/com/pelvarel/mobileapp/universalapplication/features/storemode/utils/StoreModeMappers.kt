package com.pelvarel.mobileapp.universalapplication.features.storemode.utils

import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.common.parsePrice

/**
 * Map [UpcToStoreModePdpConfig] product details to [AEMProductsUi]
 *
 * @receiver store mode product details
 * @return mapped product data
 */
public fun UpcToStoreModePdpConfig.toAemProductsUi(): AEMProductsUi {
    // The upc stays null when ecommerceSku is missing, while sku below falls back to an empty
    // string.
    val upc = ecommerceSku
    // Missing product fields become empty strings or null totals. The sale total is read with the
    // shared price parser, as the list total is.
    return AEMProductsUi(
        name = storeModeProduct?.let {
            val name = it.name
            val gender = it.gender
            // The combined form needs both parts, so "Air Max" with gender "Men's" gives "Air Max
            // - Men's". Without a name the title is empty, even when a gender is set.
            if (name != null && gender != null) {
                "$name - $gender"
            } else {
                name ?: ""
            }
        } ?: "",
        originalPrice = OriginalPrice(
            formattedValue = storeModeProduct?.listPrice,
            value = storeModeProduct?.listPrice?.let { parsePrice(it) },
        ),
        price = Price(
            formattedValue = storeModeProduct?.salePrice,
            value = storeModeProduct?.salePrice?.let { parsePrice(it) },
        ),
        imageUrl = storeModeProduct?.images?.let { it.largeImageUrl ?: "" } ?: "",
        isSaleProduct = storeModeProduct?.salePricePercentDiscount?.isNotBlank() == true,
        ecommerceSku = upc,
        sku = ecommerceSku ?: "",
        gender = storeModeProduct?.gender ?: "",
        color = storeModeProduct?.color ?: "",
        modelNumber = storeModeProduct?.modelNumber ?: "",
        salePricePercentDiscount = storeModeProduct?.salePricePercentDiscount ?: "",
        sizeAvailabilityItemData = storeModeProduct?.sizeAvailability ?: emptyList(),
        imagesConfigData = storeModeProduct?.images,
    )
}
