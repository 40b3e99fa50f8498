/*
 * Turns one integer `kind` and an untyped `payload` into a three-argument function, so a single
 * class can stand in for many different UI lambdas and callbacks. `invoke` picks a branch by
 * `kind`, and each branch casts `payload` and the three arguments to the types it expects. Most
 * branches treat the arguments as a receiver scope, a `Composer` and change flags, and pass them
 * through `runComposable` to a composable body. Kind 0 is a measure block that caps width, and
 * kinds 6 and 13 are plain callbacks into a view model and a `NavController`. The private render
 * helpers are reached only from kinds 10, 12 and 14, and a `payload` of the wrong type for its
 * kind makes that branch throw at its cast.
 */
package app.lambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.normalizeWhitespace
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLAutoSizeText
import com.pelvarel.mobileapp.core.designsystem.components.FLImageRound
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileBottomButton
import com.pelvarel.mobileapp.core.designsystem.components.FontSizeRange
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelSubcomposeAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityHeading
import com.pelvarel.mobileapp.core.designsystem.extensions.groupForAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.BannerCarousel
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestProductDetail
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.showNameAndTierRow
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.OrderHistoryCardItem
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.onUpdateGiftCardErrorValues
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.setGiftCardMessageAndRecipientNameValuesForCart
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RatingSummary
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewedCustomerView
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParam
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.productFilterView
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.stripesBanner
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeTopBar
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnProductOverlay
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

import java.util.Locale

/**
 * `kind` is fixed at construction and picks the branch on every call. Values 0 to 15 have their
 * own branches, and any other value, negative ones included, falls to the try-on detail card in
 * `else`. `payload` is never checked up front; each branch casts it when it runs, so a mismatch
 * shows up only when that branch is invoked.
 */
