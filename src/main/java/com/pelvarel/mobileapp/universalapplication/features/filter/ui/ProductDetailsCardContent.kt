package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.common.giftCardProductCodes
import com.pelvarel.mobileapp.universalapplication.common.ui.ClearpayComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.KlarnaComponent
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ExcludedFromDiscountView
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ImageGallery
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.PaypalMessage
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductImageActions
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductMessages
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductOptionsSection
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductPriceSection
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductTitle
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductTitleActions
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SimpleImageGallery
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel

/**
 * Only the first product type is checked. A missing hierarchy or an empty type list is looked up
 * as an empty string.
 */
private fun ProductDetails.isNonStandardProduct(): Boolean =
    giftCardProductCodes.contains(model.productHierarchy?.productTypes?.firstOrNull() ?: "")

/**
 * Card content of the product details screen: gallery, title, price, payment messages.
 */
@Composable
fun ColumnScope.ProductDetailsCardContent(
    details: ProductDetails,
    callbacks: ProductDetailsCallbacks,
    klarnaData: LearnMoreData?,
    paypalData: PaypalLearnMoreData,
    viewModel: ProductDetailsViewModel,
    state: ProductDetailsState,
    clearpayData: ClearpayLearnMoreData
) {
    // Non-standard products get the simple gallery and no image actions.
    if (!details.isNonStandardProduct()) {
        ImageGallery(details)
        ProductImageActions(callbacks.onImageActionClick, callbacks.imageActionState)
    } else {
        SimpleImageGallery(details)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.spacingXl, vertical = FLTheme.dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingS, Alignment.CenterVertically)
    ) {
        // Product messages are shown for standard products only.
        if (!details.isNonStandardProduct()) {
            ProductMessages(state.productMessages)
        }
        // Title and title actions are shown for every product type.
        ProductTitle(details, viewModel.baseUrlProduct)
        ProductTitleActions(state, callbacks)
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingM))
        // Price, color and option selection are shown for standard products only. A null color
        // renders as an empty line.
        if (!details.isNonStandardProduct()) {
            Column {
                ProductPriceSection(details)
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingM))
                Text(
                    text = details.style?.color ?: "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityId("product_color")
                        .padding(FLTheme.dimens.spacingXs),
                    color = FLTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = FLTheme.typography.bodySmall
                )
            }
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacingXl))
            ProductOptionsSection(
                details,
                state.selectedOption,
                viewModel.isOptionSelectionEnabled(),
                state.productMessages
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacingL))
        }
    }
    HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = FLTheme.colors.divider)
    Spacer(modifier = Modifier.height(FLTheme.dimens.spacingL))
    // Klarna and PayPal messaging apply to standard products only, and Klarna also needs data to
    // be present.
    if (!details.isNonStandardProduct()) {
        if (klarnaData != null) {
            KlarnaComponent(callbacks.onKlarnaLearnMore, klarnaData)
        }
        PaypalMessage(details.style?.price, paypalData, viewModel.localeProvider.countryCode())
    }
    // Clearpay depends only on the state flag, not on the product type. It can show for
    // non-standard products too.
    if (state.isClearpayAvailable) {
        ClearpayComponent(
            viewModel.clearpayConfiguration,
            callbacks.onClearpayLearnMore,
            details.style?.price?.salePrice,
            clearpayData
        )
    }
    // Shown only when the flag is explicitly true. A null style or null flags hide it.
    if (details.style?.flagsAndRestrictions?.excludedFromDiscount == true) {
        ExcludedFromDiscountView(
            horizontalPadding = FLTheme.dimens.spacingXxs,
            verticalPadding = FLTheme.dimens.spacingXxs
        )
    }
    Spacer(modifier = Modifier.height(FLTheme.dimens.spacingL))
}
