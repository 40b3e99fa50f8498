/*
 * Renders shop announcement banners as clickable cards. AnnouncementCard applies the enabled flag
 * to the click callback and hands everything to AnnouncementCardContent. AnnouncementCardContent
 * picks the background color from the item's color key, adds accessibility position info and
 * padding, and delegates the card body to AnnouncementCardComposable together with the store and
 * FLX state. The text helpers draw announcement copy in the theme's primary text style at a fixed
 * line height.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.setUpAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.bannerBlack
import com.pelvarel.mobileapp.core.designsystem.theme.bannerBlue
import com.pelvarel.mobileapp.core.designsystem.theme.bannerGray
import com.pelvarel.mobileapp.core.designsystem.theme.bannerMagenta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState

/**
 * The enabled flag wraps the callback, so a disabled card still takes clicks and only the callback
 * is skipped.
 */
@Composable
fun AnnouncementCard(
    item: ShopItemData,
    index: Int,
    count: Int,
    flxState: FlxState,
    cardComponentClick: (ShopItemData) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    store: Store?,
) {
    AnnouncementCardContent(
        item,
        index,
        count,
        { clicked -> if (enabled) cardComponentClick(clicked) },
        flxState,
        modifier,
        store,
    )
}

/**
 * Single-line variant with the same padding and fixed height as the first line of MultiLineText,
 * so both render at the same size.
 */
@Composable
fun AnnouncementText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = FLTheme.spacing.spacingMedium,
                top = FLTheme.spacing.spacingMedium,
                end = FLTheme.spacing.spacingMedium,
            )
            .height(FLTheme.spacing.announcementTextHeight),
        color = FLTheme.colors.base.textPrimary,
        style = FLTheme.typography.bodyMedium,
    )
}

@Composable
fun AnnouncementCardContent(
    item: ShopItemData,
    index: Int,
    count: Int,
    cardComponentClick: (ShopItemData) -> Unit,
    flxState: FlxState,
    modifier: Modifier,
    store: Store?,
) {
    // Banner background is picked from the item's color key, gray when unknown
    val containerColor =
        when (item.color ?: "") {
            "magenta" -> bannerMagenta
            "gray" -> bannerGray
            "champsblue" -> bannerBlue
            "black" -> bannerBlack
            else -> bannerGray
        }
    // Modifiers apply in order: accessibility gets a one-based position (index 0 of count 3
    // becomes 1 of 3), then padding on three sides with the end edge flush, then the click handler
    // that sends the whole item, so the padding lies outside the clickable area.
    Card(
        modifier = modifier
            .setUpAccessibility(index + 1, count, "", 0, LocalContext.current)
            .padding(
                start = FLTheme.spacing.spacingSmall,
                top = FLTheme.spacing.spacingSmall,
                bottom = FLTheme.spacing.spacingSmall,
            )
            .clickable { cardComponentClick(item) },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        // The body comes from AnnouncementCardComposable, which receives the item together with
        // store and flxState.
        AnnouncementCardComposable(item, store, flxState)
    }
}

/**
 * Shows at most the first two newline-separated lines, and any further lines are dropped; for
 * example, "A\nB\nC" shows A and B. A missing second line still renders as empty text at the same
 * fixed height.
 */
@Composable
fun MultiLineText(s: String) {
    val lines = s.split("\n")
    Column {
        Text(
            text = lines.getOrNull(0) ?: "",
            modifier = Modifier
                .padding(
                    start = FLTheme.spacing.spacingMedium,
                    top = FLTheme.spacing.spacingMedium,
                    end = FLTheme.spacing.spacingMedium,
                )
                .height(FLTheme.spacing.announcementTextHeight),
            color = FLTheme.colors.base.textPrimary,
            style = FLTheme.typography.bodyMedium,
        )
        // The second line has no top padding, so it sits directly under the first.
        Text(
            text = lines.getOrNull(1) ?: "",
            modifier = Modifier
                .padding(
                    start = FLTheme.spacing.spacingMedium,
                    end = FLTheme.spacing.spacingMedium,
                )
                .height(FLTheme.spacing.announcementTextHeight),
            color = FLTheme.colors.base.textPrimary,
            style = FLTheme.typography.bodyMedium,
        )
    }
}
