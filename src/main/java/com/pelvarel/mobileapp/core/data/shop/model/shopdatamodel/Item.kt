/*
 * Holds one shop entry's display data, call-to-action and image as a serializable value.
 */
package com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import com.pelvarel.mobileapp.core.data.shop.model.Image
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes.
 */
@Serializable
data class Item(
    val cta: CtaResponse? = null,
    val description: String? = null,
    val image: Image? = null,
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val isMember: Boolean? = null,
    val color: String? = null
)
