/*
 * Holds four nullable image URL strings, one for each size, each null unless given.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class ImagesData(
    val fullSizeImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val mediumImageUrl: String? = null,
    val smallImageUrl: String? = null
)
