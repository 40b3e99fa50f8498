/*
 * Copies promotional badge data onto a product UI model and onto each of its variants, turning
 * nullable badge fields into response objects whose missing strings default to empty.
 * Product-level badges carry the product's sku. Each variant's badges are found by matching the
 * variant's sku against the badging's variant options, and they carry that variant's own sku.
 */
package com.pelvarel.mobileapp.core.domain.plp.mapper

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.search.model.PromotionalBadging
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi

fun ProductsUi.enrichWithPromotionalBadges(promotionalBadging: PromotionalBadging?): ProductsUi {
    // A null badging returns the receiver unchanged, so any badges it already holds are kept, not
    // cleared.
    return if (promotionalBadging == null) {
        this
    } else {
        // associateBy keeps the last entry when several variant options share a sku. A variant
        // whose sku has no entry looks up null.
        val variantBadgingBySku = promotionalBadging.variantOptions.associateBy { it.variantSku }
        // Once badging is present, each product badge kind is replaced outright: a null textBadge,
        // imageBadge or secondaryMessage sets that response to null even if the product had one.
        copy(
            textBadgeResponse = promotionalBadging.textBadge?.let { textBadge ->
                TextBadgeResponse(
                    text = textBadge.text ?: "",
                    fontColor = textBadge.textColor ?: "",
                    borderColor = textBadge.borderColor ?: "",
                    backgroundColor = textBadge.backgroundColor ?: "",
                    productSku = sku
                )
            },
            imageBadgeResponse = promotionalBadging.imageBadge?.let { imageBadge ->
                ImageBadgeResponse(
                    image = imageBadge.imageUrl ?: "",
                    altText = imageBadge.altText ?: "",
                    productSku = sku
                )
            },
            secondaryMessageResponse = promotionalBadging.secondaryMessage?.let { message ->
                SecondaryMessageResponse(
                    text = message.text ?: "",
                    fontColor = message.textColor ?: "",
                    productSku = sku
                )
            },
            variantOptionsUi = variantOptionsUi.map { variantOption ->
                variantBadgingBySku[variantOption.sku].let {
                    // When no entry matches this variant, or the entry lacks a badge kind, that
                    // badge becomes null. Example: badging for sku A that has only a text badge
                    // gives variant A a text badge and two nulls, and leaves variant B with all
                    // three null.
                    variantOption.copy(
                        textBadgeResponse = it?.textBadge?.let { textBadge ->
                            TextBadgeResponse(
                                text = textBadge.text ?: "",
                                fontColor = textBadge.textColor ?: "",
                                borderColor = textBadge.borderColor ?: "",
                                backgroundColor = textBadge.backgroundColor ?: "",
                                productSku = variantOption.sku
                            )
                        },
                        imageBadgeResponse = it?.imageBadge?.let { imageBadge ->
                            ImageBadgeResponse(
                                image = imageBadge.imageUrl ?: "",
                                altText = imageBadge.altText ?: "",
                                productSku = variantOption.sku
                            )
                        },
                        secondaryMessageResponse = it?.secondaryMessage?.let { message ->
                            SecondaryMessageResponse(
                                text = message.text ?: "",
                                fontColor = message.textColor ?: "",
                                productSku = variantOption.sku
                            )
                        }
                    )
                }
            }
        )
    }
}
