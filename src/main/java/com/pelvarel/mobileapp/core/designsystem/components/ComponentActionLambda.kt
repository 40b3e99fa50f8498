/*
 * Packs several unrelated Compose callbacks into one class that implements (Any?) -> Unit, and
 * chooses the behaviour by caseIndex. Each constructor fills six untyped slots and sets the case.
 * invoke then casts p1 to what that case expects and casts each slot to the type stored there; p1
 * can be a LazyListScope, a SemanticsPropertyReceiver or an Int offset. The cases cover month list
 * rows, an order summary's content description, opening a web view from a tapped annotation,
 * accessibility actions for links, a rating filter's state description, and a store action that
 * runs only when location is allowed.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.statemanager.extensions.hasAtLeast
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PelvaRelUrlText
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

class ComponentActionLambda : (Any?) -> Unit {
    /**
     * Selects the branch in invoke: 0 to 4 pick the matching case, and any other value, negatives
     * included, falls to the store-locator branch.
     */
    val caseIndex: Int

    /**
     * The slots are untyped, and each branch casts them to what its constructor stored, so a wrong
     * type shows up as ClassCastException only when invoke runs, not at construction.
     */
    val firstCaptured: Any?

    val secondCaptured: Any?

    val thirdCaptured: Any?

    val fourthCaptured: Any?

    val fifthCaptured: Any?

    val capturedList: Any?

    constructor(
        firstCaptured: Any?,
        secondCaptured: Any?,
        thirdCaptured: Any?,
        fourthCaptured: Any?,
        fifthCaptured: Any?,
        capturedList: Any?,
        caseIndexValue: Int,
    ) {
        // Copies every argument into the slot of the same name and relies on the caller's case
        // index to match the types in those slots.
        this.caseIndex = caseIndexValue
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
        this.fourthCaptured = fourthCaptured
        this.fifthCaptured = fifthCaptured
        this.capturedList = capturedList
    }

    constructor(
        firstCaptured: String,
        secondCaptured: String,
        capturedList: List<LineItem>,
        thirdCaptured: String,
        fourthCaptured: String,
        fifthCaptured: String,
    ) {
        // Fixed to case 1; the slots keep parameter order and the line items go into capturedList.
        this.caseIndex = 1
        this.firstCaptured = firstCaptured
        this.capturedList = capturedList
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
        this.fourthCaptured = fourthCaptured
        this.fifthCaptured = fifthCaptured
    }

    constructor(
        firstCaptured: (Any?) -> Unit,
        secondCaptured: TimeUtils.Month,
        thirdCaptured: (Any?) -> Unit,
        fourthCaptured: TimeUtils.Month,
        fifthCaptured: (Any?) -> Unit,
        capturedList: List<Any?>,
    ) {
        // Fixed to case 0, with the slots reshuffled: the second argument goes to fourthCaptured,
        // the third to secondCaptured, the fourth to fifthCaptured and the fifth to thirdCaptured,
        // which matches the reads in branch 0.
        this.caseIndex = 0
        this.firstCaptured = firstCaptured
        this.fourthCaptured = secondCaptured
        this.secondCaptured = thirdCaptured
        this.fifthCaptured = fourthCaptured
        this.thirdCaptured = fifthCaptured
        this.capturedList = capturedList
    }

    override fun invoke(p1: Any?) {
        when (this.caseIndex) {
            // Emits one MonthsList row per Month entry, then calls firstCaptured with the month in
            // fourthCaptured; that call happens each time invoke runs, not when a row is tapped.
            0 -> {
                (p1 as LazyListScope).items(TimeUtils.Month.entries) { month ->
                    MonthsList(
                        month = month,
                        onMonthSelected = secondCaptured as ((Any?) -> Unit),
                        selectedIndex = fifthCaptured as TimeUtils.Month,
                        onExpandChanged = thirdCaptured as ((Any?) -> Unit),
                        items = capturedList as List<Any?>,
                    )
                }
                (firstCaptured as ((Any?) -> Unit)).invoke(fourthCaptured as TimeUtils.Month)
            }
            // Joins a prefix, up to two product names each followed by " ,", a count of the
            // remaining items, an address and a suffix. For example, with Shoes, Hat, Bag, Belt
            // and Cap, and both hasAtLeast checks passing, the middle reads "Shoes ,Hat ,+3",
            // because 5 minus 2 is 3.
            1 -> {
                val lineItem = capturedList as List<LineItem>
                val secondItem = lineItem.firstOrNull()?.productName?.plus(" ,").orEmpty()
                val thirdItem = if (hasAtLeast(2, lineItem)) lineItem.getOrNull(1)?.productName?.plus(" ,").orEmpty() else ""
                val fourthItem = if (hasAtLeast(3, lineItem)) "+${lineItem.size - 2}" else ""
                // An empty list falls back to secondCaptured alone; otherwise thirdCaptured and
                // fourthCaptured are joined with a comma and a space. A missing product name adds
                // an empty piece through orEmpty.
                val shippingAddress = if (lineItem.isEmpty()) secondCaptured as String else (thirdCaptured as String) + ", " + (fourthCaptured as String)
                (p1 as SemanticsPropertyReceiver).contentDescription = (firstCaptured as String) + secondItem + thirdItem + fourthItem + shippingAddress + " " + (fifthCaptured as String)
            }
            2 -> {
                // p1 is read as an Int and passed as both the start and the end of the tag lookup.
                val offset = p1 as Int
                // Only react when the clicked offset carries an annotation with the given tag
                if ((firstCaptured as AnnotatedString).c(
                        offset,
                        offset,
                        secondCaptured as String
                    ).isEmpty()
                ) return
                // webUrl is non-empty only when thirdCaptured is non-null. The done button's
                // description formats a localized string with the title from fourthCaptured and
                // the Context from fifthCaptured. Navigation is skipped when capturedList is null
                // or has no navigateToWebView.
                val data = WebViewData(
                    webUrl = if ((thirdCaptured as AppUrls?) != null) "https://tax.colorado.gov/retail-delivery-fee" else "",
                    title = fourthCaptured as String,
                    doneButtonContentDescription = getLocalizedFormat(
                        R.string.title_webView_component_content_descrition,
                        fifthCaptured as Context,
                        "%@",
                        fourthCaptured as String,
                    ),
                    null,
                    0,
                )
                (capturedList as CheckoutNavigationCallback?)?.navigateToWebView?.invoke(
                    WebViewDataArgs(data = data)
                )
            }
            // Each link in the text gets its own accessibility action, labelled from
            // PelvaRelUrlText and running the callback in the matching slot. Each action returns
            // false.
            3 -> {
                (p1 as SemanticsPropertyReceiver).run {
                    testTag = "terms_privacy_text"
                    // A new list is assigned on every invoke, replacing any custom actions set
                    // earlier on this receiver.
                    customActions =
                        arrayListOf<CustomAccessibilityAction>().apply {
                            (firstCaptured as PelvaRelUrlText).run {
                                this@apply.add(
                                    CustomAccessibilityAction(
                                        label = generalMembershipRulesText,
                                        action = { (secondCaptured as () -> Unit).invoke(); false },
                                    ),
                                )
                                this@apply.add(
                                    CustomAccessibilityAction(
                                        label = termsOfUseText,
                                        action = { (thirdCaptured as () -> Unit).invoke(); false },
                                    ),
                                )
                                this@apply.add(
                                    CustomAccessibilityAction(
                                        label = privacyStatementText,
                                        action = { (fourthCaptured as () -> Unit).invoke(); false },
                                    ),
                                )
                                this@apply.add(
                                    CustomAccessibilityAction(
                                        label = flxMembershipTermsText,
                                        action = { (fifthCaptured as () -> Unit).invoke(); false },
                                    ),
                                )
                                this@apply.add(
                                    CustomAccessibilityAction(
                                        label = privacyStatementText,
                                        action = { (capturedList as () -> Unit).invoke(); false },
                                    ),
                                )
                            }
                        }
                }
            }
            4 -> {
                (p1 as SemanticsPropertyReceiver).run {
                    // When fifthCaptured is true, the description is firstCaptured if capturedList
                    // is true and secondCaptured if it is not. When fifthCaptured is false, it is
                    // thirdCaptured whatever capturedList holds.
                    stateDescription =
                        if ((fifthCaptured as MutableState<Boolean>).value) {
                            if ((capturedList as MutableState<Boolean>).value) {
                                firstCaptured as String
                            } else {
                                secondCaptured as String
                            }
                        } else {
                            thirdCaptured as String
                        }
                    // The tag embeds fourthCaptured's string form after a space.
                    testTag = "filter_item_rating_view ${fourthCaptured as Value}"
                }
            }
            else -> {
                (capturedList as MutableState<StoreLocatorState>)?.value?.run {
                    // This branch ignores p1 and acts only when the state in capturedList allows
                    // location. preferredStore is read again from that same state at call time,
                    // and actionValue is always null.
                    if (isLocationAllowed) {
                        (firstCaptured as StoreLocatorViewModel)?.handleStoreAction(
                            actionType = secondCaptured as String,
                            actionValue = null,
                            vtoGender = thirdCaptured as String,
                            vtoFbAssetID = fourthCaptured as String,
                            vtoFbProductID = fifthCaptured as String,
                            preferredStore = (capturedList as MutableState<StoreLocatorState>).value.preferredStore,
                        )
                    }
                }
            }
        }
    }
}
