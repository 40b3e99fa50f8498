/*
 * Packs three composable bodies into one Function3 and picks one of them by mode. Each constructor
 * fixes mode and stores its arguments in the same five untyped fields, whose meaning depends on
 * mode. invoke then casts the fields back to the types that constructor accepted. Mode 0 ignores
 * scope and renders the search field. Mode 1 forwards scope as a ColumnScope, plus the caller's
 * flags, to the delivery rewards section and returns its result. Mode 2 builds layout nodes
 * through the composer step by step and shows the full tile, an error state or nothing, chosen
 * from useRewardsFlag and userPointData.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.BottomEstimateDeliveryViewKt
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FlxRewardsWalletUiKt
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ClickActionLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFlxRewardTileKt
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeSemanticsLambda
import unnamed.ComposeUtils

// Shared content lambda: mode 0 shows the search field, mode 1 the checkout delivery section,
// mode 2 the FLX rewards card.
class CheckoutRewardsContent : Function3<Any?, Composer, Int, Any?> {

    /**
     * Set only by the constructors: 1 by the first, 0 by the second and 2 by the third. invoke
     * branches on it, and the meaning of every other field follows from it.
     */
    @JvmField val mode: Int
    /**
     * Holds a CheckoutCallback in mode 1, a one-argument function for the search field in mode 0,
     * and in mode 2 a no-argument function that is wrapped into the wallet click action.
     */
    @JvmField val callback: Any?
    @JvmField val state: Any?
    @JvmField val userPointData: Any?
    @JvmField val selectedShippingMethod: Any?
    @JvmField val useRewardsFlag: Boolean

    /**
     * Mode 1 constructor. Each argument goes to the field of the same name, so the casts in the
     * mode 1 branch of invoke always match the stored types.
     */
    constructor(
        callback: CheckoutCallback?,
        state: EstimateDeliveryState?,
        userPointData: Function1<Any?, Any?>?,
        selectedShippingMethod: CartDeliveryModes?,
        useRewardsFlag: Boolean
    ) {
        this.mode = 1
        this.callback = callback
        this.state = state
        this.userPointData = userPointData
        this.selectedShippingMethod = selectedShippingMethod
        this.useRewardsFlag = useRewardsFlag
    }

    /**
     * Mode 0 constructor. The parameter order differs from the other constructors, but the values
     * land in the same fields; selectedShippingMethod holds a String here, and state holds a
     * further one-argument function.
     */
    constructor(
        userPointData: Function1<Any?, Any?>?,
        callback: Function1<Any?, Any?>?,
        selectedShippingMethod: String?,
        useRewardsFlag: Boolean,
        state: Function1<Any?, Any?>?
    ) {
        this.mode = 0
        this.userPointData = userPointData
        this.callback = callback
        this.selectedShippingMethod = selectedShippingMethod
        this.useRewardsFlag = useRewardsFlag
        this.state = state
    }

    /**
     * Mode 2 constructor. useRewardsFlag must be true for anything to show. userPointData holds
     * the points info, selectedShippingMethod the barcode's semantics text, callback the wallet
     * action and state an optional message that replaces the default error text.
     */
    constructor(
        useRewardsFlag: Boolean,
        userPointData: UserPointsInfo?,
        selectedShippingMethod: String?,
        callback: Function0<Any?>?,
        state: String?
    ) {
        this.mode = 2
        this.useRewardsFlag = useRewardsFlag
        this.userPointData = userPointData
        this.selectedShippingMethod = selectedShippingMethod
        this.callback = callback
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        composer: Composer,
        flags: Int
    ): Any? {
        // Only the three constructors set mode, so the else branch handles mode 2. Each branch
        // reads the fields back with the types its constructor took.
        when (mode) {
            0 -> {
                // Both texts are looked up from string resources during composition and passed to
                // the search field as its placeholder and clear-search description.
                val placeholder = LocalizationUtilsKt.localizedString(
                    DrawableResources.string.placeholder_search, arrayOf<Any?>(), composer
                )
                val clearDescription = LocalizationUtilsKt.localizedString(
                    DrawableResources.string.accessibility_clear_search, arrayOf<Any?>(), composer
                )
                // Only the end side gets padding, taken from the theme's searchFieldEndPadding;
                // the other three sides are 0.
                val modifier = PaddingKt.j(
                    Modifier, 0.0f, 0.0f, FLTheme.getDimensions(composer).searchFieldEndPadding, 0.0f, 11
                )
                // The scope argument is not used in this mode, and the branch returns Unit once
                // the field has been emitted.
                SearchTextFieldComponentKt.SearchTextFieldComponent(
                    userPointData as Function1<Any?, Any?>?,
                    callback as Function1<Any?, Any?>?,
                    modifier,
                    selectedShippingMethod as String?,
                    useRewardsFlag,
                    placeholder,
                    clearDescription,
                    state as Function1<Any?, Any?>?,
                    null,
                    composer,
                    0,
                    256
                )
                return Unit
            }

            1 -> {
                // Hands every field, the scope cast to ColumnScope and the caller's flags to the
                // delivery rewards section, and returns whatever it returns. scope must therefore
                // be null or a ColumnScope.
                return BottomEstimateDeliveryViewKt.BottomEstimateDeliveryViewRewardsSection(
                    callback as CheckoutCallback?,
                    state as EstimateDeliveryState?,
                    userPointData as Function1<Any?, Any?>?,
                    selectedShippingMethod as CartDeliveryModes?,
                    useRewardsFlag,
                    scope as ColumnScope?,
                    composer,
                    flags
                )
            }

            else -> {
                // The body runs only when this check on flags passes. Otherwise only composer.J is
                // called and nothing is emitted; mode 2 returns Unit in both cases.
                if (composer.t(flags and 0b1, (flags and 0b10001) != 0b10000)) {
                    // RectangleShapeKt.a is the background shape for both the barcode box and the
                    // error box.
                    val shape: Shape = RectangleShapeKt.a
                    // Three outcomes: the flag true with points info shows the full tile, the flag
                    // true without points info shows the error state, and the flag false emits
                    // nothing, whatever userPointData holds.
                    val isFlxMember = useRewardsFlag
                    val pointsInfo = userPointData as UserPointsInfo?
                    if (isFlxMember && pointsInfo != null) {
                        // Member with points: tile header, barcode, points and rewards wallet
                        composer.R(-1315018008)
                        // The column stacks, in this order, the tile header, the optional barcode,
                        // the points row and the optional divider with the rewards wallet.
                        val columnPolicy: ColumnMeasurePolicy =
                            ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                        val columnKeyHash = composer.M()
                        val columnLocalMap: PersistentCompositionLocalMap = composer.r()
                        val columnModifier = ComposedModifierKt.d(composer, Modifier)
                        val createNode = ComposeUiNode.Companion.b
                        if (composer.l() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.G()
                        if (composer.h()) {
                            composer.I(createNode)
                        } else {
                            composer.s()
                        }
                        val setMeasurePolicy = ComposeUiNode.Companion.g
                        // Each node built in this method receives the same sequence: measure
                        // policy, then local map, then key hash when needed, then modifier. The
                        // box nodes below repeat this sequence with their own values.
                        Updater.b(composer, columnPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeUiNode.Companion.f
                        Updater.b(composer, columnLocalMap, setLocalMap)
                        val setKeyHash = ComposeUiNode.Companion.j
                        // The key-hash setter runs only when composer.h() is true or the value
                        // read from composer.B() differs from columnKeyHash.
                        if (composer.h() || composer.B() != columnKeyHash) {
                            ComposeUtils.invokeComposable(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.Companion.d
                        Updater.b(composer, columnModifier, setModifier)
                        StoreModeFlxRewardTileKt.FlxRewardTileHeader(composer, 0)
                        composer.R(-2138350287)
                        pointsInfo.points
                        val flxNumber = pointsInfo.flxNumber
                        val empty = Composer.Companion.a
                        // With no FLX number, no barcode is drawn, but the points row and the
                        // wallet below still appear.
                        if (flxNumber == null) {
                            composer.R(-1274164537)
                            composer.L()
                        } else {
                            composer.R(-1274164536)
                            // The barcode box is drawn on the theme's backgroundColor in the
                            // shared shape, with horizontal padding from barcodeHorizontalPadding.
                            val barcodeBoxModifier = PaddingKt.h(
                                SizeKt.w(
                                    SizeKt.f(
                                        BackgroundKt.b(Modifier, FLTheme.getColors(composer).backgroundColor, shape),
                                        1.0f
                                    ),
                                    null,
                                    3
                                ),
                                FLTheme.getDimensions(composer).barcodeHorizontalPadding,
                                0.0f,
                                2
                            )
                            // In mode 2, selectedShippingMethod carries the text for the barcode's
                            // semantics, not a shipping method.
                            val barcodeDescription = selectedShippingMethod as String?
                            val descriptionChanged = composer.Q(barcodeDescription)
                            // The semantics lambda is rebuilt only when the description changed or
                            // the value from composer.B() is the same object as empty. Otherwise
                            // the stored lambda is reused, so the semantics modifier receives the
                            // same instance across recompositions.
                            var semantics = composer.B()
                            if (descriptionChanged || semantics === empty) {
                                semantics = StoreModeSemanticsLambda(barcodeDescription, 0)
                                composer.u(semantics)
                            }
                            val semanticsModifier =
                                SemanticsModifierKt.c(barcodeBoxModifier, true, semantics as (Any?) -> Unit)
                            val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                            val boxKeyHash = composer.M()
                            val boxLocalMap: PersistentCompositionLocalMap = composer.r()
                            val boxModifier = ComposedModifierKt.d(composer, semanticsModifier)
                            if (composer.l() == null) {
                                ComposablesKt.b()
                                throw NullPointerException()
                            }
                            composer.G()
                            if (composer.h()) {
                                composer.I(createNode)
                            } else {
                                composer.s()
                            }
                            Updater.b(composer, boxPolicy, setMeasurePolicy)
                            Updater.b(composer, boxLocalMap, setLocalMap)
                            if (composer.h() || composer.B() != boxKeyHash) {
                                ComposeUtils.invokeComposable(boxKeyHash, composer, boxKeyHash, setKeyHash)
                            }
                            Updater.b(composer, boxModifier, setModifier)
                            // The barcode is built from flxNumber and sized with the theme's
                            // barcodeHeight.
                            BarcodeKt.Barcode(
                                BarcodeParams(
                                    12,
                                    SizeKt.h(SizeKt.f(Modifier, 1.0f), FLTheme.getDimensions(composer).barcodeHeight),
                                    flxNumber
                                ),
                                0.0f,
                                null,
                                composer,
                                0,
                                6
                            )
                            // In every branch, each composer.R call is closed by a composer.L and
                            // each composer.G by a composer.v, in nested order. Here v closes the
                            // barcode box and L closes the non-null FLX number branch. A change to
                            // any branch has to keep this pairing intact.
                            composer.v()
                            composer.L()
                        }
                        // The whole pointsInfo is passed to the points row, which follows the
                        // barcode whether or not a barcode was drawn.
                        StoreModeFlxRewardTileKt.FlxRewardTilePoints(pointsInfo, composer, 0)
                        composer.L()
                        // The wallet section appears only when availableRewards is non-null. Its
                        // value is converted with toInt(); for example, 3 becomes the format
                        // argument 3 of flx_checkout_txt.
                        val availableRewards = pointsInfo.availableRewards
                        if (availableRewards == null) {
                            composer.R(-1863098699)
                        } else {
                            composer.R(-1863098698)
                            val rewardCount = availableRewards.toInt()
                            // A divider with horizontal contentPadding and the theme's
                            // dividerThickness separates the points row from the wallet.
                            DividerKt.a(
                                SizeKt.h(
                                    PaddingKt.h(
                                        SizeKt.f(Modifier, 1.0f),
                                        FLTheme.getDimensions(composer).contentPadding,
                                        0.0f,
                                        2
                                    ),
                                    FLTheme.getDimensions(composer).dividerThickness
                                ),
                                0.0f,
                                FLTheme.getColors(composer).dividerColor,
                                composer,
                                0,
                                2
                            )
                            val rewardsText = LocalizationUtilsKt.localizedString(
                                AppResources.string.flx_checkout_txt, arrayOf<Any?>(rewardCount), composer
                            )
                            val walletTextColor = FLTheme.getColors(composer).walletTextColor
                            val walletLabelColor = FLTheme.getColors(composer).walletLabelColor
                            val walletActionColor = FLTheme.getColors(composer).walletActionColor
                            val walletLabel = LocalizationUtilsKt.localizedString(
                                AppResources.string.my_flx_reward_wallet, arrayOf<Any?>(), composer
                            )
                            // In mode 2, callback is a no-argument function. It is wrapped in
                            // ClickActionLambda and cached like the semantics lambda: rebuilt only
                            // when the callback changed or the slot value is empty.
                            val onWalletClick = callback as Function0<Any?>?
                            val clickChanged = composer.Q(onWalletClick)
                            var clickAction = composer.B()
                            if (clickChanged || clickAction === empty) {
                                clickAction = ClickActionLambda(19, onWalletClick)
                                composer.u(clickAction)
                            }
                            FlxRewardsWalletUiKt.FlxRewardsWalletUi(
                                rewardsText,
                                null,
                                null,
                                walletTextColor,
                                walletLabelColor,
                                walletActionColor,
                                walletLabel,
                                clickAction as () -> Unit,
                                composer,
                                0,
                                6
                            )
                        }
                        // Closes the availableRewards branch; the v and L that follow close the
                        // column node and the member-with-points branch.
                        composer.L()
                        composer.v()
                        composer.L()
                    } else if (isFlxMember && pointsInfo == null) {
                        // Member whose points could not be loaded: tile header and error message
                        composer.R(-1312430872)
                        StoreModeFlxRewardTileKt.FlxRewardTileHeader(composer, 0)
                        // The error box uses the color scheme's backgroundColor in the shared
                        // shape, with contentPadding on all sides.
                        val errorBoxModifier = PaddingKt.f(
                            SizeKt.d(
                                BackgroundKt.b(
                                    Modifier,
                                    FLTheme.getColorScheme(composer).colors.backgroundColor,
                                    shape
                                ),
                                1.0f
                            ),
                            FLTheme.getDimensions(composer).contentPadding
                        )
                        val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
                        val boxKeyHash = composer.M()
                        val boxLocalMap: PersistentCompositionLocalMap = composer.r()
                        val boxModifier = ComposedModifierKt.d(composer, errorBoxModifier)
                        val createNode = ComposeUiNode.Companion.b
                        if (composer.l() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.G()
                        if (composer.h()) {
                            composer.I(createNode)
                        } else {
                            composer.s()
                        }
                        Updater.b(composer, boxPolicy, ComposeUiNode.Companion.g)
                        Updater.b(composer, boxLocalMap, ComposeUiNode.Companion.f)
                        val setKeyHash = ComposeUiNode.Companion.j
                        if (composer.h() || composer.B() != boxKeyHash) {
                            ComposeUtils.invokeComposable(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        Updater.b(composer, boxModifier, ComposeUiNode.Companion.d)
                        // The message text is tagged with the accessibility id
                        // flx_reward_error_message.
                        val messageModifier = AccessibilityExtensionsKt.accessibilityId(
                            SizeKt.f(Modifier, 1.0f),
                            "flx_reward_error_message"
                        )
                        // In mode 2, state holds an optional message. When it is null, the
                        // localized flx_rewards_error string is shown instead.
                        var message = state as String?
                        if (message == null) {
                            composer.R(2002176781)
                            message = LocalizationUtilsKt.localizedString(
                                AppResources.string.flx_rewards_error, arrayOf<Any?>(), composer
                            )
                        } else {
                            composer.R(2002176316)
                        }
                        composer.L()
                        val messageColor = FLTheme.getColorScheme(composer).colors.errorTextColor
                        val messageStyle: TextStyle = FLTheme.getTypography(composer).messageStyle
                        // The message is drawn in the color scheme's errorTextColor with the
                        // theme's messageStyle.
                        TextKt.b(
                            message, messageModifier, messageColor, 0L, null, null, null, 0L, null,
                            TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65016
                        )
                        composer.v()
                        composer.L()
                    } else {
                        // Reached whenever useRewardsFlag is false, so no header, points row or
                        // error message is emitted.
                        composer.R(1897359241)
                        composer.L()
                    }
                } else {
                    composer.J()
                }
                // Mode 2 returns Unit on every path, including when the flags check fails.
                return Unit
            }
        }
    }
}
