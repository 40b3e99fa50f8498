/*
 * Draws one of two Compose screens from a single function object, chosen by the variant that the
 * constructor fixes. In variant 0 it builds the environment editor sheet. That sheet is a column
 * with a title, two text fields bound to MutableStates, a row of two environment type options and
 * a submit button labelled for create or update. Any other variant builds the bag screen. It may
 * run a loading-time action, then decides between a full-screen error and inline content, and
 * draws a tab bar whose selected index it syncs into the bag view model. It ends with the bag
 * content and a loading indicator. Every field holds a different type per variant and is cast back
 * in invoke, so the constructor used must match the branch that reads it.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButtonKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.MainViewModelExtensionKt
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomTabBarComponentKt
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenErrorKt
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagScreenExtensionKt
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagScreenKt
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModelExtensionKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import unnamed.DispatchAction
import unnamed.ComposeUtils

/**
 * Two composable lambda bodies sharing one class: [variant] 0 draws the environment editor sheet,
 * any other value draws the bag screen content.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the two constructors write this, setting 0 or 1. invoke sends every nonzero value to
     * the bag branch.
     */
    @JvmField val variant: Int
    /**
     * Holds a String in variant 0 and a BagViewModel otherwise. invoke casts it without checking,
     * so its runtime type has to agree with variant.
     */
    @JvmField val titleOrBagViewModel: Any?
    @JvmField val onCreateOrMainViewModel: Any?

    // Create mode for the environment sheet; passed through unchanged for the bag screen.
    @JvmField val flag: Boolean
    /**
     * In variant 0 this may be null. It is handed to SubmitEnvironmentAction and tracked with
     * changedInstance, so swapping in a different Environment object rebuilds the submit handler.
     */
    @JvmField val environmentOrBagState: Any?
    @JvmField val onUpdateOrTabCallback: Function<*>
    /**
     * Holds the first field's MutableState<String> in variant 0, or the Function1 that is
     * forwarded unchanged to BagScreenContent.
     */
    @JvmField val firstFieldStateOrBagCallback: Any?
    @JvmField val secondFieldStateOrNavController: Any?
    @JvmField val errorStateOrGooglePayWrapper: Any?
    @JvmField val typeStateOrEstimateDeliveryViewModel: Any?

    constructor(
        bagViewModel: BagViewModel,
        mainViewModel: MainViewModel,
        flag: Boolean,
        bagState: UpdatedBagState,
        onTabCallback: Function1<*, *>,
        bagCallback: Function1<*, *>,
        navController: NavController,
        googlePayManagerWrapper: GooglePayManagerWrapper,
        estimateDeliveryViewModel: EstimateDeliveryViewModel,
    ) {
        // The bag constructor always selects the bag branch, whatever the other arguments are.
        variant = 1
        titleOrBagViewModel = bagViewModel
        onCreateOrMainViewModel = mainViewModel
        this.flag = flag
        environmentOrBagState = bagState
        onUpdateOrTabCallback = onTabCallback
        firstFieldStateOrBagCallback = bagCallback
        secondFieldStateOrNavController = navController
        errorStateOrGooglePayWrapper = googlePayManagerWrapper
        typeStateOrEstimateDeliveryViewModel = estimateDeliveryViewModel
    }

    /**
     * The environment-editor constructor assigns flag before onCreate, but each field keeps the
     * same meaning as in the bag constructor.
     */
    constructor(
        title: String,
        flag: Boolean,
        onCreate: Function3<*, *, *, *>,
        environment: Environment?,
        onUpdate: Function4<*, *, *, *, *>,
        firstFieldState: MutableState<*>,
        secondFieldState: MutableState<*>,
        errorState: MutableState<*>,
        typeState: MutableState<*>,
    ) {
        variant = 0
        titleOrBagViewModel = title
        this.flag = flag
        onCreateOrMainViewModel = onCreate
        environmentOrBagState = environment
        onUpdateOrTabCallback = onUpdate
        firstFieldStateOrBagCallback = firstFieldState
        secondFieldStateOrNavController = secondFieldState
        errorStateOrGooglePayWrapper = errorState
        typeStateOrEstimateDeliveryViewModel = typeState
    }

    /**
     * receiver is read only by the bag branch, and changedFlags is read only by variant 0. Both
     * branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        // This horizontal alignment is shared by all three columns built below: the editor column,
        // the bag screen column and its content column.
        val horizontalAlignment = Alignment.Companion.m
        // rememberedValue returns this sentinel only when a slot has never been written. Comparing
        // by identity therefore tells a first composition apart from a remembered callback.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = changedFlags as Int
                // When this check is false, the else branch calls skipToGroupEnd and the sheet
                // drawn last time is kept as it is.
                if (composer.t(flags and 1, (flags and 0x11) != 16)) {
                    // The full-width column uses the theme's large spacing as padding on every
                    // side.
                    val columnModifier = Modifier.fillMaxWidth(1.0f)
                        .padding(FLTheme.getDimensions(composer).spacingLarge)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This node is opened here and closed by the endNode at 308. A new node is
                    // created only while inserting, and an existing one is reused otherwise. The
                    // measure policy, locals, key hash and modifier must then be set in this
                    // order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is pushed to the node only on insert or when the
                    // stored value differs, so an unchanged hash is not rewritten on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeUtils.invokeComposable(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    // The title text uses the theme's title style and has large bottom spacing to
                    // separate it from the first field.
                    val titleStyle = FLTheme.getTypography(composer).title
                    val titleModifier = Modifier.padding(bottom = FLTheme.getDimensions(composer).spacingLarge)
                    TextKt.b(
                        titleOrBagViewModel as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
                    )

                    // Reading value here ties this composition to the field's state, so every
                    // keystroke stored in it recomposes the sheet.
                    val firstState = firstFieldStateOrBagCallback as MutableState<String>
                    val firstValue = firstState.value
                    val firstColors = OutlinedTextFieldDefaults.e(
                        0L, 0L, 0L, 0L, 0L,
                        FLTheme.getColorScheme(composer).palette.fieldPrimary,
                        FLTheme.getColorScheme(composer).palette.fieldSecondary,
                        FLTheme.getColorScheme(composer).palette.fieldSecondary,
                        FLTheme.getColorScheme(composer).palette.fieldPrimary,
                        composer, 2139088639
                    )
                    val firstModifier = Modifier.fillMaxWidth(1.0f)
                        .padding(bottom = FLTheme.getDimensions(composer).spacingMedium)
                    // The setter is created only on the first composition and then reused from the
                    // slot. It stays bound to the MutableState captured at that time.
                    var onFirstChange = composer.rememberedValue()
                    if (onFirstChange === empty) {
                        // TextStateSetter writes the new text straight into firstState. Selector 0
                        // and selector 1 perform the same write.
                        onFirstChange = TextStateSetter(firstState, 0)
                        composer.updateRememberedValue(onFirstChange)
                    }
                    OutlinedTextFieldKt.b(
                        firstValue, onFirstChange as Function1<String, Unit>, firstModifier, false, null,
                        `ComposableSingletons$EnvironmentManagerScreenKt`.firstFieldLabel, null, null, false, null,
                        null, null, false, 0, 0, null, firstColors, composer, 1572912, 0, 4194232
                    )

                    // The second field also reads errorState. A true value both adds the error
                    // icon as trailing content and passes isError, while false removes the icon.
                    val secondState = secondFieldStateOrNavController as MutableState<String>
                    val secondValue = secondState.value
                    val errorState = errorStateOrGooglePayWrapper as MutableState<Boolean>
                    val trailingIcon = if (errorState.value) {
                        `ComposableSingletons$EnvironmentManagerScreenKt`.errorIcon
                    } else {
                        null
                    }
                    val isError = errorState.value
                    val secondColors = OutlinedTextFieldDefaults.e(
                        0L, 0L, 0L, 0L, 0L,
                        FLTheme.getColorScheme(composer).palette.fieldPrimary,
                        FLTheme.getColorScheme(composer).palette.fieldSecondary,
                        FLTheme.getColorScheme(composer).palette.fieldSecondary,
                        FLTheme.getColorScheme(composer).palette.fieldPrimary,
                        composer, 2139088639
                    )
                    // The second field gets large bottom spacing rather than medium, which
                    // separates it from the type label below.
                    val secondModifier = Modifier.fillMaxWidth(1.0f)
                        .padding(bottom = FLTheme.getDimensions(composer).spacingLarge)
                    var onSecondChange = composer.rememberedValue()
                    if (onSecondChange === empty) {
                        // This is remembered separately from the first setter because each call to
                        // rememberedValue takes the next slot in order.
                        onSecondChange = TextStateSetter(secondState, 1)
                        composer.updateRememberedValue(onSecondChange)
                    }
                    OutlinedTextFieldKt.b(
                        secondValue, onSecondChange as Function1<String, Unit>, secondModifier, false, null,
                        `ComposableSingletons$EnvironmentManagerScreenKt`.secondFieldLabel, null, trailingIcon,
                        isError, null, null, null, false, 0, 0, null, secondColors, composer, 1572912, 0, 4181944
                    )

                    // The type label and both option labels are read through getLocalizedString,
                    // so they follow the current locale.
                    val typeLabel = LocalizationUtilsKt.getLocalizedString(R.string.environment_type, arrayOf(), composer)
                    val labelStyle = FLTheme.getTypography(composer).label
                    TextKt.b(
                        typeLabel, Modifier.padding(bottom = FLTheme.getDimensions(composer).spacingMedium), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532
                    )

                    // This row lays out the two type options with medium spacing between them and
                    // large spacing below.
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                        .padding(bottom = FLTheme.getDimensions(composer).spacingLarge)
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy(FLTheme.getDimensions(composer).spacingMedium),
                        Alignment.Companion.j,
                        composer,
                        0
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This second node is the row. It is opened inside the column and must be
                    // closed by the endNode at 264 before the button is placed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeUtils.invokeComposable(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                    val developmentLabel = LocalizationUtilsKt.getLocalizedString(R.string.development, arrayOf(), composer)
                    val typeState = typeStateOrEstimateDeliveryViewModel as MutableState<EnvironmentType>
                    // Each option's selected flag is a plain equality test against typeState. An
                    // option is shown selected only while the state holds exactly its
                    // EnvironmentType.
                    val isDevelopment = typeState.value == EnvironmentType.DEVELOPMENT
                    var onDevelopmentSelected = composer.rememberedValue()
                    if (onDevelopmentSelected === empty) {
                        // The development click handler is built once with selector 0 over the
                        // same typeState, and the production handler uses selector 1.
                        onDevelopmentSelected = EnvironmentTypeSetter(typeState, 0)
                        composer.updateRememberedValue(onDevelopmentSelected)
                    }
                    EnvironmentManagerScreenKt.EnvironmentTypeOption(
                        developmentLabel, isDevelopment, onDevelopmentSelected as Function0<Unit>, composer, 384
                    )
                    val productionLabel = LocalizationUtilsKt.getLocalizedString(R.string.production, arrayOf(), composer)
                    val isProduction = typeState.value == EnvironmentType.PRODUCTION
                    var onProductionSelected = composer.rememberedValue()
                    if (onProductionSelected === empty) {
                        onProductionSelected = EnvironmentTypeSetter(typeState, 1)
                        composer.updateRememberedValue(onProductionSelected)
                    }
                    // enabled starts true and is cleared further down only when a field is blank.
                    var enabled = true
                    EnvironmentManagerScreenKt.EnvironmentTypeOption(
                        productionLabel, isProduction, onProductionSelected as Function0<Unit>, composer, 384
                    )
                    // This closes the row, so the button and spacer below are placed in the outer
                    // column instead.
                    composer.endNode()

                    // The button colours come from the palette's container and content colours.
                    val buttonColors = ButtonDefaults.a(
                        FLTheme.getColorScheme(composer).palette.buttonContainer,
                        FLTheme.getColorScheme(composer).palette.buttonContent,
                        0L,
                        0L,
                        composer,
                        12
                    )
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                    // Both fields must be filled in before the button is enabled.
                    if (firstState.value.isBlank() || secondState.value.isBlank()) {
                        // For example, a first field holding "dev" and a second holding "   "
                        // gives isBlank true on the second, so the button is disabled.
                        enabled = false
                    }
                    // flag picks the label: true reads the create string and false reads the
                    // update string. Each branch opens a replace group with its own key, so the
                    // slots of the two labels stay apart.
                    val isCreate = flag
                    val buttonText: String
                    if (isCreate) {
                        composer.startReplaceGroup(1250914243)
                        buttonText = LocalizationUtilsKt.getLocalizedString(R.string.create, arrayOf(), composer)
                    } else {
                        composer.startReplaceGroup(1250915587)
                        buttonText = LocalizationUtilsKt.getLocalizedString(R.string.update, arrayOf(), composer)
                    }
                    composer.endReplaceGroup()
                    // invalid turns true if isCreate, onCreate, environment or onUpdate changed
                    // since the last pass. The field states are not part of this check.
                    val createChanged = composer.changed(isCreate)
                    val onCreate = onCreateOrMainViewModel as Function3<*, *, *, *>
                    val onCreateChanged = createChanged or composer.changed(onCreate)
                    val environment = environmentOrBagState as Environment?
                    val environmentChanged = onCreateChanged or composer.changedInstance(environment)
                    val onUpdate = onUpdateOrTabCallback as Function4<*, *, *, *, *>
                    val invalid = environmentChanged or composer.changed(onUpdate)
                    var onSubmit = composer.rememberedValue()
                    if (invalid || onSubmit === empty) {
                        // The submit handler captures both callbacks, the environment and all four
                        // states. It is rebuilt whenever invalid is true, for example when
                        // environment changes from null to an Environment instance.
                        onSubmit = SubmitEnvironmentAction(
                            isCreate, onCreate, environment, onUpdate, secondState, errorState, firstState, typeState
                        )
                        composer.updateRememberedValue(onSubmit)
                    }
                    // PrimaryButton receives the computed enabled flag and the remembered submit
                    // handler, so a disabled button does not trigger onSubmit.
                    PrimaryButtonKt.PrimaryButton(
                        buttonText, buttonModifier, null, null, enabled, buttonColors, onSubmit as Function0<Unit>,
                        null, null, null, 0.0f, null, 0, composer, 48, 8076
                    )
                    // A spacer of large height follows the button. The endNode after it closes the
                    // column opened at 131.
                    SpacerKt.a(composer, Modifier.height(FLTheme.getDimensions(composer).spacingLarge))
                    composer.endNode()
                } else {
                    // This reached only when the check at 120 returned false.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // receiver is the bag state passed in on each call, and environmentOrBagState is
                // the one captured at construction. Loading, counts, failure and the
                // save-for-later flag come from receiver, while the tab handler, content and
                // loading indicator use the captured state.
                val state = receiver as UpdatedBagState
                val composer = composerArg as Composer
                // The marker is saved first so that an early return can close every group and node
                // opened after this point in one call.
                val marker = composer.currentMarker
                val bagViewModel = titleOrBagViewModel as BagViewModel
                val mainViewModel = onCreateOrMainViewModel as MainViewModel
                val isLoading = state.isLoading
                val bagItemCount = state.bagItemCount
                // This runs during composition, not from a click. DispatchAction 19 is invoked
                // again on every pass while the bag is loading and holds at least one item.
                if (isLoading && bagItemCount > 0) {
                    // Each branch opens a replace group with its own key. The single
                    // endReplaceGroup below therefore closes whichever branch ran.
                    composer.startReplaceGroup(1953993512)
                    // DispatchAction 19 is rebuilt when either the MainViewModel instance or the
                    // bag state instance changes. Otherwise the remembered one is reused.
                    val countChanged = composer.changedInstance(mainViewModel) or composer.changedInstance(state)
                    var onUpdateBagCount = composer.rememberedValue()
                    if (countChanged || onUpdateBagCount === empty) {
                        onUpdateBagCount = DispatchAction(19, mainViewModel, state)
                        composer.updateRememberedValue(onUpdateBagCount)
                    }
                    val updateBagCount = onUpdateBagCount as Function0<*>
                    updateBagCount.invoke()
                } else {
                    composer.startReplaceGroup(1946028000)
                }
                composer.endReplaceGroup()

                // The screen column fills all available space and paints the theme background
                // behind a rectangle shape.
                val screenModifier = Modifier.fillMaxSize(1.0f)
                    .background(FLTheme.getColors(composer).background, RectangleShape)
                val verticalArrangement = Arrangement.c
                val screenPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val screenKeyHash = composer.compoundKeyHash
                val screenLocals = composer.currentCompositionLocalMap
                val screenMaterialized = composer.materializeModifier(screenModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                // This outer column node is closed by the last endNode at 480 on the normal path,
                // or by endToMarker on an early return.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(screenPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(screenLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
                    ComposeUtils.invokeComposable(screenKeyHash, composer, screenKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(screenMaterialized, setModifier)

                // This replace group stays open across the header, tabs and content, and is closed
                // at 479.
                composer.startReplaceGroup(1762718317)
                BagScreenKt.BagHeader(composer, 0)
                // API failures with these codes or messages are shown inside the bag, not as a full-screen error.
                val inlineErrorCodes = listOf(10003)
                val inlineErrorMessages = listOf("Product is out of stock", "Selected quantity is not available.")
                // The rule works as follows. Any failure other than ApiRequestFailure shows a
                // full-screen error. An ApiRequestFailure stays inline if its code is 10003 or its
                // message matches a listed message, for example any code with the message "Product
                // is out of stock". Every other code and message shows a full-screen error.
                val failure = state.failure
                if (failure != null) {
                    composer.startReplaceGroup(1763005903)
                    if (failure !is Failure.ApiRequestFailure) {
                        composer.startReplaceGroup(1763459061)
                        ShowFullScreenErrorKt.ShowFullScreenError(failure, composer, Failure.`$stable`)
                        // endToMarker closes every group and node opened since 317, and the method
                        // then returns. The tabs and content are not drawn while a full-screen
                        // error is shown.
                        composer.endToMarker(marker)
                        return Unit
                    }
                    if (!inlineErrorCodes.contains(failure.apiError.code)
                        && !inlineErrorMessages.contains(failure.apiError.message)
                    ) {
                        composer.startReplaceGroup(1763459061)
                        ShowFullScreenErrorKt.ShowFullScreenError(failure, composer, Failure.`$stable`)
                        composer.endToMarker(marker)
                        return Unit
                    }
                    // This empty group balances the structure with the no-failure path at 392, so
                    // the endReplaceGroup at 394 always has a matching group.
                    composer.startReplaceGroup(1754301258)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1754301258)
                }
                composer.endReplaceGroup()

                // The bag tab maps its localized title to bagItemCount, and the saved tab maps its
                // title to savedItemCount.
                val bagTitle = LocalizationUtilsKt.getLocalizedString(R.string.my_bag, arrayOf(), composer)
                val bagTab = Pair(bagTitle, bagItemCount)
                val savedTitle = LocalizationUtilsKt.getLocalizedString(
                    com.pelvarel.mobileapp.core.designsystem.R.string.save_for_later,
                    arrayOf(),
                    composer
                )
                val savedTab = Pair(savedTitle, state.savedItemCount)
                // mapOf keeps insertion order, so the bag tab comes first. If both localized
                // titles were equal, the saved pair would replace the bag pair and only one tab
                // would remain.
                val tabCounts = mapOf(bagTab, savedTab)
                // The tab handler is rebuilt when flag, bagViewModel, the captured bag state,
                // onTabCallback or mainViewModel changes.
                val flagChanged = composer.changed(flag) or composer.changedInstance(bagViewModel)
                val bagState = environmentOrBagState as UpdatedBagState
                val bagStateChanged = flagChanged or composer.changedInstance(bagState)
                val onTabCallback = onUpdateOrTabCallback as Function1<*, *>
                val tabInvalid = bagStateChanged or composer.changed(onTabCallback) or
                    composer.changedInstance(mainViewModel)
                var onTabSelected = composer.rememberedValue()
                if (tabInvalid || onTabSelected === empty) {
                    // The handler object is produced by this call with selector 5. It captures the
                    // bag view model, the bag state, the tab callback, the main view model and
                    // flag.
                    onTabSelected = androidx.navigation.internal.c(
                        5, bagViewModel, bagState, onTabCallback, mainViewModel, flag
                    )
                    composer.updateRememberedValue(onTabSelected)
                }
                val tabSelection = onTabSelected as Function1<*, *>
                // The tab bar draws the index stored under "bag_screen" in the main view model and
                // uses 0 when none is stored.
                CustomTabBarComponentKt.CustomTabBar(
                    tabCounts, true, tabSelection,
                    MainViewModelExtensionKt.getSelectedTabIndex(mainViewModel, "bag_screen", 0),
                    null, composer, 48, 16
                )
                // The index is read again, this time with a default of -1. A stored 1 with the
                // flag false sets save-for-later to true, and a stored 0 with the flag true sets
                // it to false. When nothing is stored, -1 leaves the flag untouched even though
                // the tab bar shows index 0.
                val selectedTab = MainViewModelExtensionKt.getSelectedTabIndex(mainViewModel, "bag_screen", -1)
                val isSaveForLaterSelected = state.isSaveForLaterSelected
                if (selectedTab != 0) {
                    if (selectedTab == 1 && !isSaveForLaterSelected) {
                        BagViewModelExtensionKt.setSaveForLaterSelected(bagViewModel, true)
                    }
                } else if (isSaveForLaterSelected) {
                    BagViewModelExtensionKt.setSaveForLaterSelected(bagViewModel, false)
                }

                // The content column fills the outer column and reuses the shared vertical
                // arrangement and alignment.
                val contentModifier = Modifier.fillMaxSize(1.0f)
                val contentPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentCompositionLocalMap
                val contentMaterialized = composer.materializeModifier(contentModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                // This third node is the content column. It is closed by the endNode at 478,
                // before the replace group and the outer column are closed.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    ComposeUtils.invokeComposable(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(contentMaterialized, setModifier)

                // DispatchAction 18 captures the EstimateDeliveryViewModel and the captured bag
                // state. It is rebuilt when either instance changes and is passed to the content
                // as its estimate-delivery callback.
                val estimateDeliveryViewModel = typeStateOrEstimateDeliveryViewModel as EstimateDeliveryViewModel
                val estimateInvalid = composer.changedInstance(estimateDeliveryViewModel) or
                    composer.changedInstance(bagState)
                var onEstimateDelivery = composer.rememberedValue()
                if (estimateInvalid || onEstimateDelivery === empty) {
                    onEstimateDelivery = DispatchAction(18, estimateDeliveryViewModel, bagState)
                    composer.updateRememberedValue(onEstimateDelivery)
                }
                val estimateDelivery = onEstimateDelivery as Function0<Unit>
                val googlePayManagerWrapper = errorStateOrGooglePayWrapper as GooglePayManagerWrapper
                // BagScreenContent receives the captured state, not the receiver state, together
                // with the stored callback, the NavController and the remembered estimate action.
                BagScreenExtensionKt.BagScreenContent(
                    bagState,
                    firstFieldStateOrBagCallback as Function1<*, *>,
                    secondFieldStateOrNavController as NavController,
                    mainViewModel,
                    flag,
                    bagViewModel,
                    googlePayManagerWrapper,
                    estimateDelivery,
                    composer,
                    0
                )
                // The loading indicator is emitted after the content in the same column and
                // follows the captured state's isLoading.
                BagScreenKt.BagLoadingIndicator(bagState.isLoading, composer, 0)
                // The closing order mirrors the opening order: first the content column, then the
                // group from 367, then the screen column.
                composer.endNode()
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
        }
    }
}
