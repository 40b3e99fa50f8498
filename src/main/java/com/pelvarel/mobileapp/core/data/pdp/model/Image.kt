/*
 * Serializable holder of two ImagePath values and three strings; every field is required during
 * decoding.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
class Image(
    val i: ImagePath,
    val s: ImagePath,
    val dx: String,
    val dy: String,
    val iv: String
)
