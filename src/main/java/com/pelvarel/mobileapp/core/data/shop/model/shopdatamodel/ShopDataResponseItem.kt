/*
 * Holds one entry of a shop data response decoded with kotlinx.serialization, mapping each JSON
 * key to the property of the same name.
 */
package com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import com.pelvarel.mobileapp.core.data.shop.model.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so missing keys decode without error: absent items
 * becomes an empty list, other absent keys become null, and an explicit JSON null still gives null
 * for items.
 */
@Serializable
data class ShopDataResponseItem(
    @SerialName("cta")
    val cta: CtaResponse? = null,
    @SerialName("image")
    val image: Image? = null,
    @SerialName("items")
    val items: List<Item>? = emptyList(),
    @SerialName("mbox")
    val mbox: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("subtitle")
    val subtitle: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("theme")
    val theme: String? = null,
    @SerialName("imageOrientation")
    val imageOrientation: String? = null
)
