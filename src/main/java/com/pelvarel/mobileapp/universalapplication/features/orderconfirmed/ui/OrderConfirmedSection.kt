/*
 * Builds the order confirmation screen in Compose from a PlaceOrderData, showing a header, an
 * image, the order date and number, an email reminder, and buttons for order details and going
 * back to shop. OrderConfirmedScreen reads two state flows and two feature flags from
 * OrderConfirmedViewModel, packs them into OrderDetailsComponentParams and hands them to
 * OrderDetailsContent. That content calls into the nullable OrderConfirmedScreenCallbacks on taps,
 * and adds the RoktEmbeddedLayout placement and the WootricSurvey only when their flags are on.
 * Screen-view analytics are sent on resume, with the order identifier as a global property.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel
import com.raltetia.roktsdk.RoktLayout

import java.util.Locale

/**
 * Wraps a RoktLayout placement in a full-width column below a small top gap, passing order and
 * user details as string attributes.
 */
@Composable
fun RoktEmbeddedLayout(
    placeOrderData: PlaceOrderData,
    userSelectedLanguage: String,
    userSelectedCountry: String
) {
    // Build settings come from a composition local, so the placement follows whatever values the
    // enclosing tree provides.
    val buildConfigProvider = LocalBuildConfigValues.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.spacingSmall)
    ) {
        // The view name depends only on isProduction. Null email, order number or currency become
        // empty strings because the attribute map holds non-null values. "sandbox" is always the
        // string "false", and all four lifecycle callbacks do nothing.
        RoktLayout(
            sdkTriggered = true,
            viewName = if (buildConfigProvider.isProduction) "RoktExperience" else "RoktQA",
            attributes = hashMapOf(
                "email" to (placeOrderData.email ?: ""),
                "orderNumber" to (placeOrderData.orderNumber ?: ""),
                "currency" to (placeOrderData.currency ?: ""),
                "language" to userSelectedLanguage,
                "country" to userSelectedCountry,
                "sandbox" to false.toString()
            ),
            locationName = "RoktEmbedded1",
            onLoad = {},
            onShouldShowLoadingIndicator = {},
            onShouldHideLoadingIndicator = {},
            onUnLoad = {}
        )
    }
}

/**
 * Centered column with an end-aligned icon button above the upper-cased "order confirmed" title.
 */
@Composable
fun OrderConfirmedHeader(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning to End inside a center-aligned column places the button at the top right. Its
        // bottom padding spaces it from the title.
        IconButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = FLTheme.dimens.spacingMedium),
            enabled = false,
            onClick = {
                onClose()
            }
        ) { }

        // Upper-casing with Locale.ROOT keeps the case mapping the same whatever the device locale
        // is.
        Text(
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingLarge)
                .withTestTag("order_confirmed_text"),
            text = getComposeLocalizedString(R.string.order_confirmed).uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            style = FLTheme.typography.titleLarge.copy(color = FLTheme.colors.textPrimary),
        )
    }
}

/**
 * Entry composable for the screen. It gathers ViewModel state and feature flags, then delegates
 * the body to OrderDetailsContent. The header, image and content are emitted one after another, so
 * how they are arranged depends on the caller's layout.
 */
@Composable
fun OrderConfirmedScreen(
    placeOrderData: PlaceOrderData,
    showBottomNav: Boolean,
    orderConfirmedScreenCallbacks: OrderConfirmedScreenCallbacks,
    orderConfirmedViewModel: OrderConfirmedViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // recomposes when either value changes. firstFlag is later passed as the country and
    // secondFlag as the language.
    val firstFlag by orderConfirmedViewModel.firstFlag.collectAsStateWithLifecycle()
    val secondFlag by orderConfirmedViewModel.secondFlag.collectAsStateWithLifecycle()

    // Track screen view with order ID
    onResumeAnalytics(
        AnalyticsScreenNames.ORDER_CONFIRMATION,
        listOf(
            AnalyticsProperty.GlobalProperty(
                "order ID",
                placeOrderData.orderId.takeIf { it.isNotNullOrBlank() } ?: placeOrderData.orderNumber
            )
        )
    )

    // onClose is nullable, so closing is a no-op when the caller supplies no handler.
    OrderConfirmedHeader(onClose = { orderConfirmedScreenCallbacks.onClose?.invoke() })

    // Fails if champsUiConfig has not been initialized
    orderConfirmedViewModel.champsUiConfig

    // A null contentDescription marks the image as decorative for accessibility. Crop fills the
    // full width and trims any overflow.
    Image(
        painter = painterResource(R.drawable.img_order_confirmed),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )

    // Read feature flags
    val featureFlagsManager: FeatureFlagsManager = orderConfirmedViewModel.featureFlagsManager
    // Defaults to false. The as Boolean cast requires getFlagValue to return a Boolean for this
    // key, or it throws ClassCastException.
    val isRoktEnabled = featureFlagsManager.getFlagValue(
        false,
        "feature_rokt_countries"
    ) as Boolean
    // Unlike the Rokt flag, this one defaults to true, so the survey shows unless the flag says
    // otherwise.
    val isNpsSurveyEnabled = featureFlagsManager.getFlagValue(
        true,
        "feature_nps_survey_countries"
    ) as Boolean

    // The flags, the two collected values and the Wootric key map travel together in one params
    // object, so OrderDetailsContent needs no ViewModel.
    OrderDetailsContent(
        placeOrderData = placeOrderData,
        orderConfirmedScreenCallbacks = orderConfirmedScreenCallbacks,
        orderDetailsComponentParams = OrderDetailsComponentParams(
            isRoktEnabled = isRoktEnabled,
            isNpsSurveyEnabled = isNpsSurveyEnabled,
            userSelectedCountry = firstFlag,
            userSelectedLanguage = secondFlag,
            wootricKeys = mapOf(
                "wootricClientId" to "YOUR_WOOTRIC_CLIENT_ID",
                "wootricDebugAccountToken" to "YOUR_WOOTRIC_DEBUG_ACCOUNT_TOKEN",
                "wootricProdAccountToken" to "YOUR_WOOTRIC_PROD_ACCOUNT_TOKEN",
                "wootricEmeaAccountToken" to "YOUR_WOOTRIC_EMEA_ACCOUNT_TOKEN"
            )
        )
    )
}

