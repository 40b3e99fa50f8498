/*
 * Composes a ConstraintLayout body for the store locator: a bottom sheet scaffold, a search field
 * and, when the shared state holder asks for it, a sheet toggle button. Each pass resets the
 * layout scope, creates the constraint references and restores a saveable camera position. It then
 * starts two effects: one reacting to coordinates and pending camera updates, and one keyed on
 * whether the camera is moving. Callbacks and constraint lambdas are stored in composer slots and
 * rebuilt only when their keys change. Slots are read back by position, so the remember calls and
 * groups must run in this same order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.components.searchTextFieldComponent
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

/**
 * The constraint content lambda of [StoreLocatorScreen].
 *
 * Lays out the bottom sheet scaffold, the store search field and, when the state asks for it,
 * the button that toggles the bottom sheet inside a ConstraintLayout.
 * All state is passed explicitly so the class has no implicit outer-scope access.
 */
class StoreLocatorConstraintContent(
    val recomposeTrigger: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val onLayoutChanged: () -> Unit,
    val storeLocatorState: StoreLocatorState,
    val pendingCameraUpdate: MutableState<*>,
    val coroutineScope: CoroutineScope,
    val storeLocatorStateHolder: MutableState<StoreLocatorState>,
    val bottomSheetState: BottomSheetScaffoldState,
    val viewModel: StoreLocatorViewModel,
    val searchQuery: String,
    val filterText: String,
    val secondaryQuery: String,
    val searchKey: String,
    val storeListState: MutableState<*>,
    val selectedStoreState: MutableState<*>,
    val stores: List<*>,
    val onStoreSelected: Function1<*, *>,
    val navController: NavController,
    val launchArgs: StoreLocatorArgs,
    val sheetGesturesEnabled: Boolean,
    val onFulfillmentSelected: Function1<*, *>,
    val selectedFilter: String,
    val fulfillmentOption: FulfillmentOption,
    val sheetContentState: MutableState<*>,
    val selectedStoreIdState: MutableState<*>,
    val mapState: MutableState<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the whole
        // group keeps its previous output and none of the layout below is rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        recomposeTrigger.value = Unit
        // The helpers hash is captured before reset so the check at the end can tell whether this
        // pass produced different layout helpers than the last one.
        val previousHelpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()
        // Outer group, closed by the last endReplaceGroup before the helpers check; every early
        // branch below must leave the group count balanced.
        composer.startReplaceGroup(1556724494)
        // searchContainer constrains the scaffold, stickyHeader the search field and mapPane the
        // toggle button.
        val (searchContainer, stickyHeader) = constraintScope.createRefs()
        val mapPane = constraintScope.createRef()
        // The initializer only matters when rememberSaveable has nothing to restore; a restored
        // camera keeps its saved position instead of the one derived from storeLocatorState.
        val cameraInit =
            `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$cameraPositionState$1`(storeLocatorState)
        composer.startReplaceableGroup(-1911106014)
        // The empty inputs array means the saved camera is never discarded because of a key
        // change; it lives as long as this slot, and CameraPositionState.Saver carries it across
        // recreation.
        val cameraPositionState = rememberSaveable(
            arrayOf(),
            CameraPositionState.Saver,
            CameraPositionStateFactory(cameraInit),
            composer,
            72,
            0
        ) as CameraPositionState
        composer.endReplaceableGroup()
        val peekHeight = FLTheme.dimensions(composer).peekHeight
        val coordinates = storeLocatorState.coordinates
        val pendingValue = pendingCameraUpdate.value
        // Non-short-circuit or makes both keys get compared and recorded on every pass; with || a
        // skipped changed call would leave the slot table out of step.
        val cameraKeysChanged =
            composer.changedInstance(storeLocatorState) or composer.changedInstance(cameraPositionState)
        var cameraEffect = composer.rememberedValue()
        // Composer.Empty marks the first pass, so the effect lambda is built then and again
        // whenever storeLocatorState or the camera instance is replaced.
        if (cameraKeysChanged || cameraEffect === Composer.Empty) {
            cameraEffect = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$1$1`(
                storeLocatorState,
                pendingCameraUpdate,
                cameraPositionState,
                null
            )
            composer.updateRememberedValue(cameraEffect)
        }
        // The effect restarts when the coordinates, the pending camera update value or the effect
        // lambda itself changes, cancelling any camera job still running for the old keys.
        LaunchedEffect(coordinates, pendingValue, cameraEffect as Function2<*, *, *>, composer)

        // Re-run whenever the camera starts or stops moving.
        val isCameraMoving = cameraPositionState.isMoving.toString()
        // All four keys are evaluated with or so each is recorded; the state holder and sheet
        // state are compared with changed, the scope and camera by instance.
        val scopeChanged = composer.changedInstance(coroutineScope)
        val visibilityKeysChanged = scopeChanged or
            composer.changed(storeLocatorStateHolder) or
            composer.changedInstance(cameraPositionState) or
            composer.changed(bottomSheetState)
        var sheetVisibilityEffect = composer.rememberedValue()
        if (visibilityKeysChanged || sheetVisibilityEffect === Composer.Empty) {
            sheetVisibilityEffect = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$2$1`(
                coroutineScope,
                cameraPositionState,
                bottomSheetState,
                storeLocatorStateHolder,
                null
            )
            composer.updateRememberedValue(sheetVisibilityEffect)
        }
        LaunchedEffect(isCameraMoving, sheetVisibilityEffect as Function2<*, *, *>, composer)

        // No keys guard this slot, so the scaffold's constraint lambda is stored once and reused
        // for the life of the composition.
        var scaffoldConstraints = composer.rememberedValue()
        if (scaffoldConstraints === Composer.Empty) {
            scaffoldConstraints = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$3$1`.INSTANCE
            composer.updateRememberedValue(scaffoldConstraints)
        }
        val scaffoldModifier = with(constraintScope) {
            Modifier.constrainAs(searchContainer, scaffoldConstraints as (ConstrainScope) -> Unit)
        }
        // rememberComposableLambda keeps one lambda instance in its slot and refreshes the values
        // it captures each pass, so the scaffold sees a stable sheet lambda.
        val sheetContent = rememberComposableLambda(
            -690970724,
            `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$4`(
                storeLocatorState,
                storeListState,
                searchQuery,
                storeLocatorStateHolder,
                selectedStoreState,
                peekHeight,
                coroutineScope,
                bottomSheetState,
                stores,
                viewModel,
                onStoreSelected,
                navController,
                launchArgs,
                sheetGesturesEnabled,
                searchKey,
                onFulfillmentSelected,
                selectedFilter,
                fulfillmentOption,
                sheetContentState,
                selectedStoreIdState,
                mapState
            ),
            composer
        )
        // The main content gets the same camera, pending update and sheet state as the effects
        // above, so map interactions and the effects act on shared objects.
        val mainContent = rememberComposableLambda(
            -697133613,
            `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$5`(
                storeListState,
                cameraPositionState,
                coroutineScope,
                bottomSheetState,
                storeLocatorStateHolder,
                pendingCameraUpdate,
                storeLocatorState,
                viewModel
            ),
            composer
        )
        // The peekHeight passed here is the same theme value handed to the sheet content, keeping
        // the sheet's own layout in line with the scaffold's peek.
        BottomSheetScaffold(
            sheetContent,
            scaffoldModifier,
            bottomSheetState,
            null,
            0,
            null,
            0.0f,
            0L,
            0L,
            peekHeight,
            0L,
            0L,
            mainContent,
            composer,
            12582918
        )

        val searchPadding = FLTheme.dimensions(composer).horizontalPadding
        val placeholder = getComposeLocalizedString(R.string.placeholder_store_search, arrayOf(), composer)
        // Emptiness is taken from the storeLocatorState parameter, not from the state holder, so
        // it reflects the state this content was built with.
        val hasSearchText = storeLocatorState.searchText.isNotEmpty()
        val paddingChanged = composer.changed(searchPadding)
        var searchFieldConstraints = composer.rememberedValue()
        // The search field's constraints depend on the padding, so a new padding from the theme
        // rebuilds the constraint lambda as well as the padding modifier below.
        if (paddingChanged || searchFieldConstraints === Composer.Empty) {
            searchFieldConstraints = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$6$1`(searchPadding)
            composer.updateRememberedValue(searchFieldConstraints)
        }
        val searchFieldModifier = with(constraintScope) {
            Modifier.constrainAs(stickyHeader, searchFieldConstraints as (ConstrainScope) -> Unit)
        }.padding(horizontal = searchPadding)
        val clearText = getComposeLocalizedString(R.string.accessibility_clear_text, arrayOf(), composer)
        var fieldEventCallback = composer.rememberedValue()
        // The field event callback has no keys and is stored once.
        if (fieldEventCallback === Composer.Empty) {
            fieldEventCallback = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$7$1`.INSTANCE
            composer.updateRememberedValue(fieldEventCallback)
        }
        val onFieldEvent = fieldEventCallback as Function1<*, *>
        // The submit callback is rebuilt when the view model instance or any of the four query
        // strings changes; storeListState is captured but not compared.
        val searchKeysChanged = composer.changedInstance(viewModel) or
            composer.changed(searchQuery) or
            composer.changed(filterText) or
            composer.changed(secondaryQuery) or
            composer.changed(searchKey)
        var searchCallback = composer.rememberedValue()
        if (searchKeysChanged || searchCallback === Composer.Empty) {
            searchCallback = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$8$1`(
                storeListState,
                viewModel,
                searchQuery,
                filterText,
                secondaryQuery,
                searchKey
            )
            composer.updateRememberedValue(searchCallback)
        }
        val onSearchSubmitted = searchCallback as Function1<*, *>
        searchTextFieldComponent(
            onFieldEvent,
            onSearchSubmitted,
            searchFieldModifier,
            null,
            hasSearchText,
            placeholder,
            clearText,
            null,
            rememberComposableLambda(
                1405008905,
                `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$9`(
                    viewModel,
                    searchQuery,
                    filterText,
                    secondaryQuery,
                    searchKey,
                    storeLocatorStateHolder,
                    sheetContentState
                ),
                composer
            ),
            composer,
            100663302,
            136
        )

        // The margin is read on every pass, whichever branch follows, so the theme lookup stays at
        // the same position in the slot table.
        val buttonMargin = FLTheme.dimensions(composer).buttonMargin
        // Reading holder.value here subscribes this content to the holder, so flipping
        // showSheetToggle recomposes it and adds or removes the button.
        if (storeLocatorStateHolder.value.showSheetToggle) {
            // The two branches open groups with different keys, so the composer treats the button
            // and its absence as separate content; the endReplaceGroup after the if closes
            // whichever was opened.
            composer.startReplaceGroup(1613434064)
            val marginChanged = composer.changed(buttonMargin)
            var toggleConstraints = composer.rememberedValue()
            if (marginChanged || toggleConstraints === Composer.Empty) {
                toggleConstraints = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$10$1`(buttonMargin)
                composer.updateRememberedValue(toggleConstraints)
            }
            val toggleModifier = with(constraintScope) {
                Modifier.constrainAs(mapPane, toggleConstraints as (ConstrainScope) -> Unit)
            }
            val isSheetExpanded = bottomSheetState.a.c()
            val toggleKeysChanged =
                composer.changedInstance(coroutineScope) or composer.changed(bottomSheetState)
            var toggleCallback = composer.rememberedValue()
            if (toggleKeysChanged || toggleCallback === Composer.Empty) {
                // The toggle callback captures selectedStoreState as well, but only the scope and
                // sheet state decide when it is rebuilt.
                toggleCallback = `StoreLocatorScreenKt$StoreLocatorScreen$5$1$6$11$1`(
                    coroutineScope,
                    bottomSheetState,
                    selectedStoreState
                )
                composer.updateRememberedValue(toggleCallback)
            }
            SheetToggleButton(0, composer, toggleModifier, toggleCallback as () -> Unit, isSheetExpanded)
        } else {
            composer.startReplaceGroup(1536790005)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // onLayoutChanged is recorded as a side effect, so it runs after this composition is
        // applied, and only when the helpers hash differs from the one captured before reset.
        if (constraintScope.helpersHashCode != previousHelpersHashCode) {
            composer.recordSideEffect(onLayoutChanged)
        }
    }
}