class ComposeSectionLambda(val kind: Int, val payload: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stacks a logo row over a patterned box that layers three children: the announcement text at
     * the top, the product image in the middle, and the name and reveal banner at the bottom.
     */
    @Composable
    private fun renderWinnerCard(scope: ColumnScope) {
        // A null payload, or one that is not a `LaunchedProducts`, makes this cast throw before
        // anything is drawn.
        val launchedProduct = payload as LaunchedProducts
        // The padding has no bottom edge, so the logo row sits directly on the patterned box below
        // it, with both sharing the card background.
        Row(
            modifier = Modifier
                .background(FLTheme.colors.cardBackground)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = FLTheme.dimens.spacingLarge,
                    top = FLTheme.dimens.spacingLarge,
                    end = FLTheme.dimens.spacingLarge
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's description comes from the shared string config, so screen readers
            // announce the logo in the current language.
            Image(
                painter = painterResource(id = PelvaRelIcons.stripesLogo),
                contentDescription = getComposeLocalizedString(LocalCommonStringConfig.current.stripesIconDescription),
                modifier = Modifier.withTestTag("fl_stripes_icon")
            )
        }

        // All three children share this one `Box` and are placed only by their own `align`, so
        // they overlap in layers over the pattern. The pattern is painted with `Fit` behind them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(FLTheme.colors.cardBackground)
                .paint(
                    painterResource(id = PelvaRelIcons.stripesPattern),
                    contentScale = ContentScale.Fit
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // The text is uppercased with `Locale.ROOT` so the result does not change with the
            // device locale. Setting the line height to the largest font size keeps a wrapped
            // announcement from spacing out beyond that size while the text auto-sizes within the
            // range.
            FLAutoSizeText(
                getComposeLocalizedString(AppResources.string.label_all_yours).uppercase(Locale.ROOT),
                FontSizeRange(TypographyTokens.fontSizeSmall, TypographyTokens.fontSizeLarge),
                Modifier
                    .wrapContentSize()
                    .align(Alignment.TopCenter)
                    .withTestTag("entries_winner_announcement_text"),
                FLTheme.colors.announcementText,
                textAlign = TextAlign.Center,
                style = FLTheme.displayTypography.announcement.copy(lineHeight = TypographyTokens.fontSizeLarge)
            )

            // `clearAndSetSemantics` replaces the image's own semantics with the product name, so
            // assistive tools read the name for this area. The top padding pushes the image down
            // below the announcement text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center)
                    .padding(
                        start = FLTheme.dimens.spacingMedium,
                        top = FLTheme.dimens.productTopPadding,
                        end = FLTheme.dimens.spacingMedium
                    )
                    .clearAndSetSemantics { contentDescription = launchedProduct.name },
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PelvaRelAsyncImage(
                    launchedProduct.productImage,
                    Modifier
                        .width(FLTheme.dimens.launchedImageWidth)
                        .wrapContentHeight()
                        .withTestTag("launched_product_image")
                )
            }

            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                Text(
                    text = launchedProduct.name,
                    modifier = Modifier
                        .padding(bottom = FLTheme.dimens.iconSize)
                        .align(Alignment.CenterHorizontally)
                        .withTestTag("release_product_name"),
                    color = FLTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.bodyBold,
                )
                // If the reservation, its event or `onlineRevealAt` is null, the banner gets an
                // empty string instead.
                stripesBanner(launchedProduct.reservation?.event?.onlineRevealAt ?: "")
            }
        }
    }

    /**
     * A null payload renders nothing. A non-null payload that is not `ImageData` makes the cast
     * throw.
     */
    @Composable
    private fun renderItemImage(scope: LazyItemScope) {
        (payload as ImageData?)?.let {
            // The image fills the width at the fixed banner height, and `Fit` scales it to fit
            // inside that box without cropping.
            PelvaRelSubcomposeAsyncImage(
                it.url,
                Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.bannerImageHeight),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Shows a heading and up to two try-on overlays. A null list still draws the padded, tinted
     * column, but leaves it empty.
     */
    @Composable
    private fun renderTryOnCards(scope: ColumnScope) {
        val products = payload as List<TryOnRequestProductDetail>?
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .background(FLTheme.colors.imageBackground)
                .padding(all = FLTheme.dimens.spacingDefault),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall, Alignment.Top)
        ) {
            if (products != null) {
                Text(
                    text = getComposeLocalizedString(AppResources.string.finding_your_shoes),
                    modifier = Modifier.padding(
                        start = FLTheme.dimens.spacingSmall,
                        top = FLTheme.dimens.spacingDefault
                    ),
                    color = FLTheme.colors.textHeading,
                    style = FLTheme.typography.title
                )

                // A single product gets the full width. Every other size, including an empty list,
                // goes to the row branch below. An empty list shows the heading over an empty row.
                if (products.size == 1) {
                    TryOnProductOverlay(Modifier.fillMaxWidth(), products.first())
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingTight)
                    ) {
                        // Each of the first two products gets `weight(1f)`, so the two overlays
                        // split the row width equally.
                        products.take(2).forEach { tryOnProduct ->
                            TryOnProductOverlay(Modifier.weight(1f), tryOnProduct)
                        }
                        // The count text reports how many products were not shown. For example, 5
                        // products show two overlays and the label receives 5 - 2 = 3.
                        if (products.size > 2) {
                            Text(
                                text = getComposeLocalizedString(
                                    AppResources.string.hidden_products_list_size,
                                    products.size - 2
                                ),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = FLTheme.dimens.spacingDefault),
                                color = FLTheme.colors.textTertiary,
                                style = FLTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }

    // A composable lambda compiles to a function of (scope, Composer, changed flags);
    // this forwards the raw arguments of invoke() to such a lambda.
    @Suppress("UNCHECKED_CAST")
    private fun <S> runComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
        (content as (S, Composer, Int) -> Unit).invoke(scope as S, composer as Composer, changed as Int)
    }

    // Runs the body selected by `kind` with the receiver and arguments of the lambda it stands for.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only branch 0 returns its own value. Every other branch falls through to the `Unit`
        // return at the end.
        when (kind) {
            0 -> {
                // Branch 0 has the signature of a layout measure block: a `MeasureScope`, a
                // `Measurable` to measure, and the incoming `Constraints`.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // `payload` is a `Dp` cap turned into pixels with the scope's density. For
                // example, 120.dp at density 2.0 gives 240 px.
                val maxWidth = with(scope) { (payload as Dp).roundToPx() }
                // Only the maximum width is replaced; the other three bounds are passed through.
                // The cap replaces the incoming maximum rather than being combined with it.
                // `Constraints` rejects a maximum below the minimum, so the converted cap must be
                // at least `constraints.minWidth`.
                val placeable = measurable.measure(
                    Constraints(constraints.minWidth, maxWidth, constraints.minHeight, constraints.maxHeight)
                )
                // The layout reports exactly the child's measured size and places the child at the
                // origin. `placeRelative` mirrors the position in right-to-left layouts.
                return scope.layout(placeable.width, placeable.height, emptyMap()) {
                    placeable.placeRelative(0, 0)
                }
            }
            // Branch 1 wraps a composable content lambda from `payload` in a full-width, centered
            // `Column`. The lambda runs with that inner `Column`'s scope, not the scope passed in
            // as `p1`.
            1 -> runComposable<ColumnScope>(p1, p2, p3) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    (payload as @Composable ColumnScope.() -> Unit)()
                }
            }
            // Branch 2 draws only the button's text with the button's own color and style. The
            // `RowScope` receiver is not used.
            2 -> runComposable<RowScope>(p1, p2, p3) {
                val button = payload as FLProductItemHorizontalTileBottomButton
                Text(text = button.text, color = button.textColor, style = button.textStyle)
            }
            // Branch 3 draws a banner carousel entry: a round tinted icon beside a title, centered
            // vertically in the available space.
            3 -> runComposable<ColumnScope>(p1, p2, p3) {
                val carousel = payload as BannerCarousel
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = FLTheme.dimens.spacingLarge)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A missing image or URL is passed as an empty string, and the icon is
                        // tinted with the theme's icon tint.
                        FLImageRound(
                            carousel.image?.url ?: "",
                            FLTheme.shapes.bannerImageTint,
                            Modifier.size(FLTheme.dimens.bannerIconSize),
                            null,
                            ColorFilter.tint(FLTheme.colors.iconTint)
                        )
                        // `weight(1f)` gives the title whatever width the icon leaves, and long
                        // titles stop at three lines with an ellipsis. Its color is the same
                        // `bannerImageTint` value passed to the image above.
                        Text(
                            text = carousel.title ?: "",
                            modifier = Modifier
                                .padding(start = FLTheme.dimens.spacingDefault)
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = FLTheme.displayTypography.bannerTitle.copy(color = FLTheme.shapes.bannerImageTint)
                        )
                    }
                }
            }
            // Branch 4 shows the member's name and tier row, then a row with the member label, the
            // member number and the tier.
            4 -> runComposable<ColumnScope>(p1, p2, p3) {
                val state = payload as FlxState
                showNameAndTierRow(state.firstName, state.lastName)
                Row(
                    modifier = Modifier
                        .background(FLTheme.colorScheme.palette.flxBackground)
                        .fillMaxWidth()
                        .padding(start = FLTheme.dimens.spacingLarge, bottom = FLTheme.dimens.spacingLarge)
                ) {
                    // These labels use `androidx.compose.material.Text`, spelled out in full,
                    // rather than the imported material3 `Text`, so their default styling comes
                    // from that package.
                    androidx.compose.material.Text(
                        text = getComposeLocalizedString(AppResources.string.flx_member),
                        modifier = Modifier.withTestTag("flx_member"),
                        color = FLTheme.colorScheme.palette.flxText
                    )
                    // If `loyaltyInfoResponse` or its number is null, an empty label is shown. The
                    // tier below falls back the same way.
                    androidx.compose.material.Text(
                        text = state.loyaltyInfoResponse?.flxNumber ?: "",
                        modifier = Modifier
                            .padding(end = FLTheme.dimens.spacingMedium)
                            .withTestTag("flx_number"),
                        color = FLTheme.colorScheme.palette.flxText
                    )
                    // The weighted spacer takes up the free width, which pushes the tier to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    androidx.compose.material.Text(
                        text = state.loyaltyInfoResponse?.tier ?: "",
                        modifier = Modifier
                            .padding(end = FLTheme.dimens.spacingLarge)
                            .withTestTag("flx_tier"),
                        color = FLTheme.colorScheme.palette.flxText,
                        style = FLTheme.typography.bodyBold
                    )
                }
            }
            // Branch 5 draws an order activity header, with the date and a chevron, followed by
            // one card per line item.
            5 -> runComposable<ColumnScope>(p1, p2, p3) {
                val item = payload as OrderActivityItem
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(FLTheme.dimens.spacingLarge)
                ) {
                    Text(
                        text = item.dateFormatted ?: "",
                        modifier = Modifier.testTag("history_order_date"),
                        color = FLTheme.colors.textPrimary,
                        style = FLTheme.typography.body
                    )
                    // The date is measured first, so this full-width `Box` gets the rest of the
                    // row and keeps the chevron at its end.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The chevron has no description and is hidden from accessibility, so only
                        // the date is announced for the header.
                        Icon(
                            painter = painterResource(id = PelvaRelIcons.chevron),
                            contentDescription = null,
                            modifier = Modifier
                                .size(FLTheme.dimens.iconSize)
                                .padding(FLTheme.dimens.spacingTiny)
                                .semantics { hideFromAccessibility() },
                            tint = FLTheme.colors.iconSecondary
                        )
                    }
                }

                // A null `lineItems` list draws no cards. The index is ignored, so items appear in
                // list order with nothing keyed to their position.
                item.lineItems?.forEachIndexed { _, lineItem ->
                    OrderHistoryCardItem(
                        lineItem.image,
                        lineItem.productName,
                        lineItem.itemStatus,
                        lineItem.orderQuantity
                    )
                }
            }
            // Branch 6 is a plain callback, not composable. `p1` is an optional text value, `p2` a
            // flag and `p3` the product details, and any other types make the casts throw.
            6 -> {
                val value = p1 as String?
                val productDetails = p3 as ProductDetails
                val viewModel = payload as ProductDetailsViewModel
                // `true` sends the value and details to the gift card error update. `false` stores
                // the value for the cart, and in that case the details are cast but not passed on.
                if (p2 as Boolean) {
                    viewModel.onUpdateGiftCardErrorValues(productDetails, value)
                } else {
                    viewModel.setGiftCardMessageAndRecipientNameValuesForCart(value)
                }
            }
            // Branch 7 draws the overall rating section only when the review statistics are
            // present; otherwise the item stays empty.
            7 -> runComposable<LazyItemScope>(p1, p2, p3) {
                val statistics = (payload as PdpReviewRatingState).reviewStatisticsModel
                if (statistics != null) {
                    Text(
                        text = getComposeLocalizedString(AppResources.string.overall_rating),
                        modifier = Modifier.accessibilityHeading(),
                        style = FLTheme.displayTypography.sectionTitle
                    )
                    Column {
                        // The rating is built only from the average overall rating, with `null` as
                        // its first argument.
                        RatingSummary(
                            ReviewRating(null, statistics.averageOverallRating),
                            FLTheme.dimens.ratingStarSize,
                            FLTheme.displayTypography.ratingLabel
                        )
                    }
                }
            }
            // Branch 8 reads a nullable count from `payload` and passes 0 when it is null.
            8 -> runComposable<LazyItemScope>(p1, p2, p3) {
                Column {
                    ReviewedCustomerView((payload as Int?) ?: 0)
                }
            }
            // Branch 9 forwards the list screen parameters to the filter view inside an
            // animated-visibility scope.
            9 -> runComposable<AnimatedVisibilityScope>(p1, p2, p3) {
                productFilterView(payload as ProductListScreenParam)
            }
            10 -> runComposable<ColumnScope>(p1, p2, p3) {
                renderWinnerCard(this)
            }
            // Branch 11 builds the name, size, quantity and price strings once. It reuses them
            // both for the visible labels and for the row's single accessibility description.
            11 -> runComposable<ColumnScope>(p1, p2, p3) {
                val params = payload as ReleasesPDPScreenContentParams
                val product = params.product
                val name = product.name.normalizeWhitespace()
                // Only the first reservation size is used, and any missing link gives an empty
                // size. For example, size "10" and gender "M" combine to "10 M", while a missing
                // size leaves " M" with a leading space.
                val size = params.releasesPDPState.reservationProduct?.sizes?.firstOrNull()?.us ?: ""
                val combinedSize = "$size ${product.gender}"
                // The quantity is always the literal "1", appended to the localized label.
                val quantityText = getComposeLocalizedString(AppResources.string.quantity_label_with_semicolon) + "1"
                val price = product.price

                // `clearAndSetSemantics` drops the child texts' own semantics, so a screen reader
                // hears the whole row as one description.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(all = FLTheme.dimens.spacingSmall)
                        .clearAndSetSemantics {
                            // The description joins the same four values in display order,
                            // separated by spaces.
                            contentDescription = "$name $combinedSize $quantityText $price"
                        },
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingDefault, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `FillBounds` stretches the image to the fixed image size and ignores its
                    // aspect ratio.
                    PelvaRelAsyncImage(
                        product.productImage,
                        Modifier
                            .size(FLTheme.dimens.productImageSize)
                            .background(FLTheme.colors.imageBackground),
                        contentScale = ContentScale.FillBounds
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall, Alignment.Top)
                    ) {
                        Text(
                            text = name,
                            modifier = Modifier.wrapContentSize().withTestTag("product_name"),
                            style = FLTheme.typography.subtitle
                        )
                        Text(
                            text = combinedSize,
                            modifier = Modifier.wrapContentSize().withTestTag("product_size"),
                            color = FLTheme.colors.textSecondary,
                            style = FLTheme.typography.bodySmall
                        )
                        Text(
                            text = quantityText,
                            modifier = Modifier.wrapContentSize().withTestTag("release_pdp_quantity"),
                            color = FLTheme.colors.textSecondary,
                            style = FLTheme.typography.bodySmall
                        )
                        Text(
                            text = price,
                            modifier = Modifier.wrapContentSize().withTestTag("product_price"),
                            color = FLTheme.colors.textSecondary,
                            style = FLTheme.typography.bodySmall
                        )
                    }
                }
            }
            // Branch 12 renders the item image helper in a lazy-list item scope.
            12 -> runComposable<LazyItemScope>(p1, p2, p3) {
                renderItemImage(this)
            }
            // Branch 13 is a navigation callback. `p1` is the SKU, `p2` a flag and `p3` the
            // variant options, and the constant 1 is passed as the last argument.
            13 -> {
                val sku = p1 as String
                val variantFallback = p3 as VariantOptionsUi
                (payload as NavController).navigateToStoreModePdp(sku, p2 as Boolean, variantFallback, 1)
            }
            // Branch 14 renders the try-on cards helper inside the given column scope.
            14 -> runComposable<ColumnScope>(p1, p2, p3) {
                renderTryOnCards(this)
            }
            // Branch 15 shows the store mode top bar, and its callback clears the view model's
            // filters each time it fires.
            15 -> runComposable<AnimatedVisibilityScope>(p1, p2, p3) {
                val viewModel = payload as StoreModePlpViewModel
                StoreModeTopBar {
                    viewModel.clearFilters()
                }
            }
            else -> runComposable<ColumnScope>(p1, p2, p3) {
                // The `else` branch handles every unmatched `kind`. A null detail still draws the
                // card, with an empty image URL and an empty size list.
                val detail = payload as TryOnRequestProductDetail?
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(FLTheme.dimens.spacingDefault)
                        .groupForAccessibility(),
                    verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingDefault, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingDefault, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The corner shape changes with the app UI config flag, and only the
                        // bottom-end corner is rounded either way.
                        val shape = if (LocalAppUiConfig.current.useAltShapes) {
                            RoundedCornerShape(bottomEnd = FLTheme.dimens.spacingDefault)
                        } else {
                            RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
                        }
                        // The image is clipped to the chosen shape and then given the image
                        // background. It is passed `null` and `Fit` by position.
                        PelvaRelSubcomposeAsyncImage(
                            detail?.productImages?.largeImageUrl ?: "",
                            Modifier
                                .size(FLTheme.dimens.tryOnImageSize)
                                .clip(shape)
                                .background(FLTheme.colors.imageBackground)
                                .withTestTag("product_image"),
                            null,
                            ContentScale.Fit
                        )
                        // The sizes are joined with ", " and left unchanged by the identity
                        // transform. For example, ["8", "9.5"] gives "8, 9.5", and a missing list
                        // gives an empty string.
                        val sizes = detail?.formattedSizes?.joinToString(", ") { it } ?: ""
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingDefault, Alignment.CenterVertically)
                        ) {
                            Column(modifier = Modifier.wrapContentWidth()) {
                                // The joined sizes fill the localized size template, and the text
                                // is cut to two lines with an ellipsis.
                                Text(
                                    text = getComposeLocalizedString(AppResources.string.try_on_request_size_string, sizes),
                                    modifier = Modifier.withTestTag("product_size"),
                                    color = FLTheme.colors.textSubtle,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = FLTheme.typography.captionSmall
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every branch except kind 0 ends here, including the callback branches 6 and 13.
        return Unit
    }
}
