/*
 * Packs several click handlers into one function object. The constructor stores three untyped
 * slots and an integer, and invoke casts the slots to whatever types the chosen branch needs
 * before it acts. Branches forward work to view-model analytics, screen callbacks, bottom-sheet
 * options or navigation. The class holds no state beyond its four fields. A caller must pair each
 * kind with slots of matching types, or the casts throw ClassCastException when the click runs,
 * not when the object is built.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.data.releases.model.Reservation
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ProductPdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda

/**
 * Click action shared by several screens; [kind] selects which action runs and
 * how [first], [second] and [third] are interpreted.
 */
class ReleasesPdpActions2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 to 4 each have a branch; any other value, negative ones included, falls through
        // to the back-navigation branch.
        when (kind) {
            0 -> {
                (first as ReleasesPDPViewModel).screenCallPDPAnalytic("Release: Add Xtra Boosts")
                // The third slot must be a MutableState even though it is only read here through
                // the State type.
                val productState: State<LaunchedProducts> = third as MutableState<LaunchedProducts>
                val reservation: Reservation? = productState.value.reservation
                // With no reservation this is null, and toString below then passes the text "null"
                // rather than an empty string.
                val headStartsRedeemed = reservation?.headStartsRedeemed
                val callBack = second as ProductPdpCallBack
                val launchedProduct = productState.value
                callBack.onAddXtraBoosts.invoke(launchedProduct, headStartsRedeemed.toString())
            }
            1 -> {
                val params = first as ReleasesPDPScreenContentParams
                // Both options may be null because the casts are to nullable Boolean.
                val firstOption = second as Boolean?
                val secondOption = third as Boolean?
                val options = BottomSheetContent.EntryOptions(firstOption, secondOption)
                params.onShowEntryOptions.invoke(options)
            }
            2 -> {
                (first as () -> Unit).invoke()
                val cta: Cta? = (third as ShopLandingContentState).heroCta
                // A missing CTA or action is dispatched as an empty string, with null as the
                // second argument.
                val action = cta?.action
                (second as (String, Any?) -> Unit).invoke(action ?: "", null)
            }
            3 -> {
                val item = second as ShopItemData
                val cta: Cta? = item.cta
                // The action is dispatched before tracking, and a missing action becomes an empty
                // string, as in kind 2.
                val action = cta?.action
                (first as (String, Any?) -> Unit).invoke(action ?: "", null)
                val trackCta = (third as ShopSubCategoriesCallBacks).onCtaClickTracked
                // Tracking falls back to an empty string when the item has no CTA or tracking id.
                val trackingId = item.cta?.trackingId
                trackCta.invoke(trackingId ?: "")
            }
            4 -> {
                val title = third as String
                val sku = second as String
                // Only the SKU and title vary here; the other two arguments are fixed for every
                // navigation from this branch.
                val arg = ProductDetailsArg(sku, 4, title, null)
                val options: NavOptions = navOptions(SplashNavigationLambda(6))
                val navController = first as NavController
                navController.navigate(arg, options)
            }
            else -> {
                (third as MutableState<Boolean>).value = false
                // The flag in the third slot is cleared before any navigation, so it is false even
                // if the Activity then finishes.
                val navController = first as NavController
                // Leave the screen when there is nothing left to pop.
                if (!navController.popBackStack()) {
                    (second as Activity?)?.finish()
                }
            }
        }
    }
}
