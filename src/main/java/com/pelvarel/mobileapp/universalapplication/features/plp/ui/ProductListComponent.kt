/*
 * Renders the product list page in Jetpack Compose as a lazy column of clickable product cards,
 * each showing an image, one badge, brand and name lines when a name exists, a price block, a
 * rating row and an optional variant chooser. ProductListComponent reads the products from
 * params.productSearchState and sends every user action back through params callbacks: analytics,
 * navigation status, card updates and loading more results. The next page is requested when the
 * last laid-out item is composed while fewer products are loaded than totalResult. The other
 * composables are stateless and take their styling from FLTheme and LocalColorSchemes.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.calculateDiscountPercentage
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.FLAsyncImageParams
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize
import com.pelvarel.mobileapp.core.designsystem.components.eldara.ImageBadge
import com.pelvarel.mobileapp.core.designsystem.components.eldara.SecondaryMessage
import com.pelvarel.mobileapp.core.designsystem.components.eldara.TextBadge
import com.pelvarel.mobileapp.core.designsystem.extensions.setRoleWithLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar.PdpRatingbar
import androidx.compose.ui.graphics.toArgb
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg

/**
 * Shows at most one badge. The text badge wins whenever textBadgeResponse is non-null, because the
 * let block returns Unit (non-null) and so skips run. The image badge appears only when there is
 * no text badge.
 */
@Composable
fun ProductBadges(productsUi: ProductsUi) {
    productsUi.textBadgeResponse?.let {
        it.TextBadge()
    } ?: run {
        productsUi.imageBadgeResponse?.let {
            it.ImageBadge()
        }
    }
}

/**
 * Picks the layout by comparing the formatted price strings, not the numeric values. A null
 * formatted value counts as an empty string, so any difference between the two strings selects the
 * sale layout. For example, "20.00" against "25.00" gives a sale price, a struck-through original
 * and a percent-off line, while two equal strings give one plain price.
 */
@Composable
fun ProductPrice(
    index: Int,
    productsUi: ProductsUi
) {
    val context = LocalContext.current
    val salePrice = productsUi.price.formattedValue ?: ""
    val standardPrice = productsUi.originalPrice.formattedValue ?: ""
    // The spoken sale label needs both prices, so it is built only when neither string is blank;
    // otherwise the sale price gets an empty content description.
    val accessibilityPrice =
        if (standardPrice.isNotBlank() && salePrice.isNotBlank())
            getLocalizedFormat(R.string.accessibility_item_on_sale, context, "%@", standardPrice, salePrice)
        else
            ""
    // Sale layout: the sale price uses the error colour and carries the combined accessibility
    // label. The original price is hidden from semantics so that screen readers do not read it
    // twice.
    if (standardPrice != salePrice) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.priceSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = salePrice,
                color = FLTheme.colorSchemes.scheme.persistentError,
                style = FLTheme.typography.price,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("product_sale_price $index")
                    .semantics { contentDescription = accessibilityPrice }
            )
            // The sale price already announces both prices
            Text(
                text = standardPrice,
                color = FLTheme.palette.textSecondary,
                style = FLTheme.typography.price,
                textDecoration = TextDecoration.LineThrough,
                textAlign = TextAlign.Start,
                maxLines = 1,
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("product_price $index")
                    .clearAndSetSemantics { }
            )
        }
    } else {
        // Prices are equal here, so only the sale price's formatted value is shown. When it is
        // null, no price text is emitted at all.
        productsUi.price.formattedValue?.let {
            Text(
                text = it,
                color = FLTheme.palette.textSecondary,
                style = FLTheme.typography.price,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("product_price $index")
            )
        }
    }
    // The percentage is computed on every composition but is displayed only under the same
    // string-inequality rule as the sale layout.
    val percentOff = calculateDiscountPercentage(productsUi.price.value, productsUi.originalPrice.value)
    if (standardPrice != salePrice) {
        Text(
            text = getLocalizedFormat(R.string.text_percentage_off, context, "%@", percentOff),
            color = FLTheme.colorSchemes.scheme.persistentError,
            style = FLTheme.typography.discount,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .wrapContentWidth()
                .testTag("saved_amount $index")
        )
    }
    // The secondary message is drawn only when its text is non-null, not merely when the response
    // object exists.
    if (productsUi.secondaryMessageResponse?.text != null) {
        productsUi.secondaryMessageResponse?.let {
            SecondaryMessage(it)
        }
    }
}

/**
 * Hosts the scrolling list, wires each card to navigation and analytics, and triggers paging. The
 * nested scroll connection lets a parent react to the list's scrolling.
 */
