/*
 * Holds a single Function2 that renders one of eleven composable pieces, picked by caseIndex, from
 * three untyped stored arguments. On invoke, the Composer arrives as p1 and p2 is ignored. Each
 * argument is cast to the type its branch expects, and key feeds the changed flags passed to the
 * composable. One branch reads key differently, as a count shown on a bottom-navigation icon. The
 * call always returns Unit, so nothing from the rendered composable reaches the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.StorePickupStatusRow
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared.ConfirmIdentityButtons
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableList
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableListParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesLayout
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ProductRecommendationSection
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ResultsHeader
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBottomView
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeRecommendationRowItems
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreSection
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavigationItemIcon
import kotlin.jvm.internal.Ref

/**
 * The three arg fields carry no type. Pairing a caseIndex with arguments of the wrong types, or
 * with null, only fails at invoke time, when the cast throws.
 */
class ComposeContentDispatcher(
    val key: Int,
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer or null; p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 through 9 each select their own branch. Any other value, including negatives
        // or 10, falls through to the identity confirmation buttons.
        when (caseIndex) {
            // key or 1 sets the lowest bit before updateChangedFlags runs, so key 6 becomes 7
            // while key 7 stays 7. Every branch except 8 uses this same rule.
            0 -> (arg1 as ShopLandingContentState).ShopSubCategoriesBody(arg2 as ShopSubCategoriesCallBacks, arg3 as Function2<Any?, Any?, Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            1 -> HorizontalScrollableList(arg1 as HorizontalScrollableListParams, arg2 as Function0<Unit?>, arg3 as ComposableLambdaImpl, p1 as Composer?, updateChangedFlags(key or 1))
            2 -> (arg1 as ShoppingPrefsState).ShoppingPreferencesLayout(arg2 as Function0<Unit?>, arg3 as Function0<Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            3 -> (arg1 as UpcToStoreModePdpConfig).StoreModeBottomView(arg2 as Function0<Unit?>, arg3 as Function1<Any, Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            4 -> (arg1 as StoreModePdpState).StoreSection(arg2 as Function1<Any, Unit?>, arg3 as Function1<Any, Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            5 -> (arg1 as StoreModePlpState).ResultsHeader(arg2 as Function1<Any, Unit?>, arg3 as Function1<Any, Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            6 -> ProductRecommendationSection(arg1 as ProductListUi, arg2 as Function3<Any?, Any?, Any?, Unit?>, arg3 as String, p1 as Composer?, updateChangedFlags(key or 1))
            7 -> (arg1 as List<Any>).StoreModeRecommendationRowItems(arg2 as StoreModeViewModel, arg3 as Function3<Any?, Any?, Any?, Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
            // Here key is not a flags value: it is read as a notification count, and the icon gets
            // 0 as its changed flags.
            8 -> {
                val item = arg1 as BottomNavItem
                if (item.hasIcon) {
                    // The selection state comes from a shared mutable BooleanRef that is read on
                    // each invoke. The icon sees whatever the ref holds at that moment, not the
                    // value it had when this dispatcher was built.
                    val isSelected = (arg3 as Ref.BooleanRef).element
                    // A key of 3 shows "3", while 0 passes null, so the icon gets no count.
                    val notificationCount = if (key != 0) key.toString() else null
                    (arg2 as Context).BottomNavigationItemIcon(isSelected, item.navDestination, notificationCount, p1 as Composer?, 0)
                } else {
                    // Items without an icon still take up a slot of the theme's 24 dp dimension.
                    Box(modifier = Modifier.size(FLTheme.dimens.dimen24))
                }
            }
            // The String and Modifier are passed through unchanged to the pickup status row.
            9 -> (arg1 as ProgressTrackerState.StorePickupTrackerState).StorePickupStatusRow(arg2 as String, arg3 as Modifier, p1 as Composer?, updateChangedFlags(key or 1))
            else -> (arg1 as OtpVerificationArgs).ConfirmIdentityButtons(arg2 as Function0<Unit?>, arg3 as Function0<Unit?>, p1 as Composer?, updateChangedFlags(key or 1))
        }
        // Whichever branch ran, the caller receives Unit.
        return Unit
    }
}
