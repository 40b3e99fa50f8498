/*
 * Product name and image URL that the winner screen displays; both may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.localprovider

data class ProductWinnerScreenParams(
    val productName: String?,
    val productImageUrl: String?
)
