/*
 * Receives results from three sources on one object. Adobe SDK setup goes through call,
 * splash-screen dismissal goes through shouldKeepOnScreen, and Google Pay activity results go
 * through onActivityResult. Each Google Pay outcome is turned into a GooglePayResult and pushed to
 * MainActivity's googlePayManager, which is where callers observe it. Successful results are
 * parsed from the PaymentData JSON into billing and shipping addresses, user info, token,
 * administrative area and country code.
 */
package com.pelvarel.mobileapp.universalapplication

import android.content.ContextWrapper
import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.Log
import com.adyen.checkout.core.model.getStringOrNull
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import com.pelvarel.mobileapp.core.designsystem.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.parseCartAddress
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One class serves three callbacks. Each one casts context differently: call needs a
 * PelvaRelApplication, and the others need a MainActivity. Pass the matching context for each
 * use.
 */
class GooglePayResultCallback(private val context: ContextWrapper) : ActivityResultCallback<ApiTaskResult<PaymentData>>, SplashScreen.KeepOnScreenCondition, AdobeCallback<Any> {
    /**
     * Dispatches the configuration event only when an Adobe app ID is set. Whether or not it is
     * set, initAdobeSDK is still launched afterwards.
     */
    override fun call(data: Any?) {
        val app = context as PelvaRelApplication
        val appId = app.buildConfigValues.adobeAppId
        if (appId == null) {
            Log.error(
                "MobileCore",
                "MobileCore",
                "configureWithAppID failed - appId is null."
            )
        } else {
            val eventData = HashMap<String, Any>()
            // The app ID travels under the key config.appId in the event data.
            eventData["config.appId"] = appId
            val configureWithAppIdEvent =
                Event.Builder(
                    "Configure with App ID",
                    "com.adobe.eventType.configuration",
                    "com.adobe.eventSource.requestContent",
                    null
                ).setEventData(eventData)
                    .build()
            MobileCore.dispatchEvent(configureWithAppIdEvent)
        }

        app.run {
            // Runs on the application's own coroutine scope, so the call returns before
            // initAdobeSDK runs.
            scope.launch {
                initAdobeSDK()
            }
        }
    }

    /**
     * The splash stays only while the user is not logged in and the delay has not elapsed. Either
     * becoming true releases it. For example, logged in = true gives false at once.
     */
    override fun shouldKeepOnScreen(): Boolean =
        !(context as MainActivity).mainViewModel.isLoggedIn.value && !(context as MainActivity).isDelayElapsed

    override fun onActivityResult(apiTaskResult: ApiTaskResult<PaymentData>) {
        // Status codes other than success, cancel, RESULT_ERROR and INTERNAL_ERROR fall to the
        // empty branch, and no result is posted for them.
        when (apiTaskResult.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val paymentData = apiTaskResult.result
                // A success status without PaymentData is reported to the manager as a failure.
                if (paymentData == null) {
                    FlxLog.error("MainActivity", getLocalizedString(AppResources.string.payment_failed, context))
                    (context as MainActivity).googlePayManager.updateGooglePayResult(GooglePayResult.Failure)
                    return
                }
                val paymentJson = paymentData.toJson()
                FlxLog.debug("MainActivity", "Google Pay payment data received", null)

                val obj: UserInfo
                var administrativeArea: String
                var token: String
                // org.json's getJSONObject and getString throw JSONException when a key is
                // missing. Nothing here catches it, so paymentMethodData, tokenizationData.token,
                // info.billingAddress, countryCode and administrativeArea are all required.
                val check = JSONObject(paymentJson)
                val paymentMethodData = check.getJSONObject("paymentMethodData")
                token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
                // Email is optional and stays null when absent. That null is passed on into the
                // addresses and UserInfo.
                val email = check.getStringOrNull("email")
                // Shipping address presence decides whether a shipping address is built and whose
                // name goes into UserInfo.
                val hasShipping = check.optJSONObject("shippingAddress") != null
                val address = paymentMethodData.getJSONObject("info").getJSONObject("billingAddress")
                val countryCode = address.getString("countryCode")
                administrativeArea = address.getString("administrativeArea")
                // This reaches the same billingAddress object read above, but through opt calls
                // that yield null instead of throwing.
                val billingObj = check.optJSONObject("paymentMethodData")?.optJSONObject("info")?.optJSONObject("billingAddress")
                // The country code from the billing address is used for both the billing and the
                // shipping address.
                val billingAddress = parseCartAddress(email, countryCode, billingObj, false)
                val shippingAddress = if (hasShipping) parseCartAddress(email, countryCode, check.optJSONObject("shippingAddress"), true) else null
                // First and last name come from the shipping address when one is present, and
                // otherwise from the billing address.
                obj = if (hasShipping) {
                    val data = parseCartAddress(email, countryCode, check.optJSONObject("shippingAddress"), true)
                    UserInfo(firstName = data.firstName, lastName = data.lastName, email = email)
                } else {
                    UserInfo(firstName = billingAddress.firstName, lastName = billingAddress.lastName, email = email)
                }
                (context as MainActivity).googlePayManager.updateGooglePayResult(
                    GooglePayResult.Success(billingAddress, shippingAddress, obj, token, administrativeArea, countryCode)
                )
                return
            }
            // A cancellation is posted as Canceled, which is separate from Failure.
            CommonStatusCodes.CANCELED -> {
                // Handle when the user cancels the operation or backs out
                FlxLog.error("MainActivity", getLocalizedString(AppResources.string.cancelled, context))
                (context as MainActivity).googlePayManager.updateGooglePayResult(GooglePayResult.Canceled)
            }

            AutoResolveHelper.RESULT_ERROR, CommonStatusCodes.INTERNAL_ERROR -> {
                // Handle errors, preferring the status message
                val status = apiTaskResult.status
                FlxLog.error("MainActivity", status.statusMessage ?: getLocalizedString(AppResources.string.payment_failed, context))
                (context as MainActivity).googlePayManager.updateGooglePayResult(GooglePayResult.Failure)
            }

            else -> Unit
        }
    }

}
