/*
 * Bundles the data for a single product: name, image, prices, badges, promotion badge and message
 * responses, variant options, size availability and image settings. Almost every field has a
 * default, so callers fill in only what they have.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.domain.storemode.model.ImagesConfigData
import com.pelvarel.mobileapp.core.domain.storemode.model.SizeAvailabilityItemData

/**
 * Only imageUrl and sku lack defaults, so each constructor call must pass both, even though sku
 * may be null. Badges, prices and imagesConfigData start as fresh default instances rather than
 * null, and the lists start empty. imagesConfigData is still declared nullable, so readers must
 * handle null.
 */
data class AEMProductsUi(
    val recToken: String? = null,
    val component: String? = null,
    val name: String? = null,
    val imageUrl: String,
    val badges: Badges = Badges(),
    val isNewProduct: Boolean = false,
    val isSaleProduct: Boolean = false,
    val launchProduct: Boolean = false,
    val originalPrice: OriginalPrice = OriginalPrice(),
    val price: Price = Price(),
    val sku: String?,
    val variantOptionsUi: List<VariantOptionsUi> = listOf(),
    val textBadgeResponse: TextBadgeResponse? = null,
    val secondaryMessageResponse: SecondaryMessageResponse? = null,
    val imageBadgeResponse: ImageBadgeResponse? = null,
    val storeId: String? = null,
    val ecommerceSku: String? = null,
    val gender : String? = null,
    val color : String? = null,
    val modelNumber : String? = null,
    val salePricePercentDiscount: String? = null,
    val sizeAvailabilityItemData: List<SizeAvailabilityItemData> = listOf(),
    val imagesConfigData: ImagesConfigData? = ImagesConfigData()
    )
