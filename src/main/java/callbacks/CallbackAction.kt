/*
 * Packs many different composable screens and plain callbacks into one two-argument function
 * object, choosing the behaviour by the integer kind and reading captured values from four untyped
 * slots. Each secondary constructor only rearranges its arguments into slot0 to slot3 and either
 * fixes kind or passes it through. invoke then casts the slots back to the types its branch needs,
 * so a slot holding the wrong type fails with a ClassCastException when the branch runs, not when
 * the object is built. Most kinds treat the first argument as a Compose Composer and call one
 * screen, while kinds 13, 14, 16 and 25 treat both arguments as click data and act directly.
 * Branches that build UI inline cache their callbacks in the composition, so the order of those
 * remember steps must stay fixed.
 */
package callbacks

import android.content.Context
import androidx.activity.compose.BackHandlerKt
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.addpaymentmode.callback.AddPaymentCallback
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesSizeTypes
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.components.IconButtonContent
import com.pelvarel.mobileapp.core.designsystem.components.SearchBarAction
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxCashRewardsScreenKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.OrdersHistoryTileKt
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.AddGiftPaymentModeScreenKt
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagFulfillmentBottomSheetFooterComponentKt
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.FulfillmentOptionsCallBacks
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessBackAction
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessCallbackAction
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenCallBacks
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenKt
import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.ChangePasswordScreenKt
import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourAccountScreenKt
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentDetailsKt
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenComponentAdaParams
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenComponentParams
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentScreenKt
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterScreenKt
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SizeSelectionComponentKt
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.OrderHistoryCardItemKt
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.OrdersUiAction
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreenKt
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.ReturnsAndExchangesSectionKt
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.FulfillmentProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.EditPaymentCardScreenKt
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OTPPhoneNumberScreenKt
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OtpPhoneNumberScreenParams
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenExtensionKt
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.ProductDetailsScreenStateWrapper
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductFilterComponentKt
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductFilterUIData
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.EditEmailScreenKt
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenContentParams
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.updateFieldVisibility
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.TermsAndConditionsKt
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopSubCategoriesScreenKt
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoppingSizesComponentKt
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesScreenKt
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.WebviewNavGraphKt
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import navigation.NavControllerAction
import unnamed.ComposeHelpers
import unnamed.FunctionAction

/**
 * Runs one of several composable contents or callbacks, selected by [kind],
 * with its captured values held in [slot0] to [slot3].
 */
