/*
 * Pairs a URL to open with whether to advance to the next offer afterwards.
 */
package com.raltetia.core.compose

data class InternalUrl(
    val url: String,
    val moveToNextOffer: Boolean
)