@Composable
fun ProductListComponent(
    params: ProductListScreenParams,
    nestedScrollConnection: NestedScrollConnection,
    isAccessibilityEnabled: Boolean,
    imageBaseUrl: String,
    navigateToProductDetails: (ProductDetailsArg) -> Unit
) {
    // The list state is remembered so the scroll position survives recomposition. It is also the
    // source of the item count used for paging.
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the total item count changes, not on every
    // scroll-driven layout pass.
    val totalItemsCount = remember {
        derivedStateOf { listState.layoutInfo.totalItemsCount }
    }
    val products = params.productSearchState.products
    LazyColumn(
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(bottom = FLTheme.dimens.ratingSpacing),
        modifier = Modifier.nestedScroll(nestedScrollConnection),
    ) {
        // Keys combine sku and index so that products with duplicate skus still get unique keys.
        // As a result, an item's key changes if its position shifts. Tapping a card first reports
        // the product, its index, the total result count and the current query to analytics. It
        // then navigates with the sku, the name and the search term (empty when null), and finally
        // calls onSetNavStatus.
        itemsIndexed(
            products,
            key = { index, product -> "${product.sku}_$index" }
        ) { index, product ->
            val onNavigateToPdp = {
                val productSku = product.sku
                val productSearchState = params.productSearchState
                params.sendDataToAnalytics(
                    product,
                    index,
                    productSearchState.totalResult,
                    productSearchState.currentQuery.query.value
                )
                navigateToProductDetails(
                    ProductDetailsArg(
                        sku = productSku,
                        title = product.name,
                        searchTerm = productSearchState.searchTerm ?: ""
                    )
                )
                params.onSetNavStatus()
            }
            // Only the bottom-end corner is rounded, with a radius that depends on isDismissible.
            // ProductImage applies the same rule so that the image corner matches the card corner.
            val shape = if (LocalColorSchemes.current.isDismissible()) {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.alternateCornerRadius)
            } else {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
            }
            val colors = CardDefaults.cardColors(
                containerColor = FLTheme.colorSchemes.scheme.containerHigh
            )
            // The whole card is one click target that runs the same navigation path as the variant
            // chooser.
            Card(
                colors = colors,
                shape = shape,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FLTheme.dimens.cardHorizontalPadding, vertical = FLTheme.dimens.cardContentPadding)
                    .clickable(onClick = { onNavigateToPdp() })
                    .testTag("product_card $index")
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.cardContentPadding, Alignment.Start),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(FLTheme.dimens.cardContentPadding)
                ) {
                    // The Box fixes the height to productImageSize. ProductImage sets the same
                    // width and fills that height, so the image is square.
                    Box(modifier = Modifier.height(FLTheme.dimens.productImageSize)) {
                        // An empty imageUrl falls back to the base URL joined with the sku. For
                        // example, base "img/" and sku "123" give "img/123".
                        ProductImage(
                            imageUrl = product.imageUrl.takeIf { it.isNotEmpty() } ?: "$imageBaseUrl${product.sku}",
                            index = index
                        )
                    }
                    // The outer column spaces the text block apart from the rating row. The inner
                    // column groups the badge, name and price with tighter spacing.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.cardHorizontalPadding, Alignment.Top),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = FLTheme.dimens.cardContentPadding)
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.cardContentPadding, Alignment.CenterVertically),
                            horizontalAlignment = Alignment.Start
                        ) {
                            ProductBadges(productsUi = product)
                            // The name block is skipped for products with a null name, and the
                            // colour line from baseOptions is skipped along with it.
                            product.name?.let {
                                ProductInfo(index, it, product.baseOptions)
                            }
                            ProductPrice(index, product)
                        }
                        ProductRating(index = index, rating = product.reviewRatings)
                    }
                }
                // Selecting a variant item navigates the same way as tapping the card. Choosing a
                // colour asks the caller to update this card through the (index, variant index,
                // variant) triple.
                if (product.variantOptionsUi.isNotEmpty()) {
                    VariantOptionsComponent(
                        colorsListIndex = index,
                        variants = product.variantOptionsUi,
                        onNavigateToPdp = { onNavigateToPdp() },
                        onUpdateProductCard = { variantIndex, variant ->
                            params.onUpdateProductCard(Triple(index, variantIndex, variant))
                        }
                    )
                }
            }
            // The list holds only product items, so totalItemsCount − 1 is the last product's
            // index. Before the first layout the count is 0, so the condition cannot match. For
            // example, with 20 of 57 results loaded, composing item 19 requests more. Once items
            // 20–39 arrive, item 19 is no longer last, and item 39 fires next. Paging stops when
            // products.size equals totalResult.
            if (index == totalItemsCount.value - 1 && products.size != params.productSearchState.totalResult)
                // LaunchedEffect(Unit) fires once each time this condition enters composition, so
                // scrolling away and back to the last item can request the next page again.
                LaunchedEffect(Unit) { params.onLoadMore() }
        }
    }
}

