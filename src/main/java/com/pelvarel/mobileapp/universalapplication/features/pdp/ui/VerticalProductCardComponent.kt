/*
 * Renders a horizontally scrolling rail of product cards, each with a square image carrying a
 * badge, the name and category, colour, prices and an optional secondary message. ProductsSection
 * passes its arguments unchanged to ProductsRail, which lays out one ProductCard per list item and
 * keeps every card at a shared minimum height. Each card takes a fixed fraction of the screen
 * width, picks its corner shape from the app UI config and builds its click handler from the
 * product, its index and the view model. The smaller composables read fields of AEMProductsUi and
 * tag their nodes with the item index so tests can address each card.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.calculateDiscountPercentage
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.eldara.ImageBadge
import com.pelvarel.mobileapp.core.designsystem.components.eldara.SecondaryMessage
import com.pelvarel.mobileapp.core.designsystem.components.eldara.TextBadge
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.common.parsePrice
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel

@Composable
fun ProductsSection(
    titleAem: String,
    productList: List<AEMProductsUi>,
    isComingSoonLabelRequired : Boolean,
    navigateToProductDetails: (AEMProductsUi) -> Unit
) {
    ProductsRail(titleAem, productList, isComingSoonLabelRequired, navigateToProductDetails)
}

@Composable
fun ProductsRail(
    titleAem: String,
    productList: List<AEMProductsUi>,
    isComingSoonLabelRequired : Boolean,
    navigateToProductDetails: (AEMProductsUi) -> Unit
) {
    // Tallest card height seen so far, so every card in the rail gets the same height
    var itemHeight by remember { mutableStateOf(0.dp) }
    // Density is read here because onSizeChanged reports pixels while itemHeight is kept in dp.
    val density = LocalDensity.current
    LazyRow(
        contentPadding = PaddingValues(horizontal = FLTheme.dimens.spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The index reaches the card's test tags and click action, so the third item is tagged
        // "product_card 2". The add-to-cart and label flags passed below are always opposite: a
        // coming-soon rail shows the product label and hides add-to-cart.
        itemsIndexed(productList) { index, streamingProduct ->
            ProductCard(
                titleAem,
                streamingProduct,
                navigateToProductDetails = navigateToProductDetails,
                index = index,
                modifier = Modifier
                    .defaultMinSize(minHeight = itemHeight)
                    .onSizeChanged { size ->
                        val height = with(density) {
                            // Converts the measured pixel height to dp, so on a density of 2.0 a
                            // 680px card becomes 340dp.
                            size.height.toDp()
                        }
                        // The height only ever grows, and an equal or shorter card leaves the
                        // state alone, so measuring does not keep triggering recomposition.
                        // Example: cards measuring 300dp and then 340dp leave itemHeight at 340dp,
                        // and the first card is laid out at least 340dp tall on its next pass.
                        if (itemHeight < height) {
                            itemHeight = height
                        }
                    },
                showAddToCart = !isComingSoonLabelRequired,
                showProductLabel = isComingSoonLabelRequired
            )
        }
    }
}

/**
 * productDetailsViewModel defaults to the Hilt-provided instance and is only handed to the click
 * action here.
 */
@Composable
internal fun ProductCard(
    titleAem:String,
    product: AEMProductsUi,
    index: Int,
    navigateToProductDetails: (AEMProductsUi) -> Unit,
    modifier: Modifier,
    productDetailsViewModel: ProductDetailsViewModel = hiltViewModel(),
    showAddToCart: Boolean = true,
    showProductLabel: Boolean = false,
) {
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val widthFraction = 0.45f
    // The card width is 45% of the current screen width in dp, so on a 400dp-wide screen each card
    // is 180dp wide whatever its content.
    val cardWidth = screenWidthDp * widthFraction
    // Only the bottom-end corner is rounded, since RoundedCornerShape leaves bottomStart at 0dp.
    // It uses the large radius when the app UI config reports isDismissible and the small radius
    // otherwise.
    val cardShape = if (LocalAppUiConfig.current.isDismissible()) {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadiusLarge
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadiusSmall
        )
    }
    Box(
        modifier = Modifier
    ) {
        // The caller's modifier comes first, so the rail's shared minimum height wraps the fixed
        // width and bottom padding. Because clickable follows the padding, the bottom spacing lies
        // outside the tappable area.
        Card(
            modifier = modifier
                .width(cardWidth.dp)
                .padding(bottom = FLTheme.dimens.spacingMedium)
                .clickable(
                    role = Role.Button,
                    onClick = ProductClickAction(product, navigateToProductDetails, productDetailsViewModel, index, showProductLabel, titleAem)
                )
                .withTestTag("product_card $index"),
            shape = cardShape,
            colors = CardDefaults.cardColors(
                containerColor = FLTheme.colorSchemes.base.cardBackground
            ),
        ) {
            ProductCardColumn(product, index, showAddToCart, showProductLabel)
        }
    }
}

