/*
 * Renders a themed shop section: a header row with a title and an optional view-all button, above
 * a row of cards that scrolls sideways. HorizontalScrollableList owns the layout and calls its
 * content lambda once for each index of params.items. The two wrappers read the item at that index
 * and build a CategoryCard from it. They differ only in what a card tap reports: the cta value as
 * a string, or the whole item. The header button, when shown, calls cardComponentClick.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme

@Composable
fun HorizontalScrollableList(
    params: HorizontalScrollableListParams,
    cardComponentClick: () -> Unit,
    content: @Composable (Int) -> Unit
) {
    // The section's width is capped at the screen width in dp from the current configuration, and
    // the card row scrolls inside that width.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // The theme is matched by comparing value fields, so any cardTheme whose value differs from
    // LIGHT's gets the dark surface, not only a dark theme. The same test picks the title, button
    // and card colours below.
    val backgroundColor = if (params.cardTheme.value == CardTheme.LIGHT.value)
        FLTheme.colorSchemes.light.surface else FLTheme.colorSchemes.dark.surface
    val dimens = FLTheme.dimens

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .widthIn(max = screenWidth.dp)
            .padding(
                horizontal = dimens.sectionPadding,
                vertical = dimens.sectionVerticalPadding
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(dimens.sectionPadding)
                    .withTestTag(params.cardTitleHeader)
                    .align(Alignment.CenterVertically)
                    .semantics { heading() },
                text = params.cardTitleHeader,
                style = FLTheme.typography.headlineSmall,
                color = if (params.cardTheme.value == CardTheme.LIGHT.value)
                    FLTheme.colorSchemes.light.onSurfaceVariant
                else
                    FLTheme.colorSchemes.dark.onSurface,
                textAlign = TextAlign.Start
            )

            // This weighted spacer takes all the width the title leaves, which pushes the view-all
            // button to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // No button is drawn when the section has no cta. A null cta text becomes an empty
            // string for the label, for the test tag and for the first argument of the spoken
            // description; the second argument is the header title.
            params.ctaAction?.let { cta ->
                val contentDescription = getComposeLocalizedString(
                    AppResources.string.btn_view_all_ada,
                    arrayOf(cta.text ?: "", params.cardTitleHeader)
                )
                TertiaryButton(
                    text = cta.text ?: "",
                    modifier = Modifier
                        .withTestTag(cta.text ?: "")
                        .align(Alignment.CenterVertically)
                        .clearAndSetSemantics {
                            // Replacing the button's semantics means screen readers announce only
                            // this localized description, not the visible label.
                            this.contentDescription = contentDescription
                        },
                    onClick = cardComponentClick,
                    style = FLTheme.typography.labelLarge.copy(textAlign = TextAlign.End),
                    contentColor = if (params.cardTheme.value == CardTheme.LIGHT.value)
                        FLTheme.colorSchemes.light.onSurfaceVariant
                    else
                        FLTheme.colorSchemes.dark.onSurface

                )
            }
        }

        // The scroll state is remembered across recompositions, so the scroll offset is kept. With
        // no items this row is empty, but the header still shows.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(top = dimens.sectionPadding),
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the index is passed, so the content lambda must read the same params.items
            // list.
            for (index in params.items.indices) {
                content(index)
            }
        }
    }
}

@Composable
fun HorizontalScrollableListWithStyle(
    params: HorizontalScrollableListParams,
    cardComponentClick: () -> Unit,
    style: TextStyle = FLTheme.typography.labelMedium,
    categoryClick: (String) -> Unit
) {
    // A tap reports nothing when the item has no cta or the cta's value is null; otherwise the
    // value is passed on through toString. The title falls back from title to name to an empty
    // string, and a missing image or url gives an empty imageUrl.
    HorizontalScrollableList(
        params = params,
        cardComponentClick = cardComponentClick,
        content = { index ->
            val item = params.items[index]
            CategoryCard(
                theme = params.cardTheme,
                orientation = params.orientation,
                imageUrl = item.image?.url ?: "",
                title = item.title ?: item.name ?: "",
                modifier = Modifier,
                style = style,
                categoryClick = { item.cta?.value?.let { categoryClick(it.toString()) } }
            )
        }
    )
}

/**
 * Image carousel of shop items: each item becomes a CategoryCard whose tap reports the item
 * itself, so the caller can act on its CTA and name.
 */
@Composable
fun HorizontalScrollableImagesComponent(
    params: HorizontalScrollableListParams,
    cardComponentClick: () -> Unit,
    style: TextStyle = FLTheme.typography.labelMedium,
    onItemClick: (ShopItemData) -> Unit
) {
    // Builds the same card as the cta-based variant, but a tap hands over the item itself, even
    // when the item has no cta.
    HorizontalScrollableList(
        params = params,
        cardComponentClick = cardComponentClick,
        content = { index ->
            val item = params.items[index]
            CategoryCard(
                theme = params.cardTheme,
                orientation = params.orientation,
                imageUrl = item.image?.url ?: "",
                title = item.title ?: item.name ?: "",
                modifier = Modifier,
                style = style,
                categoryClick = { onItemClick(item) }
            )
        }
    )
}

@Composable
fun CategoryCard(
    theme: CardTheme,
    orientation: String,
    imageUrl: String,
    title: String,
    modifier: Modifier,
    style: TextStyle,
    categoryClick: () -> Unit
) {
    val dimens = FLTheme.dimens

    // Modifier order matters here: the end padding comes before clickable and before the
    // background added below, so the gap between cards neither takes taps nor shows the card
    // colour. Width is capped at dimens.cardHeight, the same value the image uses as its width.
    val sharedModifier = modifier
        .widthIn(max = dimens.cardHeight)
        .padding(end = dimens.spacing)
        .clickable(onClick = categoryClick)

    val backgroundColor = if (theme.value == CardTheme.LIGHT.value)
        FLTheme.colorSchemes.light.surface else FLTheme.colorSchemes.dark.surface

    Column(
        modifier = sharedModifier.background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only the exact string "portrait" picks the portrait height; any other orientation,
        // including a different case, gets the landscape one.
        val imageHeight = if (orientation == "portrait")
            dimens.imageWidthPortrait else dimens.imageWidthLandscape

        PelvaRelAsyncImage(
            model = imageUrl,
            modifier = Modifier
                .height(imageHeight)
                .width(dimens.cardHeight)
                .clearAndSetSemantics {
                    // The image's own semantics are replaced by a click action with an empty label
                    // whose handler returns false, which reports the action as not handled; taps
                    // are taken by the card's clickable.
                    onClick("") { false }
                    this.contentDescription = "" // empty description for decorative image
                },
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(dimens.spacing))

        // The title is centred under the image and carries a fixed test tag, the same on every
        // card.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight()
                .padding(dimens.textPadding)
                .withTestTag("shop_catagery_text"),
            style = style,
            textAlign = TextAlign.Center,
            color = if (theme.value == CardTheme.LIGHT.value)
                FLTheme.colorSchemes.light.onSurface else FLTheme.colorSchemes.dark.onSurface
        )
    }
}
