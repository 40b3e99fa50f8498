/*
 * Picks one of eight composable calls by the integer [kind] and feeds it the four captured values,
 * each cast back to the type that call needs. The secondary constructors differ only in parameter
 * order and types. Each one maps its arguments onto the four capture slots, so which slot a value
 * lands in depends on the constructor used. For example, the constructor whose first parameter is
 * named third stores that leading argument in thirdCapture. invoke reads the slots by the same
 * mapping; a wrongly typed value fails with ClassCastException only when that kind runs, and
 * generic type arguments such as Function0<Unit> are never checked by these casts.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesBottomSheet
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.CameraPermissionEffect
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ResetStateAndViewModelAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.SheetContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeActionHandler
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeActionRow
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeWelcomeContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.UnifiedShoppingPreferencesBottomSheet
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavigationItemLabel
import kotlin.jvm.internal.Ref

// Runs one of several composable calls, chosen by [kind], with the captured values.
class ComposeLambdaWrapper private constructor(
    val firstCapture: Any,
    val secondCapture: Any,
    val thirdCapture: Any,
    val fourthCapture: Any,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Fits the kinds whose fourth slot holds a MutableState, such as kind 4 and the
     * bottom-navigation branch; the other three values go into the slots with the same position.
     */
    constructor(first: Any, second: Any, third: Any, state: MutableState<*>, kindParam: Int) : this(
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        fourthCapture = state,
        kind = kindParam
    )

    // flags is not read
    constructor(first: Any, second: Any, fourth: Any, third: Function0<Unit>, flags: Int, kindParam: Int) : this(
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        fourthCapture = fourth,
        kind = kindParam
    )

    // flags is not read
    constructor(first: Any, second: Any, third: Function0<Unit>, fourth: Any, flags: Int, kindParam: Int) : this(
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        fourthCapture = fourth,
        kind = kindParam
    )

    // flags is not read
    constructor(
        third: Function0<Unit>,
        first: Function0<Unit>,
        second: Function0<Unit>,
        fourth: Any,
        flags: Int,
        kindParam: Int
    ) : this(
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        fourthCapture = fourth,
        kind = kindParam
    )

    /**
     * p1 and p2 are not read; each branch calls its composable directly and then returns Unit.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        // Every kind outside 0..6 falls to the bottom-navigation label branch, including negative
        // values.
        when (kind) {
            0 -> {
                val viewModel = firstCapture as MainViewModel
                val remoteConfigViewModel = secondCapture as RemoteConfigViewModel
                val onContinueClicked = thirdCapture as Function0<Unit>
                val navController = fourthCapture as NavController
                // navController comes from the fourth slot and is passed last.
                SplashScreen(viewModel, remoteConfigViewModel, onContinueClicked, navController)
                Unit
            }
            1 -> {
                // The third slot is read first. With the constructor whose leading parameter is
                // named third, the first three arguments therefore reach StoreModeActionRow in the
                // order they were passed.
                val onWelcomeClicked = thirdCapture as Function0<Unit>
                val onSelfActionClicked = firstCapture as Function0<Unit>
                val onScanClicked = secondCapture as Function0<Unit>
                val modifierParam = fourthCapture as Modifier
                StoreModeActionRow(onWelcomeClicked, onSelfActionClicked, onScanClicked, modifierParam)
                Unit
            }
            2 -> {
                val activity = firstCapture as ComponentActivity
                // onGranted takes a Boolean, while the other two callbacks take no arguments.
                val onGranted = secondCapture as Function1<Boolean, Unit>
                val onDenied = thirdCapture as Function0<Unit>
                val onSettings = fourthCapture as Function0<Unit>
                CameraPermissionEffect(activity, onGranted, onDenied, onSettings)
                Unit
            }
            3 -> {
                val navController = firstCapture as NavHostController
                val viewModel = secondCapture as StoreModeViewModel
                val onBackToWelcome = thirdCapture as Function0<Unit>
                val pdpViewModel = fourthCapture as StoreModePdpViewModel
                // pdpViewModel from the fourth slot is passed before onBackToWelcome from the
                // third slot, so the argument order differs from the slot order.
                StoreModeBarcodeScanScreen(navController, viewModel, pdpViewModel, onBackToWelcome)
                Unit
            }
            4 -> {
                val argState = firstCapture as MutableState<SetShoppingPreferencesArgs>
                val onAction = thirdCapture as Function0<Unit>
                val viewModel = secondCapture as StoreModePlpViewModel
                val storeModeReset = fourthCapture as MutableState<Boolean>
                // The state is read once per invocation, so all six values below come from the
                // same args object.
                val currentArgs = argState.value
                val isFromStoreMode = currentArgs.isFromStoreMode
                val isFromManageShoppingPreferences = currentArgs.isFromManageShoppingPref
                val isStoreAvailabilityClicked = currentArgs.isStoreAvailabilityClicked
                // A null title or id reaches the sheet as an empty string instead of null.
                val appBarTitle = currentArgs.appBarTitle.orEmpty()
                val categoryId = currentArgs.categoryId.orEmpty()
                // productId is filled from categoryPdpName, not from a field named for a product
                // id.
                val productId = currentArgs.categoryPdpName.orEmpty()
                val navigationHandler = StoreModeActionHandler(
                    store = storeModeReset,
                    viewModel = viewModel,
                    onAction = onAction
                )
                // Save and cancel share the same reset flag and view model and differ only in the
                // trailing 0 or 1.
                val onSave = ResetStateAndViewModelAction(storeModeReset, viewModel, 0)
                val onCancel = ResetStateAndViewModelAction(storeModeReset, viewModel, 1)
                // This path always passes null for prefEntries.
                SaveShoeSizesBottomSheet(
                    isStoreMode = isFromStoreMode,
                    isFromManageShoppingPreferences = isFromManageShoppingPreferences,
                    isStoreAvailabilityClicked = isStoreAvailabilityClicked,
                    appBarTitle = appBarTitle,
                    categoryId = categoryId,
                    productId = productId,
                    prefEntries = null,
                    navigationHandler = navigationHandler,
                    onSave = onSave,
                    onCancel = onCancel
                )
                Unit
            }
            5 -> {
                val onWelcomeClicked = thirdCapture as Function0<Unit>
                val onSelfActionClicked = firstCapture as Function0<Unit>
                val onScanClicked = secondCapture as Function0<Unit>
                val viewModel = fourthCapture as StoreModeViewModel
                StoreModeWelcomeContent(onWelcomeClicked, onSelfActionClicked, onScanClicked, viewModel)
                Unit
            }
            6 -> {
                // Header and body must be ComposableLambdaImpl instances; any other function type
                // fails this cast.
                val headerContent = firstCapture as ComposableLambdaImpl
                val bodyContent = secondCapture as ComposableLambdaImpl
                val config = fourthCapture as SheetContent
                val onShoppingPreferencesClicked = thirdCapture as Function0<Unit>;
                UnifiedShoppingPreferencesBottomSheet(
                    header = headerContent,
                    content = bodyContent,
                    onShoppingPreferencesClicked = onShoppingPreferencesClicked,
                    sheetContent = config
                )
                Unit
            }
            else -> {
                val context = firstCapture as Context
                // The element is read at call time, so a later change to the shared ref shows up
                // on the next invocation.
                val isSelected = (secondCapture as Ref.BooleanRef).element
                val item = thirdCapture as BottomNavItem
                val currentRoute = fourthCapture as MutableState<String>
                // Only the item's navDestination and the route's current string are passed, not
                // the item or the state object.
                BottomNavigationItemLabel(context, isSelected, item.navDestination, currentRoute.value)
                Unit
            }
        }
    }
}
