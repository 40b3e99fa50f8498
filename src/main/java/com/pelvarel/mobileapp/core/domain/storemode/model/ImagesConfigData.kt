/*
 * Holds optional image URLs at four sizes; each one is null when not supplied.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class ImagesConfigData(
    val fullSizeImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val mediumImageUrl: String? = null,
    val smallImageUrl: String? = null
)
