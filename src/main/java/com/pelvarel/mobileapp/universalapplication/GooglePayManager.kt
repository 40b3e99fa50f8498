/*
 * Runs a Google Pay checkout: startGooglePay reads payment method info from the repository, builds
 * an is-ready-to-pay request and a full payment data request from two JSON asset templates, asks
 * the Wallet payments client whether Google Pay is ready, and if so opens the payment sheet.
 * Outcomes reach callers through one result flow in the companion object, which also receives
 * results pushed in through updateGooglePayResult. onGooglePayReady must be set before the payment
 * sheet finishes, because it receives the completed payment data task.
 */
package com.pelvarel.mobileapp.universalapplication

import android.content.Context
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

class GooglePayManager(
    private val context: Context,
    private val paymentMethodsInfoUseCase: GetPaymentMethodsInfoUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
    buildConfigValues: BuildConfigValues,
) {
    /**
     * Uses the production Wallet environment only for production builds, otherwise the test
     * environment.
     */
    private val paymentsClient: PaymentsClient =
        Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder()
                .setEnvironment(
                    if (buildConfigValues.isProduction) {
                        WalletConstants.ENVIRONMENT_PRODUCTION
                    } else WalletConstants.ENVIRONMENT_TEST
                )
                .build(),
        )

    /**
     * Returns the shared result flow at once while the work runs in the background; a caller must
     * already be collecting it, because the flow has no replay, so a result emitted with no
     * collector is lost.
     */
    fun startGooglePay(totalPriceWithTax: String): MutableSharedFlow<GooglePayResult> {
        val scope = CoroutineScope(Job() + backgroundDispatcher)

        scope.launch {
            paymentMethodsInfoUseCase.paymentsRepository
                .getPaymentMethodsInfo()
                .map {
                    // Picks the first method whose type is paywithgoogle; if none matches, the
                    // info and every value taken from it are null.
                    val paymentMethodInfo = it.firstOrNull { method -> method.type == "paywithgoogle" }
                    val allowedAuthMethods = paymentMethodInfo?.merchantCapabilities
                    val allowedCardNetworks = paymentMethodInfo?.brands
                    val gatewayMerchantId = paymentMethodInfo?.gatewayMerchantID
                    // The template is read from the app's assets; a missing file or bad JSON
                    // throws, and the catch further down turns that into a Failure result.
                    val json = context.assets.open("is_ready_to_pay_request.json").bufferedReader().use {
                        it.readText()
                    }
                    val jsonObject = JSONObject(json)
                    // Fills the first allowed payment method's parameters with the auth methods
                    // and card networks from the payment method info.
                    jsonObject
                        .getJSONArray("allowedPaymentMethods")
                        .getJSONObject(0)
                        .getJSONObject("parameters")
                        .put(
                            "allowedAuthMethods",
                            JSONArray(allowedAuthMethods),
                        )
                        .put(
                            "allowedCardNetworks",
                            JSONArray(allowedCardNetworks),
                        )

                    // The gateway merchant id goes into the tokenization parameters of that same
                    // first payment method.
                    jsonObject
                        .getJSONArray("allowedPaymentMethods")
                        .getJSONObject(0)
                        .getJSONObject("tokenizationSpecification")
                        .getJSONObject("parameters")
                        .put(
                            "gatewayMerchantId",
                            gatewayMerchantId,
                        )

                    // This snapshot is taken before the segment merge, so the ready-to-pay request
                    // never carries the transaction or merchant info.
                    val isReadyToPayRequest = jsonObject.toString()

                    val merchantName = paymentMethodInfo?.displayName
                    val jsonString =
                        context.assets.open("payment_data_request_segment.json").bufferedReader().use {
                            it.readText()
                        }
                    // A separate object parsed from the snapshot, so merging the segment into it
                    // leaves isReadyToPayRequest unchanged.
                    val mainJson = JSONObject(isReadyToPayRequest)
                    val segmentJson = JSONObject(jsonString)

                    val transactionInfo =
                        segmentJson.getJSONObject("transactionInfo").put(
                            "totalPrice",
                            totalPriceWithTax,
                        )
                    segmentJson.put("transactionInfo", transactionInfo)

                    val merchantInfo =
                        segmentJson.getJSONObject("merchantInfo").put(
                            "merchantName",
                            merchantName
                        )
                    segmentJson.put("merchantInfo", merchantInfo)

                    // The payment data request is the ready-to-pay request extended by the segment's keys.
                    for (key in segmentJson.keys()) {
                        val value = segmentJson.get(key)
                        // A key present in both objects ends up with the segment's value, since
                        // put replaces the existing entry.
                        mainJson.put(key, value)
                    }

                    val request = IsReadyToPayRequest.fromJson(isReadyToPayRequest)

                    // isReadyToPay is asynchronous; the listener below runs when the Wallet call
                    // completes, outside this coroutine.
                    val task = paymentsClient.isReadyToPay(request)
                    task.apply {
                        addOnCompleteListener { completedTask ->
                            if (runCatching { completedTask.getResult(ApiException::class.java) }.getOrNull() == true) {
                                // Reached only when getResult returns true; a thrown ApiException
                                // or a false result takes the else branch instead.
                                val paymentDataRequest = PaymentDataRequest.fromJson(mainJson.toString())
                                paymentsClient.loadPaymentData(paymentDataRequest)
                                    .addOnCompleteListener { onGooglePayReady(it) }
                            } else {
                                // emit suspends, so it is launched in the same background scope
                                // because the listener is not a coroutine.
                                scope.launch { resultFlow.emit(GooglePayResult.Failure) }
                            }
                        }
                    }
                }
                .catch { resultFlow.emit(GooglePayResult.Failure) }
                .collect()
        }
        return resultFlow
    }

    fun updateGooglePayResult(paymentResult: GooglePayResult) {
        // Each call starts a new coroutine on dispatcher, so a result produced elsewhere reaches
        // the same flow that startGooglePay returned.
        CoroutineScope(dispatcher).launch { resultFlow.emit(paymentResult) }
    }

    companion object {
        /**
         * Lives in the companion object, so every GooglePayManager instance and every
         * startGooglePay call share this one flow.
         */
        private val resultFlow = MutableSharedFlow<GooglePayResult>()
        /**
         * Assigned from outside; reading it before assignment throws
         * UninitializedPropertyAccessException, so it must be set before a payment sheet
         * completes.
         */
        lateinit var onGooglePayReady: (Task<PaymentData>) -> Unit
    }
}
