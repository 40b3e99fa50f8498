/*
 * Renders a shop section of brand tiles: a header row with the section name and an optional
 * view-all button, then a grid of tiles filled row by row. BrandSection passes BrandSectionContent
 * a content lambda that builds a BrandItem for each grid index, and BrandItem draws the tile
 * through ShopItemTileContent. A tile click reports that tile's ShopItemData, while the header
 * button reports the whole SubCategorySection. The CardTheme picks the light or dark background
 * and text colors throughout.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme

/**
 * Builds content for flow row
 *
 * @param brandItem BrandItem data
 * @param brandItemClick callback switching actions depending on brand item type
 */
@Composable
internal fun BrandItem(
    brandItem: ShopItemData,
    enabled: Boolean,
    selected: Boolean,
    brandItemClick: (ShopItemData) -> Unit,
) {
    // BoxWithConstraints gives the tile its measured constraints, and the value returned by
    // ShopItemTileContent is called with this scope. The enabled flag is passed as the outlined
    // argument.
    BoxWithConstraints {
        ShopItemTileContent(
            onClick = brandItemClick,
            item = brandItem,
            selected = selected,
            outlined = enabled,
        )(this)
    }
}

/**
 * Every tile here is enabled and unselected. The content lambda reads from the same items list
 * given as brandItems, so each index it receives is within range.
 */
@Composable
internal fun BrandSection(
    brandSection: SubCategorySection,
    items: List<ShopItemData>,
    brandItemClick: (ShopItemData) -> Unit,
    theme: CardTheme,
    brandSectionClick: (SubCategorySection) -> Unit,
) {
    BrandSectionContent(
        brandSection = brandSection,
        theme = theme,
        brandItems = items,
        content = { index ->
            BrandItem(
                brandItem = items[index],
                enabled = true,
                selected = false,
                brandItemClick = brandItemClick,
            )
        },
        brandItemClick = brandSectionClick,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BrandSectionContent(
    brandSection: SubCategorySection,
    theme: CardTheme,
    brandItems: List<ShopItemData>,
    content: @Composable (index: Int) -> Unit,
    brandItemClick: (SubCategorySection) -> Unit,
) {
    // The number of grid columns is taken from the theme dimensions
    val columns = FLTheme.dimens.brandGridColumns.toInt()
    // Ceiling division gives enough rows for a partial last row: 7 items in 3 columns gives (7 +
    // 2) / 3 = 3 rows, and an empty list gives 0 rows, so only the header is drawn.
    val rows = (brandItems.size + columns - 1) / columns
    Column(
        modifier = Modifier
            .background(
                color = if (theme == CardTheme.LIGHT) {
                    FLTheme.colorSchemes.lightColorScheme.background
                } else {
                    FLTheme.colorSchemes.darkColorScheme.background
                },
            )
            .padding(
                horizontal = FLTheme.dimens.horizontalPadding,
                vertical = FLTheme.dimens.verticalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The title's 0.75 weight shares the row with the button's 0.25 weight. When no button
            // is shown, the title is the only weighted child and takes the whole row.
            Text(
                modifier = Modifier
                    .weight(0.75f)
                    .withTestTag(brandSection.name ?: "")
                    .align(Alignment.CenterVertically)
                    .semantics(mergeDescendants = false) {
                        // Marking the title as a heading lets screen reader users jump between
                        // sections.
                        heading()
                    },
                text = brandSection.name ?: "",
                style = FLTheme.typography.headlineSmall,
                textAlign = TextAlign.Start,
                color = if (theme == CardTheme.LIGHT) {
                    FLTheme.colorSchemes.lightColorScheme.textPrimary
                } else {
                    FLTheme.colorSchemes.darkColorScheme.textOnDark
                },
            )
            // The button appears only when both items and cta are non-null, and only the presence
            // of items is checked.
            brandSection.items?.let {
                // ifEmpty turns an empty cta text into null, so both a missing and an empty text
                // fall back to the localized view_all string.
                val viewAllText = brandSection.cta?.text?.ifEmpty { null } ?: getComposeLocalizedString(
                    R.string.view_all,
                )
                // The spoken description combines the button text with the section name, and a
                // null name becomes an empty string.
                val viewAllDescription =
                    getComposeLocalizedString(R.string.btn_view_all_ada, viewAllText, brandSection.name ?: "")
                brandSection.cta?.let {
                    TertiaryButton(
                        text = viewAllText,
                        modifier = Modifier
                            .weight(0.25f)
                            .withTestTag(viewAllText)
                            .align(Alignment.CenterVertically)
                            .clearAndSetSemantics {
                                // clearAndSetSemantics drops the button's own child semantics, so
                                // assistive technology hears this description with the Button
                                // role.
                                contentDescription = viewAllDescription
                                role = Role.Button
                            },
                        style = FLTheme.typography.labelLarge.copy(textAlign = TextAlign.End),
                        contentColor = if (theme == CardTheme.LIGHT) {
                            FLTheme.colorSchemes.lightColorScheme.textPrimary
                        } else {
                            FLTheme.colorSchemes.darkColorScheme.textOnDark
                        },
                        onClick = {
                            brandItemClick.invoke(brandSection)
                        },
                    )
                }
            }
        }
        // Each child is a full-width Row, so the FlowRow stacks them one per line.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
        ) {
            repeat(rows) { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                ) {
                    repeat(columns) { column ->
                        val index = row * columns + column
                        // Every cell gets an equal-weight Box, even past the last item. With 7
                        // items in 3 columns, the last row holds one tile and two empty boxes, so
                        // that tile keeps the same width as the ones above.
                        Box(
                            modifier = Modifier
                                .weight(1f),
                        ) {
                            // This guard skips content for the empty cells in the last row, so the
                            // lambda never receives an index past the end of brandItems.
                            if (index < brandItems.size) {
                                content.invoke(index)
                            }
                        }
                    }
                }
            }
        }
    }
}
