/*
 * Acts as one reusable two-argument function object whose integer kind, fixed at construction,
 * decides which of thirty branches invoke runs. Each branch casts the two captured values,
 * firstArg and secondArg, to the types its target expects and passes them as the target's first
 * two arguments. Invoke's own two parameters fill the remaining arguments. In most branches
 * firstParam is the Composer and a value from RecomposeScopeImplKt.updateChangedFlags is passed
 * where secondParam would go. Branches 2, 16, 26 and 27 instead treat both parameters as plain
 * data, and branches 9 and 11 read secondParam as an Int. No state is kept between calls beyond
 * the three fields, which never change after construction.
 */
package app.navigation2

import android.content.Context

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import app.semantics.SemanticsAction

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.designsystem.components.BottomSheetFooterButtonInfo
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheetFooterComponentKt
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentKt
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentModifierParams
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentParams
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.mapper.ShopSubCategoriesCallBacksMapperKt
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.KlarnaComponentKt
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.ModalBottomSheetHeaderKt
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.ModalBottomSheetWrapperKt
import com.pelvarel.mobileapp.universalapplication.common.ui.webview.WebViewComponentKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentManagerScreenKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ConfigPanelScreenKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.LocalizationScreenKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementScreenKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreenKt
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagWithItemScreenKt
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BottomSheetColoradoFeeComponentKt
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.DiscountAndPromoCodeComponentKt
import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.ChangePasswordScreenKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CVVBottomSheetBodyViewKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DateOfBirthComponentKt
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentPasswordKt
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorNavGraphKt
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenKt

import kotlin.Pair
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope

import unnamed.ComposeNodeHelper

/**
 * Shared two-argument callback; [kind] selects which screen, component or action it forwards to,
 * using the two captured values [firstArg] and [secondArg].
 */
class ComposeLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: values 0 through 28 each have their own case, and every other
     * value, including negatives, reaches the else branch that shows EnrollmentPasswordScreen. A
     * kind that does not match the runtime types of the captured values makes the casts in invoke
     * throw ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * First captured value, cast in invoke to whatever the branch for kind needs, for example a
     * NavHostController for kind 0 or a String title for kind 11; every cast in invoke is to a
     * non-null type, so a null here fails in any branch, and the same holds for secondArg.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(kind: Int, firstArg: Any?, secondArg: Any?) {
        // Stores the three values unchanged; only invoke reads them, so a dispatcher built for one
        // kind forwards to the same target with the same captured values on every call.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Takes the captured values first and the selector last; unusedInt is dropped and the call
     * forwards to the primary constructor, so ComposeLambdaDispatcher(a, b, 5, 3) behaves exactly
     * like ComposeLambdaDispatcher(3, a, b).
     */
    constructor(firstArg: Any?, secondArg: Any?, unusedInt: Int, kind: Int) : this(kind, firstArg, secondArg)

    /**
     * Returns Unit from every branch except 2, 26 and 27, which return the target's own result; a
     * wrong runtime type in firstParam or secondParam throws from its cast before the target is
     * called.
     */
    override fun invoke(firstParam: Any?, secondParam: Any?): Any? {
        when (kind) {
            0 -> {
                // Both captured values come from the store locator flow and the Composer arrives
                // as firstParam; secondParam is ignored, with updateChangedFlags(1) supplying the
                // target's last argument, a pattern most later branches repeat.
                StoreLocatorNavGraphKt.handleStoreReturnResult(
                    firstArg as NavHostController,
                    secondArg as StoreLocatorArgs,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            1 -> {
                ReleasesAnnouncementScreenKt.ReleasesAnnouncementContent(
                    firstArg as ReleaseEntries,
                    secondArg as ReleasesAnnouncementScreenCallbacks,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            2 -> {
                // Unlike the composable branches, this one uses invoke's parameters as a route
                // String and NavOptions and hands back navigateToRoute's result instead of Unit;
                // the captured Function0 and NavController are passed first.
                return ShopSubCategoriesCallBacksMapperKt.navigateToRoute(
                    firstArg as Function0<*>,
                    secondArg as NavController,
                    firstParam as String,
                    secondParam as NavOptions,
                )
            }
            3 -> {
                // The captured values must be a SnapshotStateList and a List; a dispatcher built
                // with this kind but other values fails here with ClassCastException.
                DialogHostKt.b(
                    firstArg as SnapshotStateList<*>,
                    secondArg as List<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            4 -> {
                // The second captured value must already be a ComposableLambdaImpl, not an
                // arbitrary lambda, or the cast throws.
                NavBackStackEntryProviderKt.b(
                    firstArg as SaveableStateHolder,
                    secondArg as ComposableLambdaImpl,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            5 -> {
                // secondArg is cast to Modifier.Companion, the object itself, so only the bare
                // companion passes; any modifier built from it would throw ClassCastException
                // here, unlike branch 20, which accepts any Modifier.
                CommonBottomSheetFooterComponentKt.BottomSheetFooter(
                    firstArg as BottomSheetFooterButtonInfo,
                    secondArg as Modifier.Companion,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            6 -> {
                FLFullScreenErrorComponentKt.FLFullScreenErrorComponent(
                    firstArg as FLFullScreenErrorComponentParams,
                    secondArg as FLFullScreenErrorComponentModifierParams,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            7 -> {
                // Passes updateChangedFlags(385) instead of the 1 most branches use; changing it
                // changes the flags value KlarnaComponent receives.
                KlarnaComponentKt.KlarnaComponent(
                    firstArg as Function1<*, *>,
                    secondArg as LearnMoreData,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(385),
                )
                return Unit
            }
            8 -> {
                ModalBottomSheetHeaderKt.ModalBottomSheetHeader(
                    firstArg as Function0<*>,
                    secondArg as BottomSheetContent,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            9 -> {
                // Here secondParam carries an Int rather than being ignored; together with the
                // Composer it drives the check below.
                val localComposer = firstParam as Composer
                val bits = secondParam as Int
                // The condition passes bit 0 of bits and whether the low two bits differ from 2:
                // bits = 2 gives 0 and false, bits = 3 gives 1 and true. Only when t returns true
                // is the captured ComposableLambdaImpl invoked with the captured Function1, the
                // Composer and 0; otherwise only J is called.
                if (localComposer.t(bits and 1, (bits and 3) != 2)) {
                    (firstArg as ComposableLambdaImpl).invoke(
                        secondArg as Function1<*, *>,
                        localComposer,
                        0,
                    )
                } else {
                    localComposer.J()
                }
                return Unit
            }
            10 -> {
                // Passes updateChangedFlags(7) to ModalBottomSheetWrapper together with the
                // captured content lambda and CoroutineScope.
                ModalBottomSheetWrapperKt.ModalBottomSheetWrapper(
                    firstArg as ComposableLambdaImpl,
                    secondArg as CoroutineScope,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(7),
                )
                return Unit
            }
            11 -> {
                val localComposer = firstParam as Composer
                val bits = secondParam as Int
                // Same gate as branch 9, with the same bit tests on secondParam; everything up to
                // localComposer.v() runs only when t returns true.
                if (localComposer.t(bits and 1, (bits and 3) != 2)) {
                    // Full-width box node that hosts the text below
                    val boxModifier = SizeKt.f(Modifier.Companion, 1.0f)
                    val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
                    // All four values are read before the node work begins at G; they later feed
                    // the Updater.b calls, and the key from M is compared against B below.
                    val compositeKeyHash = localComposer.M()
                    val localMap: PersistentCompositionLocalMap = localComposer.r()
                    val materializedModifier = ComposedModifierKt.d(localComposer, boxModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // A null from l() ends the call: ComposablesKt.b() runs and a
                    // NullPointerException is thrown, so nothing after this point executes.
                    if (localComposer.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    localComposer.G()
                    if (localComposer.h()) {
                        localComposer.I(nodeFactory)
                    } else {
                        localComposer.s()
                    }
                    // The measure policy, local map and materialized modifier each go to Updater.b
                    // with a different ComposeUiNode.Companion field, in the order measure policy,
                    // locals, key hash, then modifier.
                    Updater.b(localComposer, measurePolicy, ComposeUiNode.Companion.g)
                    Updater.b(localComposer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    // applyCompositeKeyHash runs when h() is true or when B() returns something
                    // other than the hash taken from M earlier; otherwise the call is skipped.
                    if (localComposer.h() || localComposer.B() != compositeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(
                            compositeKeyHash,
                            localComposer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    Updater.b(localComposer, materializedModifier, ComposeUiNode.Companion.d)
                    // firstArg must be a String here; the full value goes to SemanticsAction
                    // below, while only the possibly shortened label is rendered.
                    val title = firstArg as String
                    // Titles over 24 characters are cut to their first 24 plus "...": a
                    // 30-character title yields a 27-character label, while one of exactly 24
                    // characters, or an empty one, is shown unchanged.
                    val label = if (title.length > 24) {
                        "${title.substring(0, 24)}..."
                    } else {
                        title
                    }
                    // The text colour comes from FLTheme's palette through the current Composer
                    // rather than from a captured value.
                    val contentColor = FLTheme.getPalette(localComposer).textColor
                    val modifier = AccessibilityExtensionsKt.hideFromAccessibility(
                        SizeKt.f(Modifier.Companion, 1.0f),
                    )
                    // The two Q results are joined with the non-short-circuit or, so Q runs for
                    // null and for title on every pass; a new SemanticsAction(title, 14) is built
                    // and handed to u only when either returns true or B returns
                    // Composer.Companion.Empty, otherwise the value from B is used as the
                    // semantics block.
                    val inputsChanged = localComposer.Q(null) or localComposer.Q(title)
                    var semanticsBlock = localComposer.B()
                    if (inputsChanged || semanticsBlock == Composer.Companion.Empty) {
                        semanticsBlock = SemanticsAction(title, 14)
                        localComposer.u(semanticsBlock)
                    }
                    // The label is rendered with a modifier that combines hideFromAccessibility
                    // with the semantics block, the palette colour, and secondArg as the
                    // TextStyle; the remaining literal arguments are passed unchanged.
                    TextKt.b(
                        label,
                        SemanticsModifierKt.b(
                            modifier,
                            semanticsBlock as Function1<*, *>,
                        ),
                        contentColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        secondArg as TextStyle,
                        localComposer,
                        0,
                        3120,
                        55288,
                    )
                    // Called once, after TextKt.b, only on the path where G ran.
                    localComposer.v()
                } else {
                    // When the gate is false nothing is built and only J is called, just as in
                    // branch 9.
                    localComposer.J()
                }
                return Unit
            }
            12 -> {
                WebViewComponentKt.WebViewContent(
                    firstArg as WebViewData,
                    secondArg as Function0<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            13 -> {
                WebViewComponentKt.AccountWebView(
                    firstArg as WebViewData,
                    secondArg as AccountViewModel,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            14 -> {
                EnvironmentManagerScreenKt.EnvironmentManagerScreen(
                    firstArg as NavController,
                    secondArg as EnvironmentViewModel,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            15 -> {
                ConfigPanelScreenKt.ConfigPanelScreen(
                    firstArg as NavHostController,
                    secondArg as RemoteConfigViewModel,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            16 -> {
                // This branch renders nothing: invoke's parameters are a feature key and its
                // country codes, both Strings, and secondArg must be the RemoteConfigViewModel
                // that receives them.
                val context = firstArg as Context
                val key = firstParam as String
                // updateFeatureCountryCodes gets three pairs: the key with its codes, then two
                // success texts, then two error texts; only the feature-flag success text is
                // formatted, with "%@" and key passed to getLocalizedFormat, and the Context from
                // firstArg is used for all four lookups.
                val codes = secondParam as String
                (secondArg as RemoteConfigViewModel).updateFeatureCountryCodes(
                    Pair(key, codes),
                    Pair(
                        first = LocalizationUtilsKt.getLocalizedString(R.string.allowed_countries_success_message, context),
                        second = LocalizationUtilsKt.getLocalizedFormat(
                            R.string.feature_flag_added_success_message,
                            context,
                            "%@",
                            key,
                        ),
                    ),
                    Pair(
                        first = LocalizationUtilsKt.getLocalizedString(R.string.allowed_countries_error_message, context),
                        second = LocalizationUtilsKt.getLocalizedString(R.string.feature_flag_added_error_message, context),
                    ),
                )
                return Unit
            }
            17 -> {
                LocalizationScreenKt.LocalizationScreen(
                    firstArg as NavHostController,
                    secondArg as CountrySelectionViewModel,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            18 -> {
                SessionManagementScreenKt.SessionManagementScreen(
                    firstArg as NavHostController,
                    secondArg as SessionManagementViewModel,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            19 -> {
                AppSettingsScreenKt.PushNotificationsItem(
                    firstArg as PermissionState,
                    secondArg as Function0<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            20 -> {
                // Accepts any Modifier as secondArg, unlike branch 5, and takes a String as
                // firstArg.
                CountrySelectionScreenKt.countryFlagRow(
                    firstArg as String,
                    secondArg as Modifier,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            21 -> {
                BagWithItemScreenKt.ExpressCheckoutOrderNavigateToConfirmationScreen(
                    firstArg as EstimateDeliveryState,
                    secondArg as Function1<*, *>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            22 -> {
                BagWithItemScreenKt.PaymentTypeButton(
                    firstArg as PaymentType,
                    secondArg as Function0<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            23 -> {
                // Both captured values come from the checkout side, a CheckoutNavigationCallback
                // and AppUrls, while the Composer comes from firstParam as in the other composable
                // branches.
                BottomSheetColoradoFeeComponentKt.ColoradoFeeContent(
                    firstArg as CheckoutNavigationCallback,
                    secondArg as AppUrls,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            24 -> {
                DiscountAndPromoCodeComponentKt.ApplyPromoCodeLink(
                    firstArg as FocusRequester,
                    secondArg as Function0<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
            25 -> {
                // Passes updateChangedFlags(49) instead of 1; the captured FocusManager and
                // Function1 go through unchanged.
                ChangePasswordScreenKt.SubmitButton(
                    firstArg as FocusManager,
                    secondArg as Function1<*, *>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(49),
                )
                return Unit
            }
            26 -> {
                // Returns onCvvValueChanged's result; the two captured MutableState objects are
                // passed together with the String from firstParam and the Boolean from
                // secondParam.
                return CVVBottomSheetBodyViewKt.onCvvValueChanged(
                    firstArg as MutableState<*>,
                    secondArg as MutableState<*>,
                    firstParam as String,
                    secondParam as Boolean,
                )
            }
            27 -> {
                // Also returns the target's result: the UpdateBagResponse and Boolean come from
                // invoke's parameters while both callbacks are captured, so one dispatcher can
                // serve repeated calls with different responses.
                return CheckOutSubItemViewKt.navigatePickupPerson(
                    firstArg as CheckoutNavigationCallback,
                    secondArg as CheckoutCallback,
                    firstParam as UpdateBagResponse,
                    secondParam as Boolean,
                )
            }
            28 -> {
                // Passes updateChangedFlags(7), as branch 10 does, with the captured
                // TimeUtils.Month and Function0.
                DateOfBirthComponentKt.DateOfBirthComponent(
                    firstArg as TimeUtils.Month,
                    secondArg as Function0<*>,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(7),
                )
                return Unit
            }
            else -> {
                // Reached for every kind outside 0 to 28, so such a kind shows
                // EnrollmentPasswordScreen, or fails at the cast if the captured values are not an
                // EnrollmentViewModel and a NavController.
                EnrollmentPasswordKt.EnrollmentPasswordScreen(
                    firstArg as EnrollmentViewModel,
                    secondArg as NavController,
                    firstParam as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
                return Unit
            }
        }
    }
}