@Composable
fun ProductImage(imageUrl: String?, badgeResponse: Badges?, productsUi: AEMProductsUi, index: Int) {
    // This is the same corner rule as ProductCard, so the image area and the card share their
    // bottom-end rounding.
    val imageShape = if (LocalAppUiConfig.current.isDismissible()) {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadiusLarge
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadiusSmall
        )
    }
    // Applied after the padding, aspectRatio(1f) makes the image area a square as wide as the
    // space left inside the medium padding. clip then trims both the background and the image to
    // the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = FLTheme.dimens.spacingMedium,
                vertical = FLTheme.dimens.spacingMedium
            )
            .aspectRatio(1f)
            .clip(imageShape)
            .background(
                color = FLTheme.palette.imageBackground,

                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit keeps the whole product image visible inside the square instead of
        // cropping it, leaving the image background showing around it.
        PelvaRelAsyncImage(
            model = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .padding(FLTheme.dimens.spacingSmall)
                .withTestTag("product_image $index"),
            contentScale = ContentScale.Fit
        )
        // The badge is declared after the image, so it is drawn over it, in the bottom-start
        // corner.
        ProductBadges(
            productsUi,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(FLTheme.dimens.spacingSmall)
        )
    }
}

@Composable
fun ProductNameAndCategory(nameAndCategory: String, index: Int) {
    // splitPair divides the combined string into name and category. The name may wrap to three
    // lines, while the category is cut to a single ellipsized line.
    val (name, category) = nameAndCategory.splitPair()
    Text(
        text = name,
        modifier = Modifier
            .wrapContentHeight()
            .withTestTag("product_name $index"),
        style = FLTheme.typography.productNameText,
        textAlign = TextAlign.Start,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis
    )
    Text(
        text = category,
        modifier = Modifier
            .wrapContentWidth()
            .withTestTag("product_category $index")
            .padding(
                top = FLTheme.dimens.spacingSmall
            ),
        style = FLTheme.typography.captionText,
        color = FLTheme.palette.secondaryText,
        textAlign = TextAlign.Start,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    // The spacer adds medium spacing below the category before whatever the card places next.
    Spacer(modifier = Modifier.height(FLTheme.dimens.spacingMedium))
}

@Composable
fun ProductColor(colour: String, index: Int) {
    // The colour uses the same caption style, secondary colour and single ellipsized line as the
    // category.
    Text(
        text = colour,
        modifier = Modifier
            .wrapContentWidth()
            .withTestTag("product_color $index"),
        style = FLTheme.typography.captionText,
        color = FLTheme.palette.secondaryText,
        textAlign = TextAlign.Start,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ProductPrices(index: Int, productsUi: AEMProductsUi) {
    // Both formatted strings are displayed as given, and either may be null.
    val price: String? = productsUi.price.formattedValue
    val originalPrice: String? = productsUi.originalPrice.formattedValue

    // The sale layout is used only when the product is flagged on sale and the two formatted
    // prices differ, with null compared as an empty string. Example: a sale item priced "20.00"
    // against "25.00" gets the sale row, while equal strings fall through to the plain branch.
    if (productsUi.isSaleProduct && (originalPrice ?: "") != (price ?: "")) {
        // Screen readers get a single state description naming both the original and the sale
        // price, rather than relying on the visual strikethrough.
        val a11yDiscountedPriceText = getComposeLocalizedString(
            R.string.accessibility_item_on_sale,
            originalPrice ?: "",
            price ?: ""
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .semantics {
                    this.stateDescription = a11yDiscountedPriceText
                }
                .padding(
                    top = FLTheme.dimens.spacingTiny
                )
        ) {
            // The sale price comes first in the sale colour, followed by the original price on one
            // line with a strikethrough.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("product_sale_price $index"),
                style = FLTheme.typography.priceText,
                text = price ?: "",
                color = FLTheme.colorSchemes.base.saleText,
                textAlign = TextAlign.Start,
            )
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("product_price $index"),
                style = FLTheme.typography.strikethroughPriceText,
                text = originalPrice ?: "",
                color = FLTheme.palette.secondaryText,
                textAlign = TextAlign.Start,
                textDecoration = TextDecoration.LineThrough,
                maxLines = 1
            )
        }
    } else {
        // Outside the sale layout only the original price is shown, and no price text at all when
        // it is null.
        if (originalPrice != null) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("product_price $index"),
                style = FLTheme.typography.priceText,
                text = originalPrice,
                color = FLTheme.palette.secondaryText,
                textAlign = TextAlign.Start,
            )
        }
    }
    // The percentage is computed from the parsed values only when both formatted strings exist.
    // Otherwise it is 0, which hides the label below.
    val savedAmount = if (productsUi.price.formattedValue != null && productsUi.originalPrice.formattedValue != null) {
        calculateDiscountPercentage(
            parsePrice(productsUi.price.formattedValue ?: ""), parsePrice(productsUi.originalPrice.formattedValue ?: "")
        )
    } else {
        0
    }

    // The percentage-off label needs both the sale flag and a positive percentage, so a sale item
    // whose computed discount is 0 shows no label.
    if (productsUi.isSaleProduct && savedAmount > 0) {
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .withTestTag("saved_amount $index"),
            style = FLTheme.typography.captionText,
            text = getComposeLocalizedString(R.string.text_percentage_off, savedAmount),
            color = FLTheme.colorSchemes.base.saleText,
            textAlign = TextAlign.Start,
        )
    }
    // The secondary message is shown only when it exists and carries non-null text.
    if (productsUi.secondaryMessageResponse?.text != null) {
        productsUi.secondaryMessageResponse?.let {
            SecondaryMessage(
                response = it
            )
        }
    }
}

@Composable
fun ProductBadges(product: AEMProductsUi, modifier: Modifier) {
    // A text badge takes precedence, and the image badge is the fallback used when
    // textBadgeResponse is null. Both receive the caller's modifier, which places them in the
    // image corner.
    product.textBadgeResponse?.let {
        it.TextBadge(
            modifier
        )
    } ?: run {
        product.imageBadgeResponse?.let {
            it.ImageBadge(
                modifier
            )
        }
    }
}
