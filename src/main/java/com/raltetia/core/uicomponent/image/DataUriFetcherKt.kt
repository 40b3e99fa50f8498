/*
 * Composition local for the Coil ImageLoader; reading it unprovided throws.
 */
package com.raltetia.core.uicomponent.image

import androidx.compose.runtime.compositionLocalOf
import coil.ImageLoader

val LocalRoktImageLoader = compositionLocalOf<ImageLoader> {
    error("Coil ImageLoader not found")
}
