/*
 * Renders visual-search results from SearchState as a scrolling list of horizontal product tiles,
 * each with a title, a subtitle and a price line. Products come from productVisuals, and nothing
 * is drawn when that list is null or empty. Each row derives its spoken description and its styled
 * price text from the sale and list prices. A tap sends the row position and sku to the analytics
 * callback and then navigates with a ProductDetailsArg. Scrolling hides the software keyboard.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState

/**
 * Runs as an extension on SearchState; productImageUrl is a prefix that each product's imagesku is
 * appended to when building the image model.
 */
@Composable
internal fun SearchState.VisualProductsUi(
    productImageUrl: String,
    onProductSelected: (ProductDetailsArg) -> Unit,
    sendProductClickedAnalytic: (position: Int, sku: String) -> Unit,
) {
    // Passed to the LazyColumn and also read by the LaunchedEffect below, so the effect can see
    // when the list is being scrolled.
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    val products = productVisuals?.products

    // Hide the keyboard once the user starts scrolling the results
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress flips, but only the change to true
        // hides the keyboard; the end of a scroll does nothing.
        if (listState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }

    // A null or empty product list composes no UI at all, not even the background Box.
    if (!products.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .background(FLTheme.palette.background),
        ) {
            LazyColumn(
                modifier = Modifier.padding(FLTheme.dimens.listPadding),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(
                    FLTheme.dimens.listItemSpacing,
                    Alignment.Top
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                itemsIndexed(products) { index, product ->
                    val nameText = (product.name ?: "").splitPair()
                    // Missing prices fall back to empty strings, which the later branches test
                    // with isNotEmpty.
                    val salePrice = product.price?.salePrice ?: ""
                    val listPrice = product.price?.listPrice ?: ""

                    // Built for every row, but used only when a sale price exists and differs from
                    // the list price.
                    val itemSalePrice = getComposeLocalizedString(
                        AppResources.string.accessibility_item_on_sale,
                        listPrice,
                        salePrice
                    )
                    // Three cases: a differing sale price adds the localized on-sale text, an
                    // equal sale price adds just that price, and no sale price adds the list
                    // price. With list "20" and sale "15" the first case applies.
                    val contentDescription =
                        if (salePrice.isNotEmpty()) {
                            if (listPrice != salePrice) "${nameText.first} ${nameText.second} $itemSalePrice"
                            else "${nameText.first} ${nameText.second} $salePrice"
                        } else {
                            "${nameText.first} ${nameText.second} $listPrice"
                        }

                    // On sale the text is sale price, space, list price, space, e.g. "15 20 ";
                    // otherwise it is just the list price and a space, e.g. "20 ".
                    val priceText = buildAnnotatedString {
                        val normalColor =
                            if (salePrice.isNotEmpty() && listPrice != salePrice) FLTheme.colorSchemes.main.textSale else FLTheme.colorSchemes.main.textSecondary

                        if (salePrice.isNotEmpty() && listPrice != salePrice) {
                            append(salePrice)
                            append(" ")
                        }
                        append(listPrice)
                        append(" ")

                        // Colors only the leading price: on sale the span covers the sale price in
                        // the sale color, e.g. 0 to 2 in "15 20 "; otherwise it covers the list
                        // price in the secondary color.
                        addStyle(
                            style = SpanStyle(color = normalColor),
                            start = 0,
                            end = if (salePrice.isNotEmpty() && listPrice != salePrice) salePrice.length else listPrice.length
                        )

                        if (salePrice.isNotEmpty() && listPrice != salePrice) {
                            // The offsets skip the sale price and its following space, so in "15
                            // 20 " the strikethrough runs from 3 to 5 and covers only "20".
                            addStyle(
                                style = SpanStyle(textDecoration = TextDecoration.LineThrough),
                                start = salePrice.length + 1,
                                end = salePrice.length + 1 + listPrice.length
                            )
                        }
                    }

                    // Every captured value is a key, so the remembered lambda is rebuilt whenever
                    // the product, its position, the name parts or either callback changes.
                    val onItemClick = remember(product, sendProductClickedAnalytic, index, onProductSelected, nameText) {
                        {
                            val sku = product.sku
                            // A product without a sku ignores taps: no analytics event is sent and
                            // no navigation happens.
                            if (sku != null) {
                                sendProductClickedAnalytic(index, sku)
                                onProductSelected(
                                    ProductDetailsArg(
                                        sku = product.sku,
                                        searchTerm = nameText.first
                                    )
                                )
                            }
                        }
                    }

                    // The tile merges its children and is exposed as a single button carrying the
                    // computed description, while each inner text clears its own semantics and
                    // keeps only a test tag.
                    FLProductItemHorizontalTile(
                        params = FLProductItemHorizontalTileParams(
                            FLTheme.colorSchemes.main.tileBackground,
                            FLTheme.dimens.tileSpacing,
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable(onClick = onItemClick)
                                .mergeDescendants()
                                .semantics {
                                    role = Role.Button
                                    this.contentDescription = contentDescription
                                },
                        ),
                        imageParams = FLProductItemHorizontalTileImageParams(
                            model = productImageUrl + product.imagesku,
                            backgroundColor = FLTheme.palette.background,
                            size = Pair(FLTheme.dimens.productImageSize, FLTheme.dimens.productImageSize),
                            placeholder = null,
                        ),
                        texts = mutableListOf(
                            FLProductItemHorizontalTileTextParams(
                                text = nameText.first,
                                color = FLTheme.colorSchemes.main.textPrimary,
                                style = FLTheme.typography.productTitle,
                                modifier = Modifier
                                    .clearAndSetSemantics { testTag = "visualProductName_$index" }
                            ),
                            FLProductItemHorizontalTileTextParams(
                                text = nameText.second,
                                color = FLTheme.colorSchemes.main.textSecondary,
                                style = FLTheme.typography.productSubtitle,
                                modifier = Modifier
                                    .clearAndSetSemantics { testTag = "visualProductModel_$index" }
                            ),
                            FLProductItemHorizontalTileTextParams(
                                text = null,
                                annotatedString = priceText,
                                color = FLTheme.colorSchemes.main.textSecondary,
                                style = FLTheme.typography.productSubtitle,
                                modifier = Modifier
                                    .padding(vertical = FLTheme.dimens.priceVerticalPadding)
                                    .align(Alignment.BottomStart)
                                    .clearAndSetSemantics { testTag = "visualProductPrice_$index" }
                            )
                        )
                    )
                }
            }
        }
    }
}