/**
 * Lays out the order details column, then adds the optional Rokt and Wootric sections according to
 * orderDetailsComponentParams.
 */
@Composable
fun OrderDetailsContent(
    placeOrderData: PlaceOrderData,
    orderConfirmedScreenCallbacks: OrderConfirmedScreenCallbacks,
    orderDetailsComponentParams: OrderDetailsComponentParams
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // substring(0, 11) keeps the first 11 characters, so a non-null orderDate must be at least
        // that long. A null orderDate leaves this null.
        val firstSectionPlaceOrderData = placeOrderData.orderDate?.substring(0, 11)
        val firstSectionText =
            buildAnnotatedString {
                append(getComposeLocalizedString(R.string.order_placed))
                append(" ")
                append(firstSectionPlaceOrderData ?: "")
                // The bold span starts at the label length, which is the index of the space, and
                // ends at the label length plus 1 plus the date length, which is the end of the
                // text. For example, a 5-character label with an 11-character date gives the range
                // 5 to 17, which bolds the space and the date.
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    ),
                    start = getComposeLocalizedString(R.string.order_placed).length,
                    end = getComposeLocalizedString(R.string.order_placed).length + 1 +
                        (firstSectionPlaceOrderData?.length ?: 0)
                )
            }

        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(vertical = FLTheme.dimens.spacingExtraSmall),
            text = firstSectionText,
            color = FLTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium
        )

        // Same label, space and bold-value pattern as the date line, using orderNumber. When
        // orderNumber is null, only the space is bolded.
        val secondSectionText =
            buildAnnotatedString {
                append(getComposeLocalizedString(R.string.order_id))
                append(" ")
                append(placeOrderData.orderNumber ?: "")
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    ),
                    start = getComposeLocalizedString(R.string.order_id).length,
                    end = getComposeLocalizedString(R.string.order_id).length + 1 +
                        (placeOrderData.orderNumber?.length ?: 0)
                )
            }

        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = FLTheme.dimens.spacingExtraLarge),
            text = secondSectionText,
            color = FLTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium
        )

        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = FLTheme.dimens.spacingExtraSmall),
            text = getComposeLocalizedString(R.string.check_your_inbox),
            color = FLTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.titleSmall
        )

        // sessionReplayMask(true) hides this text, which contains the customer email, from session
        // replay recordings. A null email is formatted as an empty string.
        Text(
            modifier = Modifier
                .sessionReplayMask(true)
                .align(Alignment.Start),
            text = getComposeLocalizedString(
                R.string.lookout_for_confirmation_email,
                placeOrderData.email ?: ""
            ),
            color = FLTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.bodyMedium
        )

        // Passes orderNumber and email as they are, possibly null, in OrderDetailsArgs. Nothing
        // happens if navToOrderDetails is null.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FLTheme.dimens.spacingXxxLarge),
            text = getComposeLocalizedString(R.string.view_order_details),
            onClick = {
                orderConfirmedScreenCallbacks.navToOrderDetails?.invoke(OrderDetailsArgs(placeOrderData.orderNumber, placeOrderData.email))
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colors.buttonPrimaryContainer,
                contentColor = FLTheme.colors.buttonPrimaryContent
            ),
            textStyle = FLTheme.buttonTypography.primaryLabel
        )

        // Resolved once here so the semantics block below can use the accessible label without
        // looking up the string again.
        val adaBackToShopText = getComposeLocalizedString(R.string.ada_back_to_shop)

        // clickable with Role.Button, together with the semantics description, makes accessibility
        // services announce the accessible label as a button. The visible back_to_shop text stays
        // styled as a link.
        Text(
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingMedium, bottom = FLTheme.dimens.spacingXxLarge)
                .semantics {
                    contentDescription = adaBackToShopText
                }
                .clickable(role = Role.Button) {
                    orderConfirmedScreenCallbacks.backToShop?.invoke()
                },
            text = getComposeLocalizedString(R.string.back_to_shop),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.linkMedium
        )

        // Rokt embedded placement
        if (orderDetailsComponentParams.isRoktEnabled) {
            // Added only when the Rokt flag is on, and it receives the country and language values
            // collected by the screen.
            RoktEmbeddedLayout(
                placeOrderData = placeOrderData,
                userSelectedLanguage = orderDetailsComponentParams.userSelectedLanguage,
                userSelectedCountry = orderDetailsComponentParams.userSelectedCountry
            )
        }

        // Wootric survey
        if (orderDetailsComponentParams.isNpsSurveyEnabled) {
            // Added only when the NPS survey flag is on. It receives the order data and the key
            // map built in OrderConfirmedScreen.
            WootricSurvey(
                placeOrderData,
                orderDetailsComponentParams.wootricKeys
            )
        }
    }
}