/**
 * Renders one product image. Clip is applied before background, so the background fill is also
 * rounded to the card's corner shape.
 */
@Composable
fun ProductImage(imageUrl: String, index: Int, size: ImageSize = ImageSize.LARGE) {
    val shape = if (LocalColorSchemes.current.isDismissible()) {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.alternateCornerRadius)
    } else {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
    }
    PelvaRelAsyncImage(
        model = imageUrl,
        params = FLAsyncImageParams(
            imageSize = size
        ),
        modifier = Modifier
            .clip(shape)
            .width(FLTheme.dimens.productImageSize)
            .fillMaxHeight()
            .background(FLTheme.palette.imageBackground)
            .testTag("product_image $index")
    )
}

/**
 * Splits the name into a brand line of up to three lines and a secondary line of one line, each
 * ellipsized.
 */
@Composable
fun ProductInfo(index: Int, name: String, productColor: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The destructured pair gives the primary line as the first value and the secondary text
        // as the second.
        val (brand, productName) = name.splitPair()
        Text(
            text = brand,
            color = FLTheme.colorSchemes.scheme.textPrimary,
            style = FLTheme.typography.productName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            modifier = Modifier
                .wrapContentWidth()
                .testTag("product_name $index")
        )
        Text(
            text = productName,
            color = FLTheme.palette.textSecondary,
            style = FLTheme.typography.productCategory,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .wrapContentWidth()
                .testTag("product_category $index")
        )
    }
    // This Text sits outside the Column, so it is emitted directly into the caller's layout and
    // picks up the caller's spacing rather than this column's.
    Text(
        text = productColor,
        color = FLTheme.palette.textSecondary,
        style = MaterialTheme.typography.labelMedium,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier
            .wrapContentWidth()
            .testTag("product_color $index")
    )
}

/**
 * Builds a spoken label by joining localized fragments with the raw values. For example, rating
 * 4.5 and 12 reviews insert "4.5" and "12" between the fragments. The label is built even when the
 * bar is hidden, but it is only used when both values are positive and therefore non-null.
 */
@Composable
fun ProductRating(index: Int, rating: ReviewRating?) {
    val context = LocalContext.current
    // The Row is always emitted, even when it stays empty because the product has no positive
    // rating and review count.
    Row(
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.ratingSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val label = getLocalizedString(R.string.cont_desc_avg_rating, context) +
                "${rating?.rating}" +
                getLocalizedString(R.string.cont_desc_out_of_five, context) +
                "${rating?.reviews}" +
                getLocalizedString(R.string.cont_desc_reviews, context)
        // Only rated products with reviews show the rating bar
        if ((rating?.rating ?: 0.0) > 0.0 && (rating?.reviews ?: 0L) > 0L) {
            // The theme star colour is passed as an ARGB Int widened to Long, and the star size as
            // the raw dp value.
            PdpRatingbar(
                rating = rating?.rating,
                reviewCount = rating?.reviews,
                modifier = Modifier.setRoleWithLabel(
                    label = label,
                    testTag = "average_rating $index"
                ),
                color = FLTheme.palette.ratingStar.toArgb().toLong(),
                starSize = FLTheme.dimens.spacingMedium.value,
                textStyle = FLTheme.typography.caption,
            )
        }
    }
}

/**
 * Same rating rule and label as ProductRating, but the star colour comes from the caller and the
 * test tag is fixed to "pdp_average_rating 0", so only one instance per screen is expected for
 * tests.
 */
@Composable
fun ProductReviewSummary(
    rating: ReviewRating?,
    starColor: Color,
    showSeparator: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.ratingSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val label = getLocalizedString(R.string.cont_desc_avg_rating, context) +
                    "${rating?.rating}" +
                    getLocalizedString(R.string.cont_desc_out_of_five, context) +
                    "${rating?.reviews}" +
                    getLocalizedString(R.string.cont_desc_reviews, context)
            if ((rating?.rating ?: 0.0) > 0.0 && (rating?.reviews ?: 0L) > 0L) {
                PdpRatingbar(
                    modifier = Modifier.setRoleWithLabel(
                        label = label,
                        testTag = "pdp_average_rating 0"
                    ),
                    rating = rating?.rating,
                    reviewCount = rating?.reviews,
                    color = starColor.toArgb().toLong(),
                    starSize = FLTheme.dimens.spacingMedium.value,
                    textStyle = FLTheme.typography.caption
                )
            }
        }
        // With the default showSeparator of true, a square spacer of cardContentPadding follows
        // the row, even when the rating bar is hidden.
        if (showSeparator)
            Spacer(modifier = Modifier.size(FLTheme.dimens.cardContentPadding))
    }
}
