/*
 * Holds the eyebrow, headline, image, button label and half-width flag for one card.
 */
package com.pelvarel.mobileapp.core.data.shop.model

data class CardData(
    val eyebrowText: String,
    val headlineText: String,
    val isHalfCard: Boolean = false,
    val image: Int,
    val buttonText: String
)
