/*
 * Draws a product card's horizontally scrolling strip of variant thumbnails on a listing screen.
 * VariantOptionsComponent places one VariantOptionItem per variant in a LazyRow and scrolls the
 * selected variant into view whenever its position changes. Each item shows its first image, an
 * accessibility description and, if selected, an underline. Tapping an image reports that variant
 * and its index through onUpdateProductCard; the row itself is wired to onNavigateToPdp.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAsyncImageParams
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier

@Composable
fun VariantOptionsComponent(
    colorsListIndex: Int,
    variants: List<VariantOptionsUi>,
    onNavigateToPdp: () -> Unit,
    onUpdateProductCard: (Int, VariantOptionsUi) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FLTheme.dimens.spacingMedium,
                end = FLTheme.dimens.spacingMedium
            ),
    ) {
        val listState = rememberLazyListState()
        // indexOfFirst gives -1 when no variant is selected, and coerceAtLeast turns that into 0.
        // With three variants and none selected, the row scrolls to the first item.
        val selectedIndex = variants.indexOfFirst { it.isSelected }.coerceAtLeast(0)

        LazyRow(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .clickableModifier(onNavigateToPdp)
        ) {
            // The qualified receiver is needed because VariantOptionItem extends BoxScope and the
            // LazyRow item scope is not one. The passed lambda ignores its argument and uses the
            // index and variant captured for this row position.
            itemsIndexed(variants) { index, variant ->
                this@BoxWithConstraints.VariantOptionItem(
                    colorsListIndex = colorsListIndex,
                    sublistIndex = index,
                    item = variant,
                    onUpdateVariants = { onUpdateProductCard(index, variant) }
                )
            }
        }

        // Keep the selected variant in view
        LaunchedEffect(selectedIndex) {
            // Keyed on selectedIndex, so the scroll runs on first composition and again only when
            // the selected position changes. Any animation still running is cancelled.
            listState.animateScrollToItem(selectedIndex)
        }
    }
}

@Composable
fun BoxScope.VariantOptionItem(
    colorsListIndex: Int,
    sublistIndex: Int,
    item: VariantOptionsUi,
    onUpdateVariants: ((VariantOptionsUi) -> Unit)?,
) {

    val view = LocalView.current

    // Both strings are built on every composition. The click handler announces the selected
    // wording even when the item is currently unselected, since the tap is about to select it.
    val variantSelectedString =
        getComposeLocalizedString(AppResources.string.accessibility_selected_color, item.color)
    val variantUnselectedString =
        getComposeLocalizedString(AppResources.string.cont_desc_unselected_plp_color_ways, item.color)

    // The description follows the current selection state. The tag joins the card index and
    // variant position, so the first variant of card 2 is tagged "2 product_color_ways 0".
    Column(
        modifier = Modifier
            .withRoleAndTag(
                contentDescription = if (item.isSelected) variantSelectedString else variantUnselectedString,
                tag = "$colorsListIndex product_color_ways $sublistIndex"
            )
            .width(FLTheme.dimens.variantOptionWidth)
            .wrapContentHeight()
            .align(alignment = Alignment.Center),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PelvaRelAsyncImage(
            model = item.images.first().url,
            params = FLAsyncImageParams(
                imageSize = ImageSize.SMALL,
                isCurrentlySelected = item.isSelected
            ),
            modifier = Modifier
                .clip(RectangleShape)
                .fillMaxWidth()
                .height(FLTheme.dimens.variantOptionImageHeight)
                .clickableModifier {
                    // When onUpdateVariants is null, nothing is reported, but the selection is
                    // still announced on the next line.
                    onUpdateVariants?.invoke(item)
                    view.announceForAccessibility(variantSelectedString)
                }
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingXSmall))
        // The underline is drawn only for the selected variant. The spacers above and below it are
        // present for every item.
        if (item.isSelected) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FLTheme.dimens.spacingXSmall,
                color = FLTheme.colorSchemes.base.selectedIndicator
            )
        }
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingMedium))
    }
}
