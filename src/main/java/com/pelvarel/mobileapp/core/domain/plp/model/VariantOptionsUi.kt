/*
 * Holds one selectable product variant for a listing screen, pairing search data such as images,
 * price, review and flags with promotion badges and a secondary message. Every property has a
 * default, so an empty instance is valid.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.search.model.FlagsAndRestrictions
import com.pelvarel.mobileapp.core.data.search.model.ProductImage
import com.pelvarel.mobileapp.core.data.search.model.Review
import com.pelvarel.mobileapp.core.data.search.model.VariantPrice
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, properties missing from the input keep these defaults. Price and
 * review start as fresh objects but accept null, while imageSku and the badge fields start as
 * null.
 */
@Serializable
data class VariantOptionsUi(
    val images: List<ProductImage> = listOf(),
    val sku: String = "",
    val color: String = "",
    val name: String = "",
    val price: VariantPrice? = VariantPrice(),
    val review: Review? = Review(),
    val flagsAndRestrictions: FlagsAndRestrictions = FlagsAndRestrictions(),
    val isSelected: Boolean = false,
    val imageSku: String? = null,
    val imageBadgeResponse: ImageBadgeResponse? = null,
    val textBadgeResponse: TextBadgeResponse? = null,
    val secondaryMessageResponse: SecondaryMessageResponse? = null,
)
