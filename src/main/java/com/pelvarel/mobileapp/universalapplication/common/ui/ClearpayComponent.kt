/*
 * Shows the pay-later banner for a basket total against the provider's minimum and maximum
 * amounts. ClearpayComponent chooses between a four-instalment price with the logo and a text
 * giving the allowed limits. It then always calls clearpayLearnMoreLink, which applies its own
 * check against the maximum before drawing a link that passes the help URL to
 * navigateToLearnMoreWebView.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.formatWithGrouping
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls

@Composable
internal fun ClearpayComponent(
    appUrls: AppUrls,
    navigateToLearnMoreWebView: (url: String) -> Unit,
    basketTotalAmount: Double?,
    clearpayLearnMoreData: ClearpayLearnMoreData
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FLTheme.colorSchemes.scheme.clearpayBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.mergeDescendants(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both limits are needed to form a range; if either is missing it collapses to
            // 0.0..0.0, which only a zero or null basket matches.
            val range = (if (clearpayLearnMoreData.maxAmount != null && clearpayLearnMoreData.minAmount != null) clearpayLearnMoreData.minAmount!!..clearpayLearnMoreData.maxAmount!! else 0.0..0.0)
            // A null basket counts as 0.0. With limits 1.0..1000.0, a basket of 120.0 lands here
            // and the text gets 120.0 / 4 = 30.0, the size of each of four payments.
            if ((basketTotalAmount?: 0.0) in range) {
                Text(
                    text = getComposeLocalizedString(
                        AppResources.string.clearpay_4_interest_free_payments,
                        basketTotalAmount?.div(4).formatWithGrouping() ?: "0.0"
                    ),
                    modifier = Modifier.padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.textTopPadding)
                )
                Image(
                    painter = painterResource(AppResources.drawable.clearpay_logo),
                    contentDescription = getComposeLocalizedString(AppResources.string.clearpay_text),
                    modifier = Modifier.padding(start = FLTheme.dimens.logoSpacing)
                )

            }else if((basketTotalAmount?: 0.0) < (clearpayLearnMoreData.minAmount ?: 0.0)) {
                // This branch is reached when the basket is under the minimum, e.g. 0.5 with
                // limits 1.0..1000.0; a basket above the maximum, say 1500.0, matches neither
                // branch and leaves the row empty.
                Image(
                    painter = painterResource(AppResources.drawable.clearpay_logo),
                    contentDescription = getComposeLocalizedString(AppResources.string.clearpay_text),
                    modifier = Modifier.padding(start = FLTheme.dimens.contentPadding)
                )
                // The same limits are formatted into a separate accessibility string, which the
                // semantics block below attaches to the visible text as its content description.
                val contentDescription = getComposeLocalizedString(
                    AppResources.string.clearpay_available_limit_content_description,
                    clearpayLearnMoreData.minAmount?.toString() ?: 0.0, clearpayLearnMoreData.maxAmount?.toString() ?: 0.0
                )
                Text(
                    text = getComposeLocalizedString(
                        AppResources.string.clearpay_available_limit,
                        clearpayLearnMoreData.minAmount?.toString() ?: 0.0, clearpayLearnMoreData.maxAmount?.toString() ?: 0.0
                    ),
                    modifier = Modifier
                        .padding(top = FLTheme.dimens.textTopPadding)
                        .semantics {
                            this.contentDescription = contentDescription
                        }
                )
            }
        }
        // Sits outside the Row, below the price or limits text, and decides on its own whether to
        // draw anything.
        clearpayLearnMoreLink(
            appUrls = appUrls,
            navigateToLearnMoreWebView = navigateToLearnMoreWebView,
            basketTotalAmount = basketTotalAmount,
            clearpayLearnMoreData = clearpayLearnMoreData
        )
    }
}

@Composable
internal fun clearpayLearnMoreLink(
    appUrls: AppUrls,
    navigateToLearnMoreWebView: (url: String) -> Unit,
    basketTotalAmount: Double?,
    clearpayLearnMoreData: ClearpayLearnMoreData
) {
    // Read here because CompositionLocals can only be read during composition, not inside the
    // click lambda that needs the context.
    val context = LocalContext.current
    // Shown for totals up to the maximum, with null counting as 0.0. With no maximum the bound is
    // 0.0, so only an empty or zero basket gets the link, and a basket of 1500.0 over a 1000.0
    // limit gets none.
    if ((basketTotalAmount?: 0.0) <= (clearpayLearnMoreData.maxAmount ?: 0.0)) {
        val contentDescription =
            getComposeLocalizedString(AppResources.string.clearpay_learn_more_content_description)
        // The first padding lies outside the background and linkPadding inside it, so the tinted
        // area surrounds the label and space is left beyond it.
        ClickableTextLink(
            textLabel = getComposeLocalizedString(AppResources.string.text_learn_more),
            onClickTextButtonLink = { navigateToLearnMoreWebView(appUrls.getClearpayLearnMoreUrl(context)) },
            modifier = Modifier
                .padding(start = FLTheme.dimens.contentPadding, bottom = FLTheme.dimens.contentPadding)
                .background(FLTheme.palette.linkBackground)
                .padding(FLTheme.dimens.linkPadding),
            colorA = FLTheme.colorSchemes.scheme.linkText,
            textStyle = FLTheme.typography.linkText,
            label = contentDescription
        )
    }
}

/**
 * The learn-more page of the pay-later option: this brand has no page of the provider's own, so
 * the shop's help pages, which explain its payment options.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppUrls.getClearpayLearnMoreUrl(context: Context): String = getHelpUrl()
