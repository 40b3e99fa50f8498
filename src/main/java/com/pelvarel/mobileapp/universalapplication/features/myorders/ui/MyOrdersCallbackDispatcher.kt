/*
 * Runs one of many small callbacks through a single Function1 entry point, chosen by the integer
 * given at construction. Most branches configure Compose semantics (test tags, a button role,
 * headings) or navigation options that pop the back stack inclusively. Two branches build text
 * keys from a Products value, and the rest accept their argument and do nothing. Each branch casts
 * the untyped argument to the type its lambda takes, so a caller must pair each type value with
 * the matching argument or the cast throws ClassCastException. The result is the lambda's return
 * value: a String for cases 7 and 8, Unit otherwise.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.Products
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.EditStoreInfoWrapper
import com.raltetia.roktsdk.Rokt

// Shared callback; the type value selects which of the lambda bodies below runs.
internal class MyOrdersCallbackDispatcher(private val type: Int) : Function1<Any?, Any?> {
    /**
     * Any type outside 0 to 28 falls to the else branch, which still requires a
     * SemanticsPropertyReceiver and leaves it unchanged.
     */
    override fun invoke(p1: Any?): Any? {when (this.type) {
        0 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "my_order_product_name"
            
        } (p1 as SemanticsPropertyReceiver)
        1 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "my_order_product_status"
            
        } (p1 as SemanticsPropertyReceiver)
        2 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "my_order_product_quantity"
            
        } (p1 as SemanticsPropertyReceiver)
        // Setting inclusive makes the popUpTo target itself leave the back stack as well; cases 3
        // and 4 behave the same.
        3 -> return { it: PopUpToBuilder ->
            
            it.inclusive = true
            
        } (p1 as PopUpToBuilder)
        4 -> return { it: PopUpToBuilder ->
            
            it.inclusive = true
            
        } (p1 as PopUpToBuilder)
        5 -> return { semantics: SemanticsPropertyReceiver ->
            semantics.role = Role.Button

            semantics.testTag = "flx_dashboard_cta"
            
        } (p1 as SemanticsPropertyReceiver)
        6 -> return { reason: Rokt.UnloadReasons -> } (p1 as Rokt.UnloadReasons)

        // Joins the two values with a colon, and a missing delivery mode or code prints as the
        // text null, so sku A1 with no delivery mode gives "A1:null".
        7 -> return { it: Products ->
            listOf(it.sku,
                   it.deliveryMode?.deliveryModeCode
            ).joinToString(separator = ":")
            
        } (p1 as Products)
        // The string template also prints null literally: no fulfillment and a delivery mode named
        // Ship give "null|Ship".
        8 -> return { it: Products ->
            "${it.fulfillment?.fulfillmentType}|${it.deliveryMode?.name}"
        } (p1 as Products)
        9 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "order_details_payment_method"
            
        } (p1 as SemanticsPropertyReceiver)
        10 -> return { content: BottomSheetContent -> } (p1 as BottomSheetContent)

        11 -> return { semantics: SemanticsPropertyReceiver ->
            semantics.heading()
            
        } (p1 as SemanticsPropertyReceiver)
        // Pops the back stack down to the entry whose route type is OtpPhoneNumberScreenNavArgs,
        // and because inclusive is set, removes that entry too.
        12 -> return { builder: NavOptionsBuilder ->
            builder.popUpTo(OtpPhoneNumberScreenNavArgs::class) {
                inclusive = true
            }
        } (p1 as NavOptionsBuilder)
        13 -> return { semantics: SemanticsPropertyReceiver ->
            semantics.heading()
        } (p1 as SemanticsPropertyReceiver)
        // Same as case 12, but for the OtpVerificationScreenNavArgs entry.
        14 -> return { builder: NavOptionsBuilder ->
                builder.popUpTo(OtpVerificationScreenNavArgs::class) {
                    inclusive = true
                }
            } (p1 as NavOptionsBuilder)
        // Exposes testTag values in this node's subtree as Android resource ids, so tests based on
        // UI Automator can find them.
        15 -> return { semantics: SemanticsPropertyReceiver ->
            semantics.testTagsAsResourceId = true
            
        } (p1 as SemanticsPropertyReceiver)
        16 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "excluded_from_discount_text"
            
        } (p1 as SemanticsPropertyReceiver)
        // Cases 17 to 20 and 28 only check the argument type by casting and set no semantics.
        17 -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)

        18 -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)

        19 -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)

        20 -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)

        21 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "review_title"
            
        } (p1 as SemanticsPropertyReceiver)
        22 -> return { semantics: SemanticsPropertyReceiver ->
            
            semantics.testTag = "review_next_icon"
            
        } (p1 as SemanticsPropertyReceiver)
        // Cases 23 to 27 ignore their argument, but the cast still throws if the caller passes a
        // different type.
        23 -> return { s: String -> } (p1 as String)

        24 -> return { index: Int -> } (p1 as Int)

        25 -> return { args: WebViewDataArgs -> } (p1 as WebViewDataArgs)

        26 -> return { args: WebViewDataArgs -> } (p1 as WebViewDataArgs)

        27 -> return { wrapper: EditStoreInfoWrapper -> } (p1 as EditStoreInfoWrapper)

        28 -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)
        else -> return { semantics: SemanticsPropertyReceiver -> } (p1 as SemanticsPropertyReceiver)
    }
    }
}
