/*
 * Builds the title card at the top of a product detail page in Jetpack Compose. The card holds an
 * image gallery, a category line, the product name with a share button, the price, pay-later
 * messages and a review rating row. ProductTitleComponent starts a one-time view model check,
 * picks the card's corner shape from the current color scheme and passes every input to
 * ProductDetailsCard, which stacks the sections in a column. Most sections draw nothing when their
 * data is null or empty. The share link is built from localized text, the view model's
 * baseUrlProduct, a slug made from the product name and the style's SKU.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.braintreepayments.api.PayPalMessagingPageType
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.takeFirstSegment
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.pdp.model.Price
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.KlarnaComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.PaypalMessage
import com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar.RatingBar
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel

/**
 * Shows only the first entry of model.genders, on one ellipsized line; when the list is empty,
 * firstOrNull returns null and no Text is emitted at all.
 */
@Composable
fun ProductCategory(productDetails: ProductDetails) {
    val gender = productDetails.model.genders.firstOrNull()
    if (gender != null) {
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .withTestTag("product_category")
                .padding(FLTheme.dimens.padding16),
            text = gender,
            color = FLTheme.palette.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FLTheme.typography.xsRegular
        )
    }
}

@Composable
fun PaypalPriceSection(
    price: Price?,
    data: PaypalLearnMoreData?,
    sectionType: String?
) {
    // Sale price wins over list price: when salePrice is non-null, its let returns Unit, which is
    // non-null, so the elvis branch for listPrice is skipped. Nothing is drawn when price is null
    // or both prices are null.
    price?.let {
        it.salePrice?.let { salePrice ->
            PaypalMessage(
                amount = salePrice.toDouble(),
                data = data,
                pageType = PayPalMessagingPageType.PRODUCT_DETAILS,
                placement = sectionType
            )
        } ?: it.listPrice?.let { listPrice ->
            PaypalMessage(
                amount = listPrice.toDouble(),
                data = data,
                pageType = PayPalMessagingPageType.PRODUCT_DETAILS,
                placement = sectionType
            )
        }
    }
}

@Composable
fun ProductRatingSection(
    productDetailsState: ProductDetailsState,
    productDetailsCallbacks: ProductDetailsCallbacks?
) {
    val statisticsModel = productDetailsState.reviewStatisticsModel
    if (statisticsModel != null) {
        // A null totalReviewCount counts as zero, so the spacer and rating row appear only when
        // statistics exist and at least one review was counted.
        if ((statisticsModel.totalReviewCount ?: 0) > 0) {
            Spacer(modifier = Modifier.size(FLTheme.dimens.paddingXLarge))
            // The count is converted with toLong because ReviewRating carries reviews as a Long;
            // the average rating is passed through unchanged and may still be null.
            ReviewRatingRow(
                reviewRating = ReviewRating(
                    reviews = statisticsModel.totalReviewCount?.toLong(),
                    rating = statisticsModel.averageOverallRating
                ),
                productDetailsCallbacks = productDetailsCallbacks
            )
        }
    }
}

@Composable
fun ProductTitleComponent(
    productDetails: ProductDetails,
    productDetailsCallbacks: ProductDetailsCallbacks?,
    learnMoreData: LearnMoreData?,
    productDetailsState: ProductDetailsState,
    paypalLearnMoreData: PaypalLearnMoreData?,
    clearpayLearnMoreData: ClearpayLearnMoreData?,
    viewModel: ProductDetailsViewModel = hiltViewModel()
    ) {
    // Keyed on Unit, this runs once when the component enters composition and is not repeated on
    // recomposition; it runs again only if the component leaves and re-enters the composition.
    LaunchedEffect(Unit) {
        viewModel.shouldShowClearPayMessaging()
    }
    // Only the bottom-end corner is rounded; the scheme's isDismissible() result selects radius16
    // when true and cornerRadius otherwise.
    val shape = when (LocalColorSchemes.current.isDismissible()) {
        true -> {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 0.dp,
                bottomEnd = FLTheme.dimens.radius16
            )
        }

        else -> {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 0.dp,
                bottomEnd = FLTheme.dimens.cornerRadius
            )
        }
    }

    Card(
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = FLTheme.palette.cardBackground
        ),
        modifier = Modifier
            .fillMaxWidth(fraction = 1f).padding(vertical = FLTheme.dimens.huge),
        content = {
            ProductDetailsCard(
                productDetails = productDetails,
                callbacks = productDetailsCallbacks,
                learnMoreData = learnMoreData,
                paypalLearnMoreData = paypalLearnMoreData,
                viewModel = viewModel,
                productDetailsState = productDetailsState,
                clearpayLearnMoreData = clearpayLearnMoreData
            )
        }
    )
}

