/*
 * Groups four optional content sections that kotlinx.serialization decodes together as one object.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so input missing any key still decodes; three keys are read under
 * their lowercase SerialName names.
 */
@Serializable
data class Misc(
    val announcements: Announcements? = null,
    @SerialName("featurecard")
    val featureCard: FeatureCard? = null,
    @SerialName("icongrid")
    val iconGrid: IconGrid? = null,
    @SerialName("imagecarousel")
    val imageCarousel: ImageCarousel? = null,
)
