/*
 * Lays out a product card's content inside a Column supplied by the caller: the product image,
 * then a padded details block, then an optional try-on prompt. The details block holds an optional
 * color-count label, the name when present, and the prices. The label text is built from the
 * number of variant options. A weighted spacer pushes the try-on prompt to the bottom of the
 * caller's Column.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isNotNullOrEmpty
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.testTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi

/**
 * Declared on ColumnScope because the Spacer below uses weight, which only a Column scope
 * provides. index is passed unchanged to every child composable.
 */
@Composable
fun ColumnScope.ProductCardColumn(
    product: AEMProductsUi,
    index: Int,
    showTryOn: Boolean,
    showColorLabel: Boolean
){
    ProductImage(
        imageUrl = product.imageUrl,
        badgeResponse = product.badges,
        productsUi = product,
        index = index
    )

    // The height is fixed at the children's minimum intrinsic height first, so the later
    // fillMaxSize only widens the block to the available width.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxSize(1f)
            .padding(
                start = FLTheme.dimens.horizontalMargin,
                end = FLTheme.dimens.horizontalMargin,
                bottom = FLTheme.dimens.largeMargin,
            )
    ) {
        // Worked values: 3 variant options give "3+ colors", 1 gives "1+ color", and 0 gives an
        // empty string.
        val colorVariant = if(product.variantOptionsUi.size > 1) "${product.variantOptionsUi.size}+ colors"
        else if(product.variantOptionsUi.size == 1)
            "${product.variantOptionsUi.size}+ color"
        else
            ""

        // When there are no variant options the label is empty, so it stays hidden even if
        // showColorLabel is true.
        if(colorVariant.isNotNullOrEmpty() && showColorLabel) {
            ProductColor(
                colour = colorVariant,
                index = index
            )
        }

        // When name is null the name row is skipped, while ProductPrices below is always shown.
        product.name?.let { name ->
            ProductNameAndCategory(
                nameAndCategory = name,
                index = index
            )
        }
        ProductPrices(index = index, product)

    }

    if(showTryOn){
        // A weight of 1f takes the leftover height in the caller's Column, which pushes the try-on
        // text to the bottom edge of the card.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // testTagsAsResourceId exposes the test tag as a view resource ID, so UI Automator tests
        // can find this text.
        Text(
            text = getComposeLocalizedString(
                resId = DrawableResources.string.request_a_try_on,
            ),
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.horizontalMargin,
                    bottom = FLTheme.dimens.button_text_padding_s,
                )
                .testTag("text_find_items")
                .semantics { testTagsAsResourceId = true },
            style = FLTheme.typography.titleSmallSemibold,
            color = FLTheme.colorSchemes.defaultScheme.defaultTextAndIcon,
            textAlign = TextAlign.Start,
        )
    }


}
