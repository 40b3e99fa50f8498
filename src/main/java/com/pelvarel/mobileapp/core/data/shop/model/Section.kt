/*
 * Models one shop section for kotlinx.serialization decoding, holding its text, image, call to
 * action, items and SKU list.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without any of these keys still decodes; the JSON key skus
 * fills the property sku.
 */
@Serializable
data class Section(
    val cta: CtaResponse? = null,
    val image: Image? = null,
    val imageOrientation: String? = null,
    val items: List<Item>? = listOf(),
    val mbox: String? = null,
    val name: String? = null,
    @SerialName("skus")
    val sku: List<String>? = listOf(),
    val subtitle: String? = null,
    val theme: String? = null,
    val title: String? = null,
    val type: String? = null,
)
