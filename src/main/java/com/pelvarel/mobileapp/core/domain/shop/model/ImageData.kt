/*
 * Image name and URL, both optional.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives this class the serial name headerImage instead of its class name.
 */
@Serializable
@SerialName("headerImage")
data class ImageData(
    val name: String? = null,
    val url: String? = null
)
