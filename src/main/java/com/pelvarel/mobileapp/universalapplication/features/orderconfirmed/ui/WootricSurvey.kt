/*
 * Configures and launches a Wootric survey once after an order is placed. It picks a client id and
 * account token from the given key map and styles the survey with the theme accent colour. It sets
 * the system language, identifies the customer, and attaches order details as custom properties
 * before requesting the survey.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.wootric.androidsdk.Wootric

@Composable
fun WootricSurvey(
    placeOrderResponse: PlaceOrderData,
    wootricKeys: Map<String, String?>,
) {
    // The hosting context must be a FragmentActivity; any other context makes this cast throw.
    val activity = LocalContext.current as FragmentActivity
    // The colour and banner id are read here in composition, because the effect's suspend block
    // below cannot read composition locals.
    val surveyColor = FLTheme.palette.accent.toArgb()
    val bannerId = LocalBuildConfigValues.current.bannerId

    LaunchedEffect(Unit) {
        // The EMEA account token is used while localization is updating, the production token otherwise
        val isUpdating = LocalizationWrapper.updating
        val clientKey = wootricKeys["wootricClientId"]
        // A missing token falls back to an empty string, while a missing client id is passed to
        // init as null.
        val key = if (isUpdating) {
            wootricKeys["wootricEmeaAccountToken"] ?: ""
        } else {
            wootricKeys["wootricProdAccountToken"] ?: ""
        }
        val wootric = Wootric.init(activity, clientKey, key)
        wootric.setSurveyColor(surveyColor)
        wootric.setScoreColor(surveyColor)
        wootric.setThankYouButtonBackgroundColor(surveyColor)
        wootric.setProductName("examplestore")
        // Takes the first system locale rather than an app-level one, e.g. "fr" for French.
        val language = Resources.getSystem().configuration.locales.get(0).language
        wootric.setLanguageCode(language)
        val properties = hashMapOf(
            "Survey Channel" to "android",
            "bannerID" to bannerId.uppercase()
        )
        // String templates turn a null field into the text "null", so absent order data is sent as
        // that word.
        wootric.setEndUserEmail("${placeOrderResponse.email}")
        wootric.setEndUserExternalId("${placeOrderResponse.userId}")
        properties["Created At Data"] = "${placeOrderResponse.orderDate}"
        properties["CustomerID"] = "${placeOrderResponse.userId}"
        // Only an empty discount string becomes "$0.00"; a null discount becomes "null".
        properties["discounts"] = "${placeOrderResponse.discount}".ifEmpty { "$0.00" }
        properties["email"] = "${placeOrderResponse.email}"
        properties["firstName"] = "${placeOrderResponse.firstName}"
        properties["flxID"] = "${placeOrderResponse.flxId}"
        properties["flxMember"] = "${placeOrderResponse.flxId}"
        properties["invoiceId"] = "${placeOrderResponse.orderNumber}"
        properties["orderDate"] = "${placeOrderResponse.orderDate}"
        properties["orderNumber"] = "${placeOrderResponse.orderNumber}"
        properties["orderTotal"] = "${placeOrderResponse.orderTotal}"
        properties["paymentMethod"] = "${placeOrderResponse.paymentMethod}"
        // A null product list gives an empty string; e.g. SKUs 101 and 202 give "101,202". Both
        // joins walk the same list in order, so SKUs and prices line up by position.
        val itemIds = placeOrderResponse.products?.joinToString(",") { it.sku.toString() }.orEmpty()
        val prices = placeOrderResponse.products?.joinToString(",") { it.price.toString() }.orEmpty()

        properties["shippingList"] = prices
        properties["skuList"] = itemIds
        wootric.setProperties(properties)

        // Requested last, after the colours, language, customer and properties have been set on
        // this instance.
        wootric.survey()
    }
}
