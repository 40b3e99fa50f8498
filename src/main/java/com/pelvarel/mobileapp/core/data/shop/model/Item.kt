package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

/**
 * One item of a shop section or subcategory; every field may be absent.
 */
@Serializable
data class Item(
    val cta: CtaResponse? = null,
    val image: Image? = null,
    val name: String? = null,
)
