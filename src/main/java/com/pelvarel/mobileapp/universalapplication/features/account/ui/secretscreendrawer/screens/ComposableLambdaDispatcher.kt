/*
 * Bundles many small lambda bodies into one Function2 object; the integer kind fixed at
 * construction picks which body runs on each invoke. For most kinds the two arguments are a
 * Compose Composer and an Int of change flags. In those kinds the body is a composable from
 * another feature (a top bar, an icon, a preview, an error message), and invokeComposable runs it
 * directly against that composer. Kinds 24 to 26 compare two LineItem values instead, and the
 * remaining kinds take other argument pairs. A caller must pass exactly the argument types its
 * kind expects, or a cast fails.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.bazaarvoice.bvandroidsdk.Review
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.bagTopBar
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSummaryScreen
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.WhiteLogo
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.billingAddressPreviewEnabled
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.billingAddressPreviewDisabled
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.flxTabTitleContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.flxTabDetailsContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.promoCodeTabTitleContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.promoCodeTabDetailsContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.paymentSectionErrorPreview
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.paymentSectionPreview
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.selectedPaymentViewPreview
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.CheckInboxMessage
import com.pelvarel.mobileapp.universalapplication.features.login.ui.InvalidDataError
import com.pelvarel.mobileapp.universalapplication.features.login.ui.InvalidEmailError
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.OrderHistoryFooter
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.ReturnsAndExchangesSection
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.PickupLocationLabel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.compareItemStatus
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.NoReviewsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ErrorMessage

/**
 * kind never changes after construction, so one instance always dispatches to the same branch;
 * getting a different body means creating another instance. Any kind below 0 or above 28 falls
 * into the else branch.
 */
class ComposableLambdaDispatcher(private val kind: Int) :
    Function2<Any?,Any?,Any> {

    constructor(changed: Int, kind: Int) : this(kind)

    /**
     * Every branch starts by casting p1 and p2 with as, which throws ClassCastException on a type
     * mismatch, and also on null for the non-nullable casts. The Int cast of p2 runs even in
     * branches that do not use the value afterwards. The composable branches return Unit, the
     * result of invokeComposable, which satisfies the Any return type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // The caller's change flags are passed on unchanged. Kinds 1, 4, 7 to 15, 17 and 21
            // use the same pass-through.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) {
                    // The string is resolved inside the lambda, so the lookup happens while the
                    // composable runs, not when the dispatcher is created.
                    Text(getComposeLocalizedString(AppResources.string.feature_store_mode))
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) {
                    // The back arrow uses the auto-mirrored icon, so it flips direction in
                    // right-to-left layouts.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = getComposeLocalizedString(AppResources.string.go_back),
                    )
                }
            }
            // Here the incoming flags are only type-checked, and a fixed value of 1 is passed
            // instead. Kinds 3, 5, 6, 16, 18, 19, 20, 23 and 27 follow the same pattern.
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { TypographyOverview() }
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { bagTopBar() }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "",
                        tint = FLTheme.colorScheme.colors.onSurface,
                    )
                }
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { OrderSummaryScreen() }
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { WhiteLogo() }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { billingAddressPreviewDisabled() }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { billingAddressPreviewEnabled() }
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { flxTabTitleContent() }
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { flxTabDetailsContent() }
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { promoCodeTabTitleContent() }
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { promoCodeTabDetailsContent() }
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { paymentSectionErrorPreview() }
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { paymentSectionPreview() }
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) { selectedPaymentViewPreview() }
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { CheckInboxMessage() }
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) {
                    // The product list error text is resolved here and handed to ErrorMessage as a
                    // plain string, so ErrorMessage does no resource lookup of its own.
                    ErrorMessage(getComposeLocalizedString(AppResources.string.text_plp_error_message))
                }
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { InvalidDataError() }
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { InvalidEmailError() }
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { OrderHistoryFooter() }
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                return invokeComposable(composer, changed) {
                    // This icon gets a localized content description and takes its tint from
                    // FLTheme.colors rather than from colorScheme.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = getComposeLocalizedString(AppResources.string.close),
                        tint = FLTheme.colors.onSurface,
                    )
                }
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                // This branch also ignores the caller's flags, but it passes a fixed 7 rather than
                // the 1 used by the other fixed-value branches.
                return invokeComposable(composer, 7) { ReturnsAndExchangesSection() }
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { PickupLocationLabel() }
            }
            // Comparator branch: both arguments must be non-null LineItem values. The result of
            // compareItemStatus is returned as is, so the caller receives whatever value that
            // function produces for the pair. Kinds 25 and 26 behave the same way.
            24 -> {
                val item = p1 as LineItem
                val otherItem = p2 as LineItem
                return compareItemStatus(item, otherItem)
            }
            25 -> {
                val item = p1 as LineItem
                val otherItem = p2 as LineItem
                return compareItemStatus(item, otherItem)
            }
            26 -> {
                val item = p1 as LineItem
                val otherItem = p2 as LineItem
                return compareItemStatus(item, otherItem)
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                return invokeComposable(composer, 1) { NoReviewsUi() }
            }
            28 -> {
                val size = p1 as Size?
                val store = p2 as Store?
                return Unit
            }
            else -> {
                // Default branch: p1 must be an Int and p2 must pass its cast as well. The index
                // becomes a string key, so index 3 gives "most-3".
                val index = p1 as Int
                p2 as Review
                return ("most-" + index.toString())
            }
        }
    }

    // A composable lambda compiles to a (Composer, Int) -> Unit function, so it can be run with an explicit composer.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
