/*
 * Compose functions that draw a product detail page: prices, colorways, promotion badges, size
 * selection, rewards, reviews, the details accordion and the recommendation carousels.
 * ProductDetailsBody builds the scrolling page. It shows either the size selector with tabs and
 * rewards or GiftCardForm, depending on the first product type, then adds reviews, details, a
 * banner carousel and the trending carousel. PriceSection chooses between the sale layout
 * (ProductPriceComponent, and with VAT also LowestPriceComponent and OriginalPriceComponent) and
 * the plain ProductPrice. Data comes in from ProductDetails, ProductDetailsState and
 * ShopLandingContentState, and user actions go back out through ProductDetailsCallbacks and
 * ShopSubCategoriesCallBacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelvarel.mobileapp.core.common.calculateDiscountPercentage
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.components.eldara.ImageBadge
import com.pelvarel.mobileapp.core.designsystem.components.eldara.SecondaryMessage
import com.pelvarel.mobileapp.core.designsystem.components.eldara.TextBadge
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.extensions.semanticHeading
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.getConfig
import com.pelvarel.mobileapp.universalapplication.common.giftCardProductCodes
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.aemcomponent.bannerCarousel
import com.pelvarel.mobileapp.universalapplication.features.pdp.SizeAndFulfillmentParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.productCarousel
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import java.util.Locale
import kotlin.math.abs

@Composable
internal fun PromotionBadges(promotions: List<PromotionResponse>) {
    // Only text and image badges are drawn here, in list order. Any other promotion type, such as
    // a secondary message, falls to the empty else branch; PriceSection draws secondary messages
    // on its own.
    if (promotions.isNotEmpty()) {
        promotions.forEach {
            when (it) {
                is TextBadgeResponse -> {
                    it.TextBadge()
                }

                is ImageBadgeResponse -> {
                    it.ImageBadge()
                }

                else -> {}
            }
        }
    }
}

@Composable
internal fun ColorWaysComponent(
    sortedStyleVarList: List<ProductStyleVariant>,
    onColorWayClick: (Int, String, String) -> Unit,
) {
    // The list state is remembered so the initial scroll below and the user's later scrolling act
    // on the same LazyRow.
    val listState = rememberLazyListState()
    // This is -1 when no variant is flagged as selected. For example, with three variants and the
    // second one selected, it is 1.
    val selectedIndex = sortedStyleVarList.indexOfFirst { item -> item.isSelected }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FLTheme.dimensions.standardSpacing,
                vertical = FLTheme.dimensions.mediumSpacing,
            ),
        verticalArrangement = Arrangement.spacedBy(
            FLTheme.dimensions.extraSmallSpacing,
            Alignment.CenterVertically,
        ),
    ) {
        // Each item gets the whole list plus its index, so ColorWaysItem reads its own variant by
        // position and receives the shared click callback.
        LazyRow(state = listState) {
            items(sortedStyleVarList.size) { index ->
                ColorWaysItem(sortedStyleVarList, onColorWayClick, index)
            }
        }

        // Bring the currently selected colorway into view
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it runs once each time this component enters
            // composition and a later change of selection does not scroll again. An index of -1 is
            // raised to 0, which scrolls to the first item.
            listState.scrollToItem(selectedIndex.coerceAtLeast(0))
        }
    }
}

@Composable
internal fun ProductPriceComponent(
    formattedDynamicPrice: String,
    afterPromoPrice: String,
    dynamicSalePercentage: Int,
    showVatMessage: Boolean,
    priceContentDescription: String,
) {
    // Two different layouts. When the sale and reference strings are equal, one bold red price is
    // shown; otherwise a smaller red price is shown with either a VAT note or a struck-through
    // reference price and a percent-off line.
    if (formattedDynamicPrice == afterPromoPrice) {
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = priceContentDescription
            },
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = formattedDynamicPrice,
                modifier = Modifier.wrapContentSize().accessibilityId("product_sale_price"),
                color = FLTheme.colors.alertRed,
                textAlign = TextAlign.Start,
                style = FLTheme.typography.h6Bold,
            )
            if (showVatMessage) {
                Text(
                    text = localizedString(R.string.vat_messaging_text),
                    modifier = Modifier.wrapContentSize().accessibilityId("vat_message"),
                    color = FLTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.overlineRegular,
                )
            }
        }
    } else {
        // displayedPrice is used only in the VAT layout. A positive sale percentage shows the sale
        // price; zero or a negative value falls back to the reference price.
        val displayedPrice = if (dynamicSalePercentage > 0) formattedDynamicPrice else afterPromoPrice
        Column {
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = priceContentDescription
                },
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showVatMessage) {
                    Text(
                        text = displayedPrice,
                        modifier = Modifier.wrapContentSize().clearAndSetSemantics {},
                        color = FLTheme.appTheme.colors.alertRed,
                        textAlign = TextAlign.Start,
                        style = FLTheme.typography.bodyRegular,
                    )
                    Text(
                        text = localizedString(R.string.vat_messaging_text),
                        modifier = Modifier.wrapContentSize().accessibilityId("vat_message"),
                        color = FLTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = FLTheme.typography.overlineRegular,
                    )
                } else {
                    // Without VAT, the sale price is shown in red next to the reference price
                    // struck through. For example, a sale price of 30.00 is shown beside a
                    // struck-through 40.00.
                    Text(
                        text = formattedDynamicPrice,
                        modifier = Modifier.wrapContentSize(),
                        color = FLTheme.appTheme.colors.alertRed,
                        textAlign = TextAlign.Start,
                        style = FLTheme.typography.bodyRegular,
                    )
                    Text(
                        text = afterPromoPrice,
                        modifier = Modifier.wrapContentSize(),
                        color = FLTheme.colors.textPrimary,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = FLTheme.typography.bodyRegular,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The percent-off label is shown only without VAT; in the VAT layout,
                // OriginalPriceComponent in PriceSection shows the percentage instead. The number
                // is passed as a string, so a value of 25 becomes "25".
                if (!showVatMessage) {
                    Text(
                        text = localizedString(R.string.text_percentage_off, dynamicSalePercentage.toString()),
                        modifier = Modifier.wrapContentSize(),
                        color = FLTheme.appTheme.colors.alertRed,
                        textAlign = TextAlign.Start,
                        style = FLTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

@Composable
internal fun DetailsAccordion(params: ProductDetailsParams, padding: Size?) {
    // The accordion is drawn only when the model has a description; without one, this function
    // draws nothing.
    val productDetails = params.productDetails
    val productDescription = productDetails.model.description
    if (productDescription != null) {
        // An empty supplier SKU falls back to the style SKU
        val styleNumber = productDetails.style?.vendorAttributes?.supplierSkus?.firstOrNull()
            ?.ifEmpty { productDetails.style?.sku }
            .orEmpty()
        // The Triple is ordered as style SKU, style number, then description. The style number is
        // an empty string when there are no supplier SKUs, because firstOrNull gives null, ifEmpty
        // is skipped, and orEmpty turns the null into an empty string.
        DescriptionAccordionMenu(
            title = localizedString(R.string.title_details_menu),
            info = Triple(productDetails.style?.sku, styleNumber, productDescription),
            sizeType = padding,
        )
    }
}

@Composable
fun RewardsSection(
    loyaltyPoints: Int?,
    categories: ProductDetailsCallbacks,
    mainViewModel: MainViewModel,
) {
    // The spacer is added whenever points are present, even when the account config below hides
    // the rewards container.
    if (loyaltyPoints != null) {
        Spacer(Modifier.height(FLTheme.dimensions.standardSpacing))
        val accountConfig = appDelegateLocal.current
            .getConfig<AccountInjectableConfig>()
        if (accountConfig.isPrimaryEnabled) {
            val context = LocalContext.current
            // The alternate rewards icon depends on a region check that reads the stored user data
            // in the main view model's data store.
            val useAltIcon = LocationUtils(context).isNonNorthAmericanUser(mainViewModel.dataStoreUtility)
            FlxRewardsContainer(
                categories,
                points = loyaltyPoints,
                useAltIcon = useAltIcon,
            )
        }
    }
}

@Composable
internal fun LowestPriceComponent(
    dynamicPrice: String,
    afterPromoPriceFloat: Double,
    lowestPrice: Int,
    dynamicPriceFloat: Double,
    dynamicSalePercentage: Int,
    showLowestPrice: Boolean,
) {
    // The column merges its children without its own description, so accessibility reads the
    // lowest-price lines as one node.
    Column(modifier = Modifier.semantics(mergeDescendants = true) {}.fillMaxWidth()) {
        if (showLowestPrice) {
            // The integer placed into this string is the lowestPrice parameter. In PriceSection's
            // call, that parameter receives the lowest-day lookback count.
            Text(
                text = localizedString(R.string.text_lowest_price_before_reduction, lowestPrice),
                modifier = Modifier.wrapContentSize().accessibilityId("lowest_price_before_reduction"),
                color = FLTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = FLTheme.typography.bodyMedium,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showLowestPrice) {
                Text(
                    text = dynamicPrice,
                    modifier = Modifier.wrapContentSize().accessibilityId("lowest_price_value"),
                    color = FLTheme.colors.textPrimary,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.bodyMedium,
                )
                // The sign comes from comparing the two doubles. For example, 40.0 against 30.0
                // gives the minus string with the absolute value of the percentage. 30.0 against
                // 40.0 gives the plus string with the value as passed. Equal values give an empty
                // label.
                Text(
                    text = when {
                        afterPromoPriceFloat > dynamicPriceFloat -> localizedString(
                            R.string.text_minus_sign_percentage,
                            abs(dynamicSalePercentage),
                        )

                        afterPromoPriceFloat < dynamicPriceFloat -> localizedString(
                            R.string.text_plus_sign_percentage,
                            dynamicSalePercentage,
                        )

                        else -> ""
                    },
                    modifier = Modifier.wrapContentSize().accessibilityId("minus_sign_percentage"),
                    color = if (afterPromoPriceFloat > dynamicPriceFloat) {
                        // Red is used only for the minus case; the plus case and the equal case
                        // use the primary text color.
                        FLTheme.colors.alertRed
                    } else {
                        FLTheme.colors.textPrimary
                    },
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
fun ProductPrice(
    productDetails: ProductDetails,
    showVatMessage: Boolean,
) {
    // ProductPrice shows the formatted list price even when the product is on sale. PriceSection
    // calls it only outside its sale branch.
    val productStyle = productDetails.style
    val price = productStyle?.price?.formattedListPrice
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {}.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no formatted list price, the row is empty and the VAT note is skipped as
        // well.
        price?.let {
            Text(
                text = price,
                modifier = Modifier.wrapContentSize().accessibilityId("product_price"),
                color = FLTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = FLTheme.typography.h6Bold,
            )
            if (showVatMessage) {
                Text(
                    text = localizedString(R.string.vat_messaging_text),
                    modifier = Modifier.wrapContentSize().accessibilityId("vat_message"),
                    color = FLTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.overlineRegular,
                )
            }
        }
    }
}

@Composable
internal fun OriginalPriceComponent(dynamicPrice: String, dynamicSalePercentage: Int) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.smallSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row shows a label, the struck-through price and a minus-sign percentage.
        // PriceSection passes the formatted list price and the list-versus-sale percentage here.
        Text(
            text = localizedString(R.string.text_original_price),
            modifier = Modifier.wrapContentSize().accessibilityId("product_original_price"),
            color = FLTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium,
        )
        Text(
            text = dynamicPrice,
            modifier = Modifier.wrapContentSize().accessibilityId("product_sale_price"),
            color = FLTheme.colors.textPrimary,
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium,
        )
        Text(
            text = localizedString(R.string.text_minus_sign_percentage, dynamicSalePercentage),
            modifier = Modifier.wrapContentSize().accessibilityId("minus_sign_percentage"),
            color = FLTheme.colors.alertRed,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun ReviewsSection(
    productDetailsState: ProductDetailsState,
    categories: ProductDetailsCallbacks,
) {
    // The trailing elvis fires only when reviewStatisticsModel is null, because the let block
    // otherwise returns Unit. A null or zero totalReviewCount also shows NoReviewsUi.
    productDetailsState.reviewStatisticsModel?.let { states ->
        if ((states.totalReviewCount ?: 0) > 0) {
            PdpReviewRating(states, categories)
        } else {
            NoReviewsUi()
        }
    } ?: NoReviewsUi()
}

@Composable
internal fun PdpTrendingSection(
    mainState: ShopLandingContentState,
    mainViewModel: MainViewModel,
    onListener: ProductDetailsCallbacks,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
) {
    // Nothing in this section is composed, fetched or tracked while the recommendation list is
    // empty.
    val trendingProducts = mainState.recommendationProducts
    if (trendingProducts.isNotEmpty()) {
        // Keyed on the list, so the PDP promotions are fetched again whenever a non-equal list
        // arrives. It also fires when the section leaves composition on an empty list and comes
        // back.
        LaunchedEffect(trendingProducts) {
            shopSubCategoriesCallBacks.onFetchPdpPromotions()
        }
        val context = LocalContext.current
        // The !! throws if no deep link router has been provided to the composition.
        val deepLinkRouter = LocalDeepLinkRouter.current!!
        val subCategorySection = SubCategorySection(
            cta = mainState.recommendationsCta,
            title = mainState.recommendationsTitle,
        )
        // The lambda ignores nothing: the carousel's view-all callback below always passes
        // recommendationsCta and recommendationsTitle, the same values held in subCategorySection.
        val onViewAllClick: (Cta?, String?) -> Unit = { cta, title ->
            handleSubCategoryAction(context, deepLinkRouter, shopSubCategoriesCallBacks, cta?.action.orEmpty(), null, subCategorySection)
        }
        // Each carousel entry records the product's SKU, its recommendation token and its position
        // in the list, starting at 0.
        val carouselList = trendingProducts.mapIndexed { index, product ->
            CarouselList(product.sku, product.recToken, index)
        }
        // Tracking runs once each time the section enters composition, using the carousel list
        // from that first composition; later list changes are not tracked again until the section
        // leaves and returns.
        LaunchedEffect(Unit) {
            trackTrendingCarousel(mainViewModel, mainState, carouselList)
        }
        // Tapping a product opens its detail page with only its SKU and name, and passes null as
        // the second argument.
        productCarousel(
            trendingProducts,
            mainState.recommendationsCta,
            mainState.recommendationsTitle,
            { onViewAllClick(mainState.recommendationsCta, mainState.recommendationsTitle) },
            { product -> shopSubCategoriesCallBacks.navigateToProductDetails(ProductDetailsArg(product.sku, product.name), null) },
        )
    }
}

@Composable
internal fun PriceSection(
    productDetails: ProductDetails,
    showVatMessage: Boolean,
    showLowestPrice: Boolean,
    promotionBadges: List<PromotionResponse>?,
) {
    // Missing price fields default to empty strings and a lookback of 0, so the string comparisons
    // below still work when style or price is null.
    val dynamicPrice = productDetails.style?.price?.formattedSalePrice ?: ""
    val formattedListPrice = productDetails.style?.price?.formattedListPrice ?: ""
    val formattedLowestPrice = productDetails.style?.price?.formattedLowestPrice ?: ""
    val lowestDayLookback = productDetails.style?.price?.lowestDayLookback ?: 0
    val dynamicSalePercentage = calculateDiscountPercentage(
        productDetails.style?.price?.salePrice,
        productDetails.style?.price?.listPrice,
    )
    // lowestPrice starts as the percentage calculated from sale price against lowest price. A
    // non-null percentOffLowestPrice from the data then replaces it.
    var lowestPrice = calculateDiscountPercentage(
        productDetails.style?.price?.salePrice,
        productDetails.style?.price?.lowestPrice,
    )
    productDetails.style?.price?.percentOffLowestPrice?.let { lowestPrice = it }

    val flags = productDetails.style?.flagsAndRestrictions
    // The sale layout needs both the sale flag and a sale string that differs from the list
    // string. For example, "$40.00" against "$30.00" takes this branch; a flagged product whose
    // two strings match falls through to ProductPrice.
    if (flags?.saleProduct == true && formattedListPrice != dynamicPrice) {
        // savedAmount is list price minus sale price and is non-null only when both prices exist.
        // If either is missing, this branch draws no price at all.
        val savedAmount = productDetails.style?.price?.salePrice?.let { salePrice ->
            productDetails.style?.price?.listPrice?.let { listPrice -> listPrice - salePrice }
        }
        if (savedAmount != null) {
            // The saved amount is formatted with two decimals in Locale.US regardless of the
            // device locale. For example, 40.0 - 30.0 becomes "10.00". It is appended to the
            // on-sale sentence that becomes the price row's accessibility description.
            val saleDescription =
                localizedString(R.string.accessibility_item_on_sale, formattedListPrice, dynamicPrice) +
                    localizedString(R.string.text_save_plp, String.format(Locale.US, "%.2f", savedAmount))
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The arguments go in order: the sale string as formattedDynamicPrice, the list
                // string as afterPromoPrice, then the list-versus-sale percentage.
                ProductPriceComponent(
                    dynamicPrice,
                    formattedListPrice,
                    dynamicSalePercentage,
                    showVatMessage,
                    saleDescription,
                )
                // Lowest-price and original-price lines appear only when the VAT message is on.
                if (showVatMessage) {
                    // LowestPriceComponent is drawn only when both lowest price and sale price are
                    // non-null. Its parameters receive, in order: the formatted lowest price, the
                    // lowest price value, the lookback days, the sale price, the lowest-price
                    // percentage and the show flag.
                    productDetails.style?.price?.lowestPrice?.let { lowestPriceValue ->
                        productDetails.style?.price?.salePrice?.let { salePrice ->
                            LowestPriceComponent(
                                formattedLowestPrice,
                                lowestPriceValue,
                                lowestDayLookback,
                                salePrice,
                                lowestPrice,
                                showLowestPrice,
                            )
                        }
                    }
                    OriginalPriceComponent(formattedListPrice, dynamicSalePercentage)
                }
            }
        }
    } else {
        ProductPrice(
            showVatMessage = showVatMessage,
            productDetails = productDetails,
        )
    }
    (promotionBadges?.find { it is SecondaryMessageResponse } as? SecondaryMessageResponse)?.let {
        SecondaryMessage(it)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProductDetailsBody(
    mainState: ShopLandingContentState,
    mainViewModel: MainViewModel,
    productDetailsState: ProductDetailsState,
    productDetailsParams: ProductDetailsParams,
    categories: ProductDetailsCallbacks,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    productTypes: List<String>?,
) {
    // One vertical scroll holds the whole page, so every section below scrolls together under the
    // title.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(FLTheme.colors.uiBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProductTitleComponent(
            productDetailsParams.productDetails,
            categories,
            productDetailsParams.klarnaData,
            productDetailsState,
            productDetailsParams.paypalLearnMoreData,
            productDetailsParams.clearpayLearnMoreData,
        )
        // Only the top end corner is rounded, and the clip is applied before the surface
        // background so the background follows the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .clip(RoundedCornerShape(topEnd = FLTheme.dimensions.largeCornerRadius))
                .background(FLTheme.colors.surfaceBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val productDetails = productDetailsParams.productDetails
            val productType = productDetails.model.productHierarchy?.productTypes?.firstOrNull().orEmpty()
            // Gift cards are detected by the first product type alone. An empty or missing
            // hierarchy becomes "", which takes the normal size path unless "" is itself in
            // giftCardProductCodes.
            if (productType !in giftCardProductCodes) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(FLTheme.dimensions.standardSpacing)
                        .bringIntoViewRequester(productDetailsParams.bringIntoViewRequester),
                ) {
                    if (productDetailsState.isSizeAvailable) {
                        SizeSelectorHeader(
                            showSizeChart = { categories.navigateToSizesChart() },
                            showSizeSelectionError = productDetailsParams.showSizeSelectionError,
                        )
                    }
                    // Tabs are keyed by age bucket name in first-seen order, with a dummy value of
                    // 0, so duplicate names collapse into one tab and null names become "". For
                    // example, ["Kids", "Kids", "Baby"] gives two tabs.
                    val ageBucketTabs = productDetails.style?.ageBuckets?.associateByTo(LinkedHashMap(), { it.ageBucket.orEmpty() }, { 0 })
                    // A single bucket, or none, shows no tab row, and no age bucket index is
                    // pushed to the callbacks.
                    if (ageBucketTabs != null && ageBucketTabs.size > 1) {
                        val sku = productDetails.style?.sku
                        // The index is the position of the bucket whose SKU equals the style SKU.
                        // It is -1 when none matches, and the effect below raises that to 0.
                        val selectedAgeBucketIndex = if (sku != null) {
                            productDetails.style?.ageBuckets?.indexOfFirst { it.sku == sku } ?: 0
                        } else {
                            0
                        }
                        // This call runs in an effect keyed on the sku-derived index, so it does
                        // not override a tab the user picks on later recompositions.
                        LaunchedEffect(sku, selectedAgeBucketIndex) {
                            categories.setAgeBuckets(selectedAgeBucketIndex.coerceAtLeast(0))
                        }
                        // Tab clicks go straight to setAgeBuckets, and the highlighted tab comes
                        // from categories.onSelectedTapIndex().
                        SizeTabRowComponent(
                            ageBucketTabs,
                            FLTheme.colors.tabIndicator,
                            { index -> categories.setAgeBuckets(index) },
                            categories.onSelectedTapIndex(),
                        )
                    }
                    SizeSelector(productDetailsParams, productDetailsState, categories, productTypes)
                    RewardsSection(
                        loyaltyPoints = productDetailsState.points,
                        categories = categories,
                        mainViewModel = mainViewModel,
                    )
                }
            } else {
                GiftCardForm(productDetailsParams, productDetailsState, categories)
            }

            // Reviews and the details accordion are shown for both gift cards and regular
            // products.
            ReviewsSection(productDetailsState, categories)
            DetailsAccordion(
                params = productDetailsParams,
                padding = productDetailsState.sizeItem,
            )
            val productTypeValue = productDetails.model.productHierarchy?.productTypes?.firstOrNull().orEmpty()
            if (productTypeValue !in giftCardProductCodes) {
                // Only the first PDP entry of the shop miscellaneous data supplies banners; when
                // any part of that chain is missing, an empty list is passed.
                bannerCarousel(
                    mainState.onShopMiscellaneousData?.pdp?.firstOrNull()?.bannerCarousel.orEmpty(),
                    shopSubCategoriesCallBacks,
                )
            }
            // The trending section decides on its own whether to draw anything, based on the
            // recommendation list.
            PdpTrendingSection(
                mainState = mainState,
                mainViewModel = mainViewModel,
                onListener = categories,
                shopSubCategoriesCallBacks = shopSubCategoriesCallBacks,
            )
        }
    }
}

@Composable
internal fun SizeSelectorHeader(
    showSizeChart: () -> Unit,
    showSizeSelectionError: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weights split the row 3:1 between the heading and the size chart link.
            // alignByBaseline keeps both texts on the same baseline even though their styles
            // differ.
            Text(
                text = localizedString(R.string.text_select_size),
                modifier = Modifier
                    .weight(0.75f, true)
                    .alignByBaseline()
                    .semanticHeading()
                    .padding(vertical = FLTheme.dimensions.smallSpacing),
                color = FLTheme.colors.textSecondary,
                style = FLTheme.textStyles.subtitleBold.copy(textAlign = TextAlign.Left),
            )
            TextButtonLink(
                localizedString(R.string.size_chart_title),
                showSizeChart,
                Modifier
                    .weight(0.25f, true)
                    .alignByBaseline()
                    .accessibilityId("shopping_pref_size_chart_cta"),
                FLTheme.typography.bodyRegular.copy(textAlign = TextAlign.End, color = FLTheme.appTheme.colors.link),
            )
        }
        // The error text is driven only by the showSizeSelectionError flag in the params; this
        // function does not check whether a size is selected.
        if (showSizeSelectionError) {
            Text(
                text = localizedString(R.string.please_select_a_size),
                modifier = Modifier.padding(top = FLTheme.dimensions.standardSpacing),
                color = FLTheme.colors.alertRed,
                style = FLTheme.typography.bodyMedium,
            )
        }
        // The trailing spacer is always added, so the space before the sizes is the same with or
        // without the error.
        Spacer(Modifier.height(FLTheme.dimensions.standardSpacing))
    }
}

@Composable
internal fun SizeSelector(
    productDetailsParams: ProductDetailsParams,
    productDetailsState: ProductDetailsState,
    callbacks: ProductDetailsCallbacks,
    tabs: List<String>?,
) {
    // The same params object feeds SizeAndFulfillmentComponent. It bundles the product, the state,
    // the size-update and edit-store callbacks and the previously selected option.
    val sizeSelectorParams = SizeAndFulfillmentParams(
        productDetailsParams.productDetails,
        productDetailsState,
        callbacks.updatedSizeCallback,
        callbacks.onEditStore,
        productDetailsParams.previouslySelectedOption,
    )
    val sizes = productDetailsParams.productDetails.sizes
    // Region tabs apply only when the size list is non-empty and every size has at least one size
    // variant; one size without variants turns them off.
    val hasSizeVariants = sizes.isNotEmpty() && sizes.all { sizeItem -> !sizeItem.sizeVariants.isNullOrEmpty() }
    val selectedTabText = if (hasSizeVariants) {
        // getOrNull returns null for a region index outside the tab list, so the component below
        // then gets no tab text.
        tabs?.getOrNull(productDetailsState.selectedRegionIndex)
    } else {
        null
    }
    // The region tab row appears only with size variants and more than one tab.
    if (hasSizeVariants && (tabs?.size ?: 0) > 1) {
        tabs?.let { tabList ->
            SizeTabRowComponent(
                tabList.map { it.uppercase(Locale.ROOT) }.associateWithTo(LinkedHashMap()) { 0 },
                FLTheme.colors.tabIndicator,
                callbacks.onSelectedRegionTapIndex,
                productDetailsState.selectedRegionIndex,
            )
        }
    }
    // The size and fulfillment component is drawn in every case. It gets the selected region text,
    // which is null when there are no size variants or the index is out of range.
    SizeAndFulfillmentComponent(sizeSelectorParams, selectedTabText)
}
