/*
 * Routes one-argument callbacks from the bag screens to one of five behaviours chosen by the
 * integer `variant`: promo-code removal results, accessibility actions for the terms text,
 * payment-type selection, saved-for-later list items, and clicks on annotated text. The five
 * untyped slots `subject`, `source`, `action`, `detail` and `extra` hold captured values whose
 * meaning depends on the variant, and `invoke` casts them back. If a slot holds the wrong type for
 * its variant, `invoke` throws `ClassCastException`. The secondary constructors fix variants 1 and
 * 3; the other variants come from the primary constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.account.ui.WebViewLinkAction
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.updateOnLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.sendAnalyticsDataOnPaymentSelection
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.updateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toOrderSummaryUI
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject
import com.pelvarel.mobileapp.universalapplication.paymentChosen
import kotlinx.coroutines.launch

// Callback shared by several bag screens; [variant] selects which behaviour runs.
class BagActionHandler2(
    val variant: Int,
    val subject: Any?,
    val source: Any?,
    val action: Any?,
    val detail: Any?,
    val extra: Any?,
) : Function1<Any?, Unit> {

    /**
     * Fills the slots for variant 1 in a different order from the parameters. `termsOfUseText`
     * goes to subject, `context` to source, `navigateToWebView` to action, `privacyStatementText`
     * to detail and `appUrls` to extra.
     */
    constructor(
        context: Context,
        appUrls: AppUrls,
        termsOfUseText: String,
        privacyStatementText: String,
        navigateToWebView: (String) -> Unit,
    ) : this(1, termsOfUseText, context, navigateToWebView, privacyStatementText, appUrls)

    /**
     * Fills the slots for variant 3. `savedItems` goes to subject, `label` to source,
     * `onItemAction` to action, `onSecondaryAction` to detail and `onItemChange` to extra.
     */
    constructor(
        savedItems: List<*>,
        onItemAction: Function1<*, *>,
        label: String,
        onSecondaryAction: Function1<*, *>,
        onItemChange: Function2<*, *, *>,
    ) : this(3, savedItems, label, onItemAction, onSecondaryAction, onItemChange)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val response = value as UpdateBagResponse
                (subject as RemovePromoCodeBagViewModel).resetRemovePromoCodeState()
                // The summary may be null. In that case `action` receives null and the
                // summary-text step below is skipped.
                val summary: OrderSummaryUIObject? = response.toOrderSummaryUI(source as Context)
                (action as (OrderSummaryUIObject?) -> Unit)(summary)
                summary?.summaryText?.let { (extra as OrderSummaryParams).onSummaryText(it) }
                val uiContext = detail as OrderSummaryUiContext
                // `onPromoCodeRemoved` runs in a launched coroutine, so it may finish after
                // `invoke` has returned.
                uiContext.coroutineScope.launch { uiContext.onPromoCodeRemoved() }
            }
            1 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.testTag = "bag_agreement_terms"
                val context = source as Context
                val termsOfUseText = subject as String
                val privacyStatementText = detail as String
                val navigateToWebView = action as (String) -> Unit
                val appUrls = extra as AppUrls
                // Adds two custom accessibility actions labelled with the link texts. Each opens
                // its link through `WebViewLinkAction`, and the two calls differ only in the text
                // and the last argument.
                receiver.customActions = listOf(
                    CustomAccessibilityAction(
                        termsOfUseText,
                        WebViewLinkAction(appUrls, termsOfUseText, context, navigateToWebView, 2),
                    ),
                    CustomAccessibilityAction(
                        privacyStatementText,
                        WebViewLinkAction(appUrls, privacyStatementText, context, navigateToWebView, 3),
                    ),
                )
            }
            2 -> {
                val paymentType = value as PaymentType
                // Only PayPal marks the payment as chosen on the main view model.
                if (paymentType == PaymentType.Paypal) {
                    (subject as BagItemInfoParams).mainViewModel.paymentChosen(true)
                }
                // The selection is recorded for every payment type before the Google Pay branch
                // runs.
                SelectedPaymentManager.setSelectedPayment(paymentType)
                val isGooglePay = paymentType == PaymentType.GPay
                val bagViewModel = source as BagViewModel
                val estimateDeliveryViewModel = action as EstimateDeliveryViewModel
                if (isGooglePay) {
                    // For Google Pay, the loading state is turned on and the bag response is
                    // pushed into the delivery view model. Both happen before `handleGPay` starts,
                    // which receives two `BagViewModelCallback` instances over the same bag view
                    // model.
                    bagViewModel.updateOnLoading(true)
                    estimateDeliveryViewModel.updateBagResponse(detail as UpdateBagResponse)
                    estimateDeliveryViewModel.handleGPay(
                        BagViewModelCallback(bagViewModel, 4),
                        BagViewModelCallback(bagViewModel, 5),
                        extra as GooglePayManagerWrapper,
                    )
                } else {
                    // For any other payment type, the Google Pay selection is cleared and
                    // analytics for the selection are sent.
                    bagViewModel.clearGooglePaySelection()
                    estimateDeliveryViewModel.sendAnalyticsDataOnPaymentSelection()
                }
            }
            3 -> {
                val scope = value as LazyListScope
                val savedItems = subject as List<Any?>
                // Emits one card per saved entry and passes along its index, the label and the
                // three callbacks.
                scope.itemsIndexed(savedItems) { index, item ->
                    SaveForLaterItemCard(
                        index,
                        item,
                        action as (Any?) -> Unit,
                        source as String,
                        detail as (Any?) -> Unit,
                        extra as (Any?, Any?) -> Unit,
                    )
                }
            }
            else -> {
                // Runs the callback whose tag matches the string annotation at the clicked offset.
                val offset = value as Int
                // Only the first annotation that covers the clicked offset is considered. If none
                // covers it, the click does nothing.
                val annotation = (subject as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                if (annotation != null) {
                    // The `source` tag is checked first, so if both tags are equal only `action`
                    // runs. A null tag never matches, because the annotation tag is a non-null
                    // string.
                    if (annotation.tag == source as String?) {
                        (action as () -> Unit)()
                    } else if (annotation.tag == detail as String?) {
                        (extra as () -> Unit)()
                    }
                }
            }
        }
    }
}