@Suppress("UNCHECKED_CAST")
class CallbackAction private constructor(
    val kind: Int,
    val slot0: Any?, val slot1: Any?, val slot2: Any?, val slot3: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 27 and stores mainViewModel in slot0, navController in slot1 and the two texts
     * in slot2 and slot3, the exact order in which branch 27 casts them back; only kind and the
     * four slots are kept, so flags has no effect on behaviour.
     */
    constructor(navController: NavHostController, mainViewModel: MainViewModel, firstText: String, secondText: String, flags: Int) :
        this(27, mainViewModel, navController, firstText, secondText)

    /**
     * General form that keeps the four values in the order given. Nothing checks that kind lies in
     * 0 to 28; any other value reaches the shopping preferences branch at the end of invoke.
     */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    /**
     * Same mapping as the general form, with an extra flags argument that is not stored.
     */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, flags: Int, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    /**
     * Parameter order differs from slot order: the third argument becomes slot3 and the Function0
     * in fourth place becomes slot2. This matches the branches that cast slot2 to Function0, so
     * swapping the two call-site arguments would break those casts.
     */
    constructor(slot0: Any?, slot1: Any?, slot3: Any?, slot2: Function0<*>, flags: Int, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    /**
     * Fixes kind to 25: sizes go to slot0, params to slot1, onSizeSelected to slot2 and viewModel
     * to slot3, matching the casts in the size-selection branch.
     */
    constructor(sizes: List<*>, onSizeSelected: Function0<*>, params: ReleasesEntryScreenContentParams, viewModel: ReleasesViewModel) :
        this(25, sizes, params, onSizeSelected, viewModel)

    /**
     * The leading Function0 becomes slot2 and stateManager fills slot3; kind is passed through
     * unchanged.
     */
    constructor(slot2: Function0<*>, slot0: Any?, slot1: Any?, stateManager: StateManager, flags: Int, kind: Int) :
        this(kind, slot0, slot1, slot2, stateManager)

    /**
     * The two leading functions fill slot2 and slot3 and the two trailing values fill slot0 and
     * slot1, so both function parameters end up in the slots that branches read as Function0.
     */
    constructor(slot2: Function0<*>, slot3: Function0<*>, slot0: Any?, slot1: Any?, flags: Int, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    /**
     * Dispatches on kind. For UI kinds p1Raw is the Composer and p2Raw its changed-flags Int; for
     * kinds 13, 14, 16 and 25 they carry the click data instead. Each branch casts only the slots
     * it uses.
     */
    override fun invoke(p1Raw: Any?, p2Raw: Any?): Any? {
        when (kind) {
            0 -> {
                val arg0 = p1Raw as Composer
                val changedFlags = p2Raw as Int
                // The body runs only when this check on the low bits of changedFlags returns true;
                // otherwise the whole group is skipped and the output of the previous composition
                // stays in place.
                if (arg0.t(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val releaseEntries = (slot0 as ShopLandingContentState).releaseEntries
                    val nav = slot1 as NavHostController
                    val navChanged = arg0.changedInstance(nav)
                    // Standard remember pattern: the cached callback is reused across
                    // recompositions and rebuilt only when nav is a different instance or nothing
                    // is cached yet, so the screen receives the same function object while its
                    // input is unchanged.
                    var onBackClick = arg0.rememberedValue()
                    if (navChanged || onBackClick === Composer.Empty) {
                        onBackClick = NavControllerAction(nav, 3)
                        arg0.updateRememberedValue(onBackClick)
                    }
                    val noThanks = slot2 as Function0<*>
                    val noThanksChanged = arg0.changed(noThanks)
                    var onNoThanks = arg0.rememberedValue()
                    // Keyed on the slot2 function by equality, so a new noThanks lambda that is
                    // not equal to the previous one replaces the cached wrapper.
                    if (noThanksChanged || onNoThanks === Composer.Empty) {
                        onNoThanks = FunctionAction(1, noThanks)
                        arg0.updateRememberedValue(onNoThanks)
                    }
                    val noMoreAnnouncements = slot3 as Function0<*>
                    val noMoreAnnouncementsChanged = arg0.changed(noMoreAnnouncements)
                    var onNoMoreAnnouncements = arg0.rememberedValue()
                    if (noMoreAnnouncementsChanged || onNoMoreAnnouncements === Composer.Empty) {
                        onNoMoreAnnouncements = FunctionAction(2, noMoreAnnouncements)
                        arg0.updateRememberedValue(onNoMoreAnnouncements)
                    }
                    // nav is checked again because every changed and rememberedValue call advances
                    // to the next slot in the composition; each cached callback owns its own
                    // slots, and reordering or dropping one of these blocks would make the
                    // following ones read another block's value.
                    val navChanged1 = arg0.changedInstance(nav)
                    var onViewReleases = arg0.rememberedValue()
                    if (navChanged1 || onViewReleases === Composer.Empty) {
                        onViewReleases = NavControllerAction(nav, 4)
                        arg0.updateRememberedValue(onViewReleases)
                    }
                    val navChanged2 = arg0.changedInstance(nav)
                    var onResetSearch = arg0.rememberedValue()
                    if (navChanged2 || onResetSearch === Composer.Empty) {
                        onResetSearch = NavControllerAction(nav, 2)
                        arg0.updateRememberedValue(onResetSearch)
                    }
                    // The five cached callbacks are bundled into one callbacks object together
                    // with the release entries from the slot0 state.
                    ReleasesAnnouncementScreenKt.ReleasesAnnouncementScreen(
                        releaseEntries,
                        ReleasesAnnouncementScreenCallbacks(
                            onBackClick as Function0<Unit>,
                            onNoThanks as Function0<Unit>,
                            onNoMoreAnnouncements as Function0<Unit>,
                            onViewReleases as Function0<Unit>,
                            onResetSearch as Function0<Unit>,
                        ),
                        arg0,
                        0,
                    )
                } else {
                    // Skipping leaves the previously emitted content and its remembered callbacks
                    // untouched.
                    arg0.skipToGroupEnd()
                }
            }
            1 -> {
                val arg0 = p1Raw as Composer
                val changedFlags = p2Raw as Int
                if (arg0.t(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val query = slot2 as MutableState<String>
                    // Example: with query text empty the else branch shows the slot1 content; as
                    // soon as one character is typed the search icon button replaces it.
                    if (query.value.length > 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // the button and the fallback discards the other branch's slots instead of
                        // reusing them.
                        arg0.startReplaceGroup(-810427759)
                        val modifier = Modifier.testTag("store_locator_search_bar_button")
                        val onSearch = slot0 as Function1<*, *>
                        val onSearchChanged = arg0.changed(onSearch)
                        var onClick = arg0.rememberedValue()
                        // Keyed only on onSearch; the query is captured as the MutableState object
                        // itself, not as its current text, so typing does not rebuild this click
                        // handler.
                        if (onSearchChanged || onClick === Composer.Empty) {
                            onClick = SearchBarAction(onSearch, query, 0)
                            arg0.updateRememberedValue(onClick)
                        }
                        // The button content is built from slot3 cast to String, so slot3 must
                        // hold text in this kind.
                        IconButtonKt.a(
                            onClick as Function0<Unit>,
                            modifier,
                            false,
                            null,
                            ComposableLambdaKt.c(1661049575, IconButtonContent(slot3 as String, 4), arg0),
                            arg0,
                            196656,
                            28,
                        )
                        arg0.endReplaceGroup()
                    } else {
                        arg0.startReplaceGroup(-809694950)
                        (slot1 as Function3<String, Composer, Int, Unit>).invoke(query.value, arg0, 0)
                        arg0.endReplaceGroup()
                    }
                } else {
                    arg0.skipToGroupEnd()
                }
            }
            // Like most screen branches this ignores p2Raw and calls the screen with fresh flags
            // from updateChangedFlags. The slot order here is branch-specific: slot2 is the first
            // argument and slot0 the second.
            2 -> {
                val arg0 = p1Raw as Composer
                val nav = slot1 as NavController
                FlxCashRewardsScreenKt.FlxCashRewardsScreen(
                    (slot2 as Function0<Unit>),
                    (slot0 as Function1<Any?, Unit>),
                    nav,
                    slot3 as FlxCashRewardsViewModel,
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // slot0 must be a List and slot1 a FulfillmentProgress; the slots are passed in their
            // natural order.
            3 -> {
                val arg0 = p1Raw as Composer
                OrdersHistoryTileKt.OrdersHistoryTile(
                    slot0 as List<Any?>,
                    slot1 as FulfillmentProgress,
                    slot2 as Function0<Unit>,
                    slot3 as Modifier,
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Unlike its neighbours this branch passes 7 rather than 1 to updateChangedFlags, and
            // it passes slot2 and slot3 before slot0 and slot1.
            4 -> {
                val arg0 = p1Raw as Composer
                AddGiftPaymentModeScreenKt.AddGiftPaymentModeScreen(
                    (slot2 as Function0<Unit>),
                    (slot3 as Function0<Unit>),
                    (slot0 as AddPaymentState),
                    (slot1 as AddPaymentCallback),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(7),
                )
            }
            // slot0 and slot1 are the permission and store-mode view models, slot2 the
            // NavController and slot3 the sign-in view model.
            5 -> {
                val arg0 = p1Raw as Composer
                val nav = slot2 as NavController
                val vm = slot3 as SignInViewModel
                AppSettingsScreenKt.AppSettingsScreen(
                    (slot0 as PermissionAlertDialogViewModel),
                    (slot1 as StoreModeMainViewModel),
                    nav,
                    vm,
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Arguments go straight through in slot order, so slot3 must be a FulfillmentOptionUi.
            6 -> {
                val arg0 = p1Raw as Composer
                BagFulfillmentBottomSheetFooterComponentKt.BagFulfillmentBottomSheetFooterComponent(
                    (slot0 as FulfillmentOptionsCallBacks),
                    (slot1 as CartItem),
                    (slot2 as UpdatedBagState),
                    (slot3 as FulfillmentOptionUi),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            7 -> {
                val arg0 = p1Raw as Composer
                val changedFlags = p2Raw as Int
                // This branch emits a box layout node by hand, places the fast-access screen
                // inside it and adds back handling after it.
                if (arg0.t(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Combines FLTheme's surface background colour and a window-insets value from
                    // the composition into the modifier chain used by the node below.
                    val backgroundModifier = BackgroundKt.b(
                        SizeKt.d(Modifier, 1.0f),
                        FLTheme.colors(arg0).surface.background,
                        RectangleShape,
                    )
                    val insetsModifier = WindowInsetsPaddingKt.d(
                        backgroundModifier,
                        WindowInsetsHolder.Companion.c(arg0).m,
                    )
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = arg0.compositeKeyHash
                    val localMap = arg0.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.d(arg0, insetsModifier)
                    val factory = ComposeUiNode.Constructor
                    // A missing applier is reported through invalidApplier before any node work
                    // starts.
                    if (arg0.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    arg0.startReusableNode()
                    // On first composition a new UI node is created from the factory; on later
                    // passes the existing node is reused.
                    if (arg0.inserting) {
                        arg0.createNode(factory)
                    } else {
                        arg0.useNode()
                    }
                    // The measure policy, resolved composition locals, composite key hash and
                    // modifier are written to the node in turn; the key hash is applied only on
                    // insert or when it differs from the remembered value.
                    Updater.b(arg0, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(arg0, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (arg0.inserting || arg0.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, arg0, compositeKeyHash, setKeyHash)
                    }
                    Updater.b(arg0, materializedModifier, ComposeUiNode.SetModifier)
                    val cbs = slot2 as FastAccessScreenCallBacks
                    val cbsChanged = arg0.changed(cbs)
                    var onNavigateToNextScreen = arg0.rememberedValue()
                    // Both fast-access callbacks are keyed on the same slot2 callbacks object and
                    // differ only in their selector, 0 and 1; each is rebuilt only when that
                    // object changes.
                    if (cbsChanged || onNavigateToNextScreen === Composer.Empty) {
                        onNavigateToNextScreen = FastAccessCallbackAction(cbs, 0)
                        arg0.updateRememberedValue(onNavigateToNextScreen)
                    }
                    val cbsChanged1 = arg0.changed(cbs)
                    var onMaybeLater = arg0.rememberedValue()
                    if (cbsChanged1 || onMaybeLater === Composer.Empty) {
                        onMaybeLater = FastAccessCallbackAction(cbs, 1)
                        arg0.updateRememberedValue(onMaybeLater)
                    }
                    // slot3 must be an AppCompatActivity; the two remaining optional arguments are
                    // passed as null.
                    FastAccessScreenKt.FastAccessScreen(
                        (slot3 as AppCompatActivity),
                        onNavigateToNextScreen as Function0<Unit>,
                        onMaybeLater as Function0<Unit>,
                        null,
                        null,
                        arg0,
                        0,
                    )
                    // endNode closes the box, so the fast-access screen is its only child and the
                    // back handling below is emitted after the node.
                    arg0.endNode()
                    val scope = slot0 as CoroutineScope
                    val scopeChanged = arg0.changedInstance(scope)
                    val mainViewModel = slot1 as MainViewModel
                    // Uses or instead of || so that all three changed checks run and each records
                    // its slot even when an earlier one is already true; short-circuiting would
                    // leave the later slot reads out of step on the next pass.
                    val inputsChanged = scopeChanged or arg0.changedInstance(mainViewModel) or arg0.changed(cbs)
                    var onBack = arg0.rememberedValue()
                    if (inputsChanged || onBack === Composer.Empty) {
                        // The back callback captures the coroutine scope, the main view model and
                        // the callbacks object, and is rebuilt when any of the three changes.
                        onBack = FastAccessBackAction(scope, mainViewModel, cbs)
                        arg0.updateRememberedValue(onBack)
                    }
                    BackHandlerKt.a(onBack as Function0<Unit>, false, 0, arg0, 1)
                } else {
                    arg0.skipToGroupEnd()
                }
            }
            8 -> {
                val arg0 = p1Raw as Composer
                // All four slots are passed in order; slot3 must be an AccountViewModel.
                ChangePasswordScreenKt.ChangePasswordScreen(
                    (slot0 as NavController),
                    (slot1 as MainViewModel),
                    (slot2 as ChangePasswordViewModel),
                    (slot3 as AccountViewModel),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            9 -> {
                val arg0 = p1Raw as Composer
                // slot1 must be a String passed as the second screen argument.
                ConfirmYourAccountScreenKt.ConfirmYourAccountScreen(
                    (slot0 as NavController),
                    (slot1 as String),
                    (slot2 as ConfirmYourAccountViewModel),
                    (slot3 as HelpAndContactViewModel),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            10 -> {
                val arg0 = p1Raw as Composer
                val vm = slot3 as EnrollmentViewModel
                // slot1 is the Function1 and slot2 the Function0; the view model is taken from
                // slot3.
                EnrollmentDetailsKt.EnrollmentDetails(
                    (slot0 as NavController),
                    (slot1 as Function1<Any?, Unit>),
                    (slot2 as Function0<Unit>),
                    vm,
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            11 -> {
                val arg0 = p1Raw as Composer
                // The four slots map in order to the params, URL callback, data state and
                // accessibility params.
                PostEnrollmentScreenKt.PostEnrollmentScreen(
                    (slot0 as PostEnrollmentScreenComponentParams),
                    (slot1 as EnrollmentPelvaRelUrlsCallback),
                    (slot2 as EnrollmentDataState),
                    (slot3 as PostEnrollmentScreenComponentAdaParams),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            12 -> {
                val arg0 = p1Raw as Composer
                // slot3 must be the Modifier companion object itself, not an arbitrary Modifier,
                // or the cast fails.
                FilterScreenKt.FilterScreen(
                    (slot0 as NavController),
                    (slot1 as ProductListViewModel),
                    (slot2 as FilterViewModel),
                    (slot3 as Modifier.Companion),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            13 -> {
                // Click handler for a size chip: p1Raw is the clicked size and p2Raw its new
                // selected state.
                val clickedSizeInfo = p1Raw as SizeInfoUI
                val isSelected = p2Raw as Boolean
                val selectedSizesMutableState = slot2 as MutableState<List<SizeInfoUI>>
                val selectedSizes = selectedSizesMutableState.value

                // indexOf compares with equals, so the element taken from the list is the selected
                // entry equal to the clicked one; a size not in the list gives -1, which getOrNull
                // turns into null.
                val indexOfClickedItem = selectedSizesMutableState.value.indexOf(clickedSizeInfo)
                val selectedSizeInfoFromList = selectedSizes.getOrNull(indexOfClickedItem)

                val facet = slot0 as Facet

                // Fires only for a size already in the selected list, passing the facet code and
                // that entry's display value, each replaced by an empty string when null. Example:
                // with 6 and 7 selected, clicking 7 with isSelected false reports the code, 7 and
                // false; clicking 8 reports nothing.
                if (selectedSizeInfoFromList != null) {
                    (slot3 as Function3<String, String, Boolean, Unit>).invoke(
                        facet.code ?: "",
                        selectedSizeInfoFromList.displayValue ?: "",
                        isSelected,
                    )
                }

                // Runs whether or not the callback fired: the selected list is recomputed from the
                // facet's values and the filter state in slot1, so it always follows that state
                // instead of being toggled here.
                selectedSizesMutableState.value = SizeSelectionComponentKt.selectedSizeInfos(
                    facet,
                    facet.values,
                    slot1 as MutableState<List<ProductFilterUIData>>,
                )
            }
            14 -> {
                val clickedSizeInfo = p1Raw as SizeInfoUI
                val isSelected = p2Raw as Boolean
                // slot0 must be an ArrayList specifically; any other List type makes this cast
                // throw.
                val selectedSizesStr = slot0 as ArrayList<SizeInfoUI>
                val index = selectedSizesStr.indexOf(clickedSizeInfo)
                val selectedSizeInfoFromList = selectedSizesStr.getOrNull(index)

                // Reports the names of two facets, slot2 then slot3, plus the matched display
                // value, again only when the clicked size is in the list. Unlike kind 13, no state
                // is updated afterwards.
                if (selectedSizeInfoFromList != null) {
                    (slot1 as Function4<String, String, String, Boolean, Unit>).invoke(
                        (slot2 as Facet).name ?: "",
                        (slot3 as Facet).name ?: "",
                        selectedSizeInfoFromList.displayValue ?: "",
                        isSelected,
                    )
                }
            }
            15 -> {
                val arg0 = p1Raw as Composer
                // All four slots must be Strings and are passed in slot order.
                OrderHistoryCardItemKt.OrderHistoryCardItem(
                    (slot0 as String),
                    (slot1 as String),
                    (slot2 as String),
                    (slot3 as String),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            16 -> {
                // Both arguments must be Strings or these casts throw.
                val orderNumber = p1Raw as String
                val userEmail = p2Raw as String
                val viewModel = slot0 as OrderDetailsViewModel
                // The help link is tracked before the web view is opened.
                viewModel.tracker.trackHelpLink()
                // The web view data pairs a fixed help address with slot1 and slot2 as its next
                // two fields, then null and 0 for the last two.
                val args = WebViewDataArgs(
                    WebViewData(
                        "https://help.shop.example/hc/en-us/categories/360002217553",
                        (slot1 as String),
                        (slot2 as String),
                        null,
                        0,
                    ),
                )
                val nav = slot3 as NavController
                // Navigation uses the NavController from slot3, with null as the final argument.
                WebviewNavGraphKt.navigateToWebView(nav, args, null)
            }
            17 -> {
                val arg0 = p1Raw as Composer
                // Slots pass in order: navigation, order arguments, order details view model and
                // main view model.
                OrderDetailsScreenKt.OrderDetailsScreen(
                    (slot0 as NavController),
                    (slot1 as OrderDetailsArgs),
                    (slot2 as OrderDetailsViewModel),
                    (slot3 as MainViewModel),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            18 -> {
                val arg0 = p1Raw as Composer
                // slot3, a two-argument function, is passed before slot2, the Function0.
                ReturnsAndExchangesSectionKt.ReturnsAndExchangesSection(
                    (slot0 as String),
                    (slot1 as String),
                    slot3 as Function2<Any?, Any?, Unit>,
                    (slot2 as Function0<Unit>),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            19 -> {
                val arg0 = p1Raw as Composer
                // slot1 must be a Context; the other slots are navigation and two view models.
                EditPaymentCardScreenKt.EditPaymentCardScreen(
                    (slot0 as NavController),
                    (slot1 as Context),
                    (slot2 as EditPaymentViewModel),
                    (slot3 as AccountViewModel),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            20 -> {
                val arg0 = p1Raw as Composer
                val changedFlags = p2Raw as Int
                // Lays out the phone number screen: a box holding the heading, then a spacer, the
                // entry content and an optional notice.
                if (arg0.t(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val boxModifier = SizeKt.f(Modifier, 1.0f)
                    val measurePolicy = BoxKt.d(Alignment.Companion.b, false)
                    val compositeKeyHash = arg0.compositeKeyHash
                    val localMap = arg0.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.d(arg0, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    if (arg0.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    arg0.startReusableNode()
                    if (arg0.inserting) {
                        arg0.createNode(factory)
                    } else {
                        arg0.useNode()
                    }
                    Updater.b(arg0, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(arg0, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (arg0.inserting || arg0.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, arg0, compositeKeyHash, setKeyHash)
                    }
                    Updater.b(arg0, materializedModifier, ComposeUiNode.SetModifier)
                    val heading = LocalizationUtilsKt.localizedString(
                        R.string.otp_phone_number_heading,
                        arrayOf<Any>(),
                        arg0,
                    )
                    val headingStyle = FLTheme.typography(arg0).headingStyle
                    val headingColor = FLTheme.colors(arg0).content.primaryText
                    // Remembered with no key, so the semantics block is created once for this
                    // position and kept for the life of the composition.
                    var semanticsBlock = arg0.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = OrdersUiAction(11)
                        arg0.updateRememberedValue(semanticsBlock)
                    }
                    // The heading is centred and uses the theme heading style and primary text
                    // colour.
                    TextKt.b(
                        heading,
                        AccessibilityExtensionsKt.accessibilityTag(
                            Modifier.semantics(false, semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>),
                            "phone_number_heading",
                        ),
                        headingColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                        false, 0, 0, null, headingStyle, arg0, 0, 0, 65016,
                    )
                    // endNode closes the box after the heading alone; the spacer and the content
                    // below are siblings of the box, not its children.
                    arg0.endNode()
                    SpacerKt.a(arg0, SizeKt.h(Modifier, FLTheme.dimensions(arg0).spacingLarge))
                    val ph = slot0 as OtpPhoneNumberScreenParams
                    val args = ph.verificationArgs
                    // The opposite of isPhoneVerification, passed for both boolean parameters of
                    // the content. Example: isPhoneVerification true gives false for both; false
                    // gives true for both.
                    val isCheckoutApple = !args.isPhoneVerification
                    OTPPhoneNumberScreenKt.OTPPhoneNumberContent(
                        ph,
                        (slot1 as String),
                        (slot2 as SoftwareKeyboardController),
                        (slot3 as Function1<String, Unit>),
                        isCheckoutApple,
                        isCheckoutApple,
                        arg0,
                        Failure.`$stable`,
                    )
                    // The notice about changing the phone number appears only in phone
                    // verification mode.
                    if (args.isPhoneVerification) {
                        arg0.startReplaceGroup(1390943128)
                        val changingText = LocalizationUtilsKt.localizedString(
                            R.string.changing_phone_number_text,
                            arrayOf<Any>(),
                            arg0,
                        )
                        val textColor = FLTheme.colors(arg0).content.primaryText
                        val bodyStyle = FLTheme.typography(arg0).bodyStyle
                        // The notice is padded with the medium spacing on the sides and the large
                        // spacing on top, with no bottom padding.
                        val textModifier = SizeKt.w(SizeKt.f(Modifier, 1.0f), null, 3)
                        val topPadding = FLTheme.dimensions(arg0).spacingLarge
                        TextKt.b(
                            changingText,
                            PaddingKt.j(
                                textModifier,
                                FLTheme.dimensions(arg0).spacingMedium,
                                topPadding,
                                FLTheme.dimensions(arg0).spacingMedium,
                                0.0f,
                                8,
                            ),
                            textColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                            null, bodyStyle, arg0, 0, 0, 65016,
                        )
                    } else {
                        // The else path opens an empty replace group under its own key, so the
                        // shared endReplaceGroup below closes a group on both paths.
                        arg0.startReplaceGroup(1379160989)
                    }
                    arg0.endReplaceGroup()
                } else {
                    arg0.skipToGroupEnd()
                }
            }
            21 -> {
                val arg0 = p1Raw as Composer
                // slot3 is passed before slot2; slot1 and slot3 must both be functions taking a
                // String.
                PaymentScreenKt.PaymentScreen(
                    (slot0 as PaymentInfoState),
                    (slot1 as (String) -> Unit),
                    slot3 as (String) -> Unit,
                    (slot2 as Function0<Unit>),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            22 -> {
                // slot2 is the first argument and slot0 must be a coroutine Job.
                ProductDetailsScreenExtensionKt.ProductDetailsContent(
                    (slot2 as Function0<Unit>), (slot0 as Job),
                    (slot1 as ProductDetailsScreenStateWrapper),
                    (slot3 as ProductDetailsViewModel),
                    p1Raw as Composer, RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            23 -> {
                // slot3 is passed before slot2, the Function0 that comes last among the screen
                // arguments.
                ProductFilterComponentKt.ProductFilterComponent(
                    (slot0 as NavController),
                    (slot1 as FilterViewModel),
                    (slot3 as ProductFilterUIData),
                    (slot2 as () -> Unit),
                    p1Raw as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            24 -> {
                val arg0 = p1Raw as Composer
                // slot1 must be a String passed after the NavController.
                EditEmailScreenKt.EditEmailScreen(
                    (slot0 as NavController),
                    (slot1 as String),
                    (slot2 as EditEmailIdViewModel),
                    (slot3 as AccountViewModel),
                    arg0,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            25 -> {
                // Size pick for a release: p1Raw is the chosen size or null, and p2Raw is not
                // read.
                val sel = p1Raw as SizeInfoUI?
                val release = slot0 as List<Size>
                // Finds the release size whose us value equals the chosen display value; with a
                // null selection it matches a size whose us is null, if there is one. Example:
                // sizes with us 8, 9 and 10 and a selection showing 9 give size 9 at position 1.
                val size = release.firstOrNull { it.us == sel?.displayValue }
                // With no match, size is null and indexOf returns -1 unless the list holds a null
                // entry, so -1 and null are passed on below.
                val position = release.indexOf(size)
                (slot2 as Function0<*>).invoke()
                val p = (slot1 as ReleasesEntryScreenContentParams)
                // Only an explicit true counts; a null hasPhone is treated as false.
                val hasPhone = p.state.hasPhone == true
                // Without a phone both birthday flags are forced to true; with a phone they come
                // from the state. Example: hasPhone null makes both true whatever the state holds.
                val birthdayVisible = if (hasPhone) p.state.isBirthdayVisible else true
                val enterBirthdayVisible = if (hasPhone) p.state.isEnterBirthdayVisible else true
                val vm = slot3 as ReleasesViewModel
                // Argument order is enter-birthday visibility, then true, then birthday
                // visibility.
                vm.updateFieldVisibility(enterBirthdayVisible, true, birthdayVisible)
                // The position is stored with the BOTH size type before onSizeSelected receives
                // the matched size, which may be null.
                vm.updateSelectedSize(position, ReleasesSizeTypes.BOTH.type)
                vm.onSizeSelected(size)
            }
            26 -> {
                val arg0 = p1Raw as Composer
                // slot2 and slot3 are passed first, then the Function1 from slot0 and the view
                // model from slot1.
                TermsAndConditionsKt.TermsAndConditions(
                    (slot2 as Function0<Unit>),
                    (slot3 as Function0<Unit>),
                    (slot0 as Function1<Any?, Unit>),
                    (slot1 as ReleasesViewModel),
                    arg0, RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            27 -> {
                // slot1 must be a NavHostController and slot0 a MainViewModel, the order the kind
                // 27 constructor fills them in.
                ShopSubCategoriesScreenKt.ShopSubCategoriesScreen(
                    (slot1 as NavHostController),
                    (slot0 as MainViewModel),
                    (slot2 as String),
                    (slot3 as String),
                    p1Raw as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            28 -> {
                val p1Composer = p1Raw as Composer
                val changed1 = RecomposeScopeImplKt.updateChangedFlags(1)
                val shoeSizePrefs = slot0 as ShoeSizeShopPrefs
                val selectedText = slot1 as String
                // slot2 must be a Set of Strings.
                val footleckerLanguagesChoices = slot2 as Set<String>
                // slot3 is a two-argument function whose first argument is itself a Boolean
                // callback.
                val onAdaEnterClicked = slot3 as Function2<(Boolean) -> Unit, Boolean, Unit>
                SaveShoppingSizesComponentKt.SaveShoppingSizesComponent(
                    shoeSizePrefs,
                    selectedText,
                    footleckerLanguagesChoices,
                    onAdaEnterClicked,
                    p1Composer,
                    changed1,
                )
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, lands in this branch.
                val arg0 = p1Raw as Composer
                // slot2 and slot3 are passed first as the two Function0 arguments, then the two
                // view models.
                ShoppingPreferencesScreenKt.ShoppingPreferencesScreen(
                    slot2 as Function0<Unit>, slot3 as Function0<Unit>,
                    slot0 as ShoppingPreferencesViewModel, slot1 as AccountViewModel,
                    arg0, RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
        }
        // Branch results are discarded, so every kind returns Unit.
        return Unit
    }
}