/** The title card's content: images, category, name with share button, price, pay-later messages and rating. */
@Composable
fun ProductDetailsCard(
    productDetails: ProductDetails,
    callbacks: ProductDetailsCallbacks?,
    learnMoreData: LearnMoreData?,
    productDetailsState: ProductDetailsState,
    paypalLearnMoreData: PaypalLearnMoreData?,
    clearpayLearnMoreData: ClearpayLearnMoreData?,
    viewModel: ProductDetailsViewModel
) {
    Column {
        ImageGalleryComponent(productDetails)
        ProductCategory(productDetails)
        ProductTitleRow(productDetails, viewModel.baseUrlProduct)
        PriceSection(
            productDetails,
            productDetailsState.shouldShowVatMessaging,
            viewModel.isEURegion,
            productDetailsState.promotionResponseList
        )
        // Klarna messaging needs both the learn-more data and the callbacks, because its click
        // target is callbacks.navigateToKlarnaLearnMoreWebView.
        if (learnMoreData != null && callbacks != null) {
            KlarnaComponent(callbacks.navigateToKlarnaLearnMoreWebView, learnMoreData)
        }
        // Uses the style's price, which may be null, and passes no placement for the PayPal
        // message.
        PaypalPriceSection(productDetails.style?.price, paypalLearnMoreData, null)
        ProductRatingSection(productDetailsState, callbacks)
    }
}

@Composable
fun ProductTitleRow(
    productDetails: ProductDetails,
    reviewsEndpoint: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The value held here is the product's model name. When it is null, neither the title text
        // nor the share button is drawn.
        val reviews = productDetails.model.name
        // Formats pdp_text_sms with the name and the localized title whose resource id comes from
        // the current typography provider. Inside the let below, the name is non-null, so this
        // text is non-null as well.
        val reviewText = reviews?.let {
            getComposeLocalizedString(
                R.string.pdp_text_sms,
                it, getComposeLocalizedString(LocalTypographyProvider.current.getTitleResId())
            )
        }
        // Evaluated before the null check on the name, using the name's toString as the format
        // argument.
        val shareText = getComposeLocalizedString(
            com.pelvarel.mobileapp.core.designsystem.R.string.pelvarel_url,
            productDetails.model.name.toString()
        )

        reviews?.let {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("product_name")
                    .padding(FLTheme.dimens.padding16),
                text = reviews.takeFirstSegment(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = FLTheme.extendedTypography.h2Bold,
            )

            val productName = productDetails.model.name.toString()
            // Example: "Air Max 90 (Men's)" becomes "Air-Max-90-(Men's)", then "Air-Max-90-Mens",
            // then "air-max-90-mens". Each whitespace run becomes one hyphen before symbols are
            // stripped, so "A & B" becomes "A-&-B" and then "a--b"; trim only removes hyphens at
            // the ends.
            val urlFriendlyString = productName
                .replace("\\s+".toRegex(), "-") // Replace whitespace with hyphens
                .replace("[^a-zA-Z0-9-]".toRegex(), "") // Remove special characters
                .lowercase() // Convert to lowercase
                .trim('-') // Remove leading/trailing hyphens

            val productSKU = productDetails.style?.sku
            // The shared string is the SMS text, then reviewsEndpoint, then
            // "/product/<slug>/<sku>.html", joined with no separator after the SMS text.
            ShareButton(
                "$reviewText$reviewsEndpoint/product/${urlFriendlyString}/$productSKU.html",
                shareText,
                productDetails.model.name.toString()
            )
        }
    }
}

@Composable
private fun ReviewRatingRow(
    reviewRating: ReviewRating,
    productDetailsCallbacks: ProductDetailsCallbacks?
) {
    // The whole row is the click target. If the callbacks or navigateToReviewRating are null, the
    // safe calls make a tap do nothing.
    Row(
        modifier = Modifier
            .clickable { productDetailsCallbacks?.navigateToReviewRating?.invoke() },
        horizontalArrangement = spacedBy(FLTheme.dimens.mediumSmall, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val averageRatingCD = getComposeLocalizedString(R.string.cont_desc_avg_rating)
        val outOfFiveCD = getComposeLocalizedString(R.string.cont_desc_out_of_five)
        val reviewsCD = getComposeLocalizedString(R.string.cont_desc_reviews)
        val doubleTabToActivateCD = getComposeLocalizedString(R.string.double_tab_to_activate)
        // The accessibility label joins the localized fragments, the rating's string form and the
        // review count with no separators added, so any spacing must come from the string
        // resources.
        val completeDescriptionRatingRow = "$averageRatingCD${reviewRating.rating}$outOfFiveCD${reviewRating.reviews}$reviewsCD$doubleTabToActivateCD"
        // Null rating or count counts as zero, and both must be positive for the bar to be drawn.
        // Otherwise the row stays empty but clickable, and the spacer above it is still shown.
        if ((reviewRating.rating ?: 0.0) > 0 && (reviewRating.reviews ?: 0L) > 0) {
            // The palette color is passed as an ARGB Int widened to Long. The label set through
            // withRoleAndLabel marks the bar as a button for accessibility services.
            RatingBar(
                kind = 0,
                rating = reviewRating.rating,
                reviewCount = reviewRating.reviews,
                modifier = Modifier.withRoleAndLabel(Role.Button, completeDescriptionRatingRow, "pdp_average_rating 0"),
                color = FLTheme.palette.ratingBar.toArgb().toLong()
            )
        }
    }
}
