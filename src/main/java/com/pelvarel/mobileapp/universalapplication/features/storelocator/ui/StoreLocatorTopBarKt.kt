/*
 * Builds the store locator's top app bar. topBarLambda is an adapter that runs only for
 * StoreLocatorTopBarData with DefaultTopBarInteractions and forwards their fields.
 * StoreLocatorTopBar works directly against the Composer it is given. It opens a restart group and
 * decides from the change flags whether to run or skip. When it runs, it registers a back handler,
 * picks the title from storeLocatorAction, builds the bar colors and draws a TopAppBar. It then
 * closes the group and registers how to recompose itself. Every start call is matched by its end
 * call on each path.
 */
@file:JvmName("StoreLocatorTopBarKt")

package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.RecomposeLambda
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackHandler
import com.pelvarel.mobileapp.universalapplication.features.login.ui.LoginUiLambda
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.CallbackLambda
import app.navigation3.ScreenContentLambda

/**
 * The view model is looked up from the current Context each time this lambda runs.
 */
internal val topBarLambda: TopBarLambda = { data, modifier, interactions ->
    if (data is StoreLocatorTopBarData && interactions is DefaultTopBarInteractions) {
        StoreLocatorTopBar(
            coroutineScope = data.coroutineScope,
            scaffoldState = data.scaffoldState,
            viewModel = coreExternalLibraryFacadeProvider.viewModelFacade.getViewModel(LocalContext.current),
            textFieldState = data.textFieldState,
            sheetState = data.sheetState,
            listState = data.listState,
            areStoreLocatorLocationFiltersEnabled = data.areStoreLocatorLocationFiltersEnabled,
            defaultTopBarInteractions = interactions,
            multiSelectionBarClick = interactions.onMultiSelectionBarClick
        )
    }
}

/**
 * Top bar for the store locator flow.
 *
 * Shows the store locator title, or the choose-store title for the "CHOOSE" action,
 * and routes system back presses to [onBack].
 *
 * @param storeLocatorAction Navigation action — "CHOOSE" maps to the choose-store title
 * @param onBack Callback invoked on back navigation
 */
fun StoreLocatorTopBar(
    storeLocatorAction: String,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Opens the group that lets this call be skipped or re-run on its own; it is closed at the end
    // whichever branch runs.
    val restartComposer = composer.startRestartGroup(-407656896)
    // dirty merges change checks for storeLocatorAction and onBack, with onBack compared by
    // instance, into the caller's changed flags.
    val dirty = (if (restartComposer.changed(storeLocatorAction)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(onBack)) 32 else 16)
    // When shouldExecute reports that nothing relevant changed, the whole body is skipped.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val onBackChanged = (dirty and 0x70) == 32
        // The back callback is cached in the composition and rebuilt only when onBack changed or
        // nothing is cached yet, so otherwise the back handler keeps the same callback across
        // recompositions.
        var backCallback = restartComposer.rememberedValue()
        if (onBackChanged || backCallback === Composer.Empty) {
            backCallback = CallbackLambda(2, onBack)
            restartComposer.updateRememberedValue(backCallback)
        }
        // System back presses are routed through the cached callback that wraps onBack.
        SystemBackHandler(backCallback as () -> Unit, false, restartComposer, 0)

        // Context is read here and handed to the title content below.
        val context = restartComposer.consume(LocalContext)
        val titleText: String
        // Only the exact string CHOOSE selects the choose-store title; any other value, including
        // an empty one, gets the default store locator title.
        if (storeLocatorAction == "CHOOSE") {
            // Each branch opens its own replace group, so switching titles replaces the group's
            // content instead of reusing the other branch's.
            restartComposer.startReplaceGroup(1661257821)
            titleText = getComposeLocalizedString(R.string.store_locator_choose, arrayOf(), restartComposer)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(1661332004)
            titleText = getComposeLocalizedString(R.string.store_locator, arrayOf(), restartComposer)
            restartComposer.endReplaceGroup()
        }

        // Zero insets on every side, so the bar adds no padding of its own for system bars.
        val windowInsets = WindowInsets(0, 0, 0, 0)
        val containerColor = FLTheme.colors(restartComposer).palette.background
        val contentColor = FLTheme.colors(restartComposer).palette.content
        // The container and scrolled-container colors are both the palette background, and the
        // three remaining colors are palette content.
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor,
            FLTheme.colors(restartComposer).palette.background,
            contentColor,
            FLTheme.colors(restartComposer).palette.content,
            FLTheme.colors(restartComposer).palette.content,
            restartComposer,
            0
        )
        val modifier = Modifier.testTag("store_locator_header")
        // The title content is built from context and titleText, and the navigation icon from
        // onBack; both are remembered composable lambdas, so they keep their identity across
        // recompositions.
        TopAppBar(
            rememberComposableLambda(-526632133, LoginUiLambda(20, context, titleText), restartComposer),
            modifier,
            rememberComposableLambda(79142649, ScreenContentLambda(onBack), restartComposer),
            null,
            0.0f,
            windowInsets,
            colors,
            null,
            restartComposer,
            438,
            152
        )
    } else {
        // Skipped: the previous output stays as it was.
        restartComposer.skipToGroupEnd()
    }
    // Registers how to re-run this call with the same arguments when its scope is invalidated;
    // nothing is registered when endRestartGroup returns null.
    restartComposer.endRestartGroup()?.updateScope(RecomposeLambda(storeLocatorAction, onBack, changed, 9))
}
