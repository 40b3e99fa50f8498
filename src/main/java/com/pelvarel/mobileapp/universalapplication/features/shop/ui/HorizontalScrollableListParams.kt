/*
 * Carries what a horizontal shop section needs: the header title, an optional view-all cta, the
 * items whose indices drive the cards, and the card orientation and theme.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme

data class HorizontalScrollableListParams(
    val ctaAction: Cta?,
    val cardTitleHeader: String,
    val items: List<ShopItemData>,
    val orientation: String,
    val cardTheme: CardTheme
)
