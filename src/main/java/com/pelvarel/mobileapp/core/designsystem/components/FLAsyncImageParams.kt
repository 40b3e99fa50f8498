/*
 * Holds an optional image size and a selection flag for an async image.
 */
package com.pelvarel.mobileapp.core.designsystem.components

data class FLAsyncImageParams(
    val imageSize: ImageSize? = null,
    val isCurrentlySelected: Boolean = false
)
