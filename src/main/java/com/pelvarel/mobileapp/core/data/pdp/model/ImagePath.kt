/*
 * Serializable wrapper around one required string, nested twice inside Image.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
class ImagePath(
    val n: String
)
