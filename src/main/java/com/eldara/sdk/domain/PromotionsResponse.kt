package com.eldara.sdk.domain

import com.google.gson.annotations.SerializedName

/** The promotions computed for one placeholder request. */
class PromotionsResponse(
    @SerializedName("promotions") private val promotionList: List<Promotion>? = null,
) {
    val promotions: List<Promotion>
        get() = promotionList.orEmpty()
}

/** One promotion, for the product [productId] it was asked for. */
class Promotion(
    @SerializedName("id") val id: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("campaignId") val campaignId: Int? = null,
    @SerializedName("variantId") val variantId: Int? = null,
    @SerializedName("content") val content: PromotionContent? = null,
)

/**
 * What a promotion shows: a map of visual settings and the name of the component that draws them.
 */
class PromotionContent(
    @SerializedName("config") val config: Map<String, String>? = null,
    @SerializedName("id") val messageId: String? = null,
    @SerializedName("component") val componentName: String? = null,
) {
    /**
     * The content as an image badge ("image"), a text badge ("text" with a background or border colour) or a
     * secondary message ("text" alone); null for any other component.
     */
    fun contentConfig(): PromotionContentConfig? {
        val c = config ?: return null
        val text = c["text"]
        return when {
            c["image"] != null -> ImageBadge(c.getValue("image"), c["altText"])
            text != null && (c.containsKey("backgroundColor") || c.containsKey("borderColor")) ->
                TextBadge(text, c["fontColor"], c["backgroundColor"], c["borderColor"])
            text != null -> SecondaryMessaging(text, c["fontColor"])
            else -> null
        }
    }
}

interface PromotionContentConfig

class ImageBadge(val image: String, val altText: String?) : PromotionContentConfig

class TextBadge(
    val text: String,
    val fontColor: String?,
    val backgroundColor: String?,
    val borderColor: String?,
) : PromotionContentConfig

class SecondaryMessaging(val text: String, val fontColor: String?) : PromotionContentConfig
