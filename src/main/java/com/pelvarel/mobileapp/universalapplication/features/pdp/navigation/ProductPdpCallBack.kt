/*
 * Bundles three navigation callbacks into one value; the release-entry callback takes SKU, badge
 * and size lists plus a group ID and reference price.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

data class ProductPdpCallBack(
    val navigateToAddXtraBoostsScreen: (sku: String, size: String) -> Unit,
    val navigateToReleasesEntryScreen: (isFromCart: Boolean, mainSku: String, skuList: List<String>, badgeList: List<String?>, sizeList: List<String>, roquisGroupID: String, refPrice: String) -> Unit,
    val navigateToSignInScreen: () -> Unit,
)
