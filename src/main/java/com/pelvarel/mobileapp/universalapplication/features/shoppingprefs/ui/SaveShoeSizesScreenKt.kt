/*
 * Builds the Compose screen where a user picks and saves shoe sizes, plus the reusable content and
 * action buttons that a bottom sheet can also host. SaveShoeSizesScreen collects the
 * ShoppingPreferencesViewModel state, starts the size loads on entry, and draws a top bar,
 * SaveShoeSizesContent and a loading overlay. Size taps write straight into the view model's
 * selectedSizes, and the buttons in SaveShoeSizesActions pass a SaveShoeSizesParams to
 * saveShoeSizes. When the state reports savedSizesSuccess, navigateAfterSave picks the next
 * destination from the store mode, guest and login flags.
 */
@file:JvmName("SaveShoeSizesScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.normalizeQuotes
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialog
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponent
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentParams
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model.SaveShoeSizesParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParent
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePlp
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics

/**
 * Full-screen host for the shoe size flow; the view model defaults to a Hilt-provided instance,
 * and the flags and strings come from the navigation caller.
 */
@Composable
fun SaveShoeSizesScreen(
    navController: NavController,
    isStoreMode: Boolean,
    isLoggedIn: Boolean,
    isUpdateScreen: Boolean,
    sourceScreenName: String?,
    userSize: String?,
    storeId: String?,
    shoppingPrefsViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
) {
    val lifecycleState = LocalLifecycleOwner.current.lifecycle

    // Lifecycle-aware collection of the view model state; every read of states.value below
    // recomposes this function when that state changes.
    val states = shoppingPrefsViewModel.collectAppStateWithLifecycle(lifecycleState)

    val context = LocalContext.current

    // Called from the composition body, so it runs on every recomposition of this function, not
    // only on first entry.
    shoppingPrefsViewModel.resetSavedSizesSuccess()

    if (states.value.isError) {
        // Only an ApiRequestFailure supplies a message; any other failure type, or a null message,
        // falls back to an empty string for the dialog.
        val failure = states.value.failure as? Failure.ApiRequestFailure
        val message = failure?.apiError?.message
        ErrorDialog(ErrorDialogParams(message ?: "")) {
            // Dismissing the dialog resets the save state through the view model, which lets the
            // error branch leave composition.
            shoppingPrefsViewModel.resetSaveSizeState()
        }
    }

    // Sends the screen analytics only when the screen is opened in store mode.
    StoreModeSaveSizesEffect(isStoreMode)

    // Runs once each time the screen enters composition. Sizes are requested first, and the
    // signed-out flag is read just once, when the effect starts, so a later change to it does not
    // trigger the saved guest sizes' load.
    LaunchedEffect(Unit) {
        // A null userSize is sent as an empty string.
        shoppingPrefsViewModel.loadCategorySizes(userSize ?: "", true)
        if (states.value.isUserSignOut) {
            // The source screen name is quote-normalized before it is used as the lookup for the
            // stored guest selection, and a null name becomes an empty string.
            shoppingPrefsViewModel.getSelectedSizeFromDataStore(sourceScreenName?.normalizeQuotes() ?: "")
        }
        // In store mode the screen view is logged on entry.
        if (isStoreMode) shoppingPrefsViewModel.logShoeSizesScreenView("store mode")
    }

    // The effect exists only while savedSizesSuccess is true, so it runs once per time the flag
    // turns true, not on each recomposition.
    if (states.value.savedSizesSuccess) {
        LaunchedEffect(Unit) {
            // The guest flag is read from the current state's isUserSignOut when the effect
            // starts, not from a screen parameter.
            navigateAfterSave(
                isStoreMode = isStoreMode,
                isLoggedIn = isLoggedIn,
                navController = navController,
                isGuestMode = states.value.isUserSignOut,
                context = context,
            )
        }
    }

    // A Box so that the progress indicator, drawn after the Column, sits on top of the whole
    // screen.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.background(FLTheme.palette.screenBackground, RectangleShape).fillMaxSize(),
        ) {
            // The source screen name is passed as a format argument of the section title, and an
            // empty string is used when it is null.
            val title =
                getComposeLocalizedString(R.string.section_shoe_sizes, sourceScreenName ?: "")

            CentreAlignedTopBarComponent(
                title = title,
                actions = arrayListOf(),
                subtitle = getComposeLocalizedString(R.string.ic_content_description_back_icon),
                showBack = true,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FLTheme.colors.brand.background,
                    scrolledContainerColor = FLTheme.colors.brand.background,
                    navigationIconContentColor = FLTheme.colors.brand.navigationIcon,
                    titleContentColor = FLTheme.colors.brand.primaryText,
                ),
                onBackClick = { navController.popBackStack() },
                textStyle = FLTheme.typography.button,
                actionIconMaxWidth = FLTheme.colors.brand.primaryText,
            )
            // The content gets isSaveSizesError, a different flag from the isError that drives the
            // dialog above, so a save error swaps the content for the full-screen error.
            SaveShoeSizesContent(
                isStoreMode = isStoreMode,
                isLoggedIn = isLoggedIn,
                isUpdateScreen = isUpdateScreen,
                isError = states.value.isSaveSizesError,
                shoppingPrefsState = states.value.shoppingPrefs,
                sourceScreenName = sourceScreenName,
                userSize = userSize,
                storeId = storeId,
                shoppingPrefsViewModel = shoppingPrefsViewModel,
                navController = navController,
            )
        }

        // Shown over the content, which stays composed underneath while loading.
        if (states.value.isLoading) {
            ProgressIndicator()
        }
    }
}

@Composable
fun StoreModeSaveSizesEffect(isStoreMode: Boolean) {
    if (isStoreMode) {
        trackScreenAnalytics(AnalyticsScreenNames.STORE_MODE_SAVE_SIZES)
    }
}

/**
 * Shared by the full screen and bottom sheet mode; as a ColumnScope extension it can give its
 * scroll area weight in the caller's Column. navController is null by default, which the bottom
 * sheet path can rely on.
 */
@Composable
fun ColumnScope.SaveShoeSizesContent(
    isStoreMode: Boolean,
    isLoggedIn: Boolean,
    isUpdateScreen: Boolean,
    isError: Boolean,
    shoppingPrefsState: ShoeSizeShopPrefs?,
    sourceScreenName: String?,
    userSize: String?,
    storeId: String?,
    shoppingPrefsViewModel: ShoppingPreferencesViewModel,
    navController: NavController? = null,
    isBottomSheetMode: Boolean = false,
    onEditSaveOrCancelClick: () -> Unit = {},
    onSaveOrCapture: () -> Unit = {},
) {
    if (!isError) {
        // Bottom sheet mode uses the tighter content spacing for both the title top padding and
        // the horizontal padding below.
        val titleTopPadding =
            if (isBottomSheetMode) FLTheme.dimens.contentSpacing else FLTheme.dimens.titleTopPadding
        // weight(1f) makes the scrolling list take the height left in the parent, so the divider
        // and action buttons stay pinned below it instead of scrolling away.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.contentSpacing, Alignment.Top),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = if (isBottomSheetMode) FLTheme.dimens.contentSpacing else FLTheme.dimens.screenPadding,
                ),
            ) {
                Text(
                    getComposeLocalizedString(R.string.recommendation_for_sizes),
                    modifier = Modifier.weight(1f).padding(top = titleTopPadding),
                    color = FLTheme.colors.brand.primaryText,
                    fontWeight = FontWeight.Bold,
                    style = FLTheme.typography.title,
                )
            }

            // The size list is drawn only once the size data has loaded; until then only the title
            // shows.
            if (shoppingPrefsState != null) {
                SaveShoppingSizesComponent(
                    shoppingPrefsState,
                    sourceScreenName ?: "",
                    shoppingPrefsViewModel.selectedSizes.value,
                ) { size, isSelected ->
                    shoppingPrefsViewModel.selectedSizes.value.let {
                        // Builds a new collection with the tapped size added or removed and
                        // assigns it back, so the change goes through the value setter rather than
                        // by mutating the old collection.
                        shoppingPrefsViewModel.selectedSizes.value = if (isSelected) it + size else it - size
                    }
                }
            }
        }
        SectionDivider()
        // Arguments are passed by position, so their order must match the SaveShoeSizesParams
        // constructor.
        SaveShoeSizesActions(
            SaveShoeSizesParams(
                isStoreMode,
                isLoggedIn,
                isUpdateScreen,
                sourceScreenName,
                userSize,
                storeId,
                navController,
            ),
            shoppingPrefsViewModel,
            isBottomSheetMode,
            onEditSaveOrCancelClick,
            onSaveOrCapture,
        )
    } else {
        // Shown instead of the title, list and buttons, with default parameters.
        FLFullScreenErrorComponent(FLFullScreenErrorComponentParams())
    }
}

/**
 * Save buttons under the size list; both send the same params to saveShoeSizes, and only the
 * second also calls the supplied callback.
 */
@Composable
internal fun SaveShoeSizesActions(
    params: SaveShoeSizesParams,
    shoppingPrefsViewModel: ShoppingPreferencesViewModel,
    isBottomSheetMode: Boolean,
    onEditSaveOrCancelClick: () -> Unit,
    onSaveOrCancel: () -> Unit,
) {
    val context = LocalContext.current

    Column {
        // Store mode gets the screen padding under the primary button, and other modes get the
        // button bottom padding.
        val bottomSpacePrimaryButton =
            if (params.isFromStoreMode) FLTheme.dimens.screenPadding else FLTheme.dimens.buttonBottomPadding
        PrimaryButton(
            text =
                if (params.isFromManageShoppingPref || !params.isFromStoreMode || params.isStoreAvailabilityClicked) {
                    getComposeLocalizedString(R.string.save_sizes_text_btn)
                } else {
                    getComposeLocalizedString(R.string.save_shop_store_text_btn)
                },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusable(true)
                    .padding(
                        start = FLTheme.dimens.buttonPadding,
                        top = FLTheme.dimens.buttonPadding,
                        end = FLTheme.dimens.buttonPadding,
                        bottom = bottomSpacePrimaryButton,
                    )
                    .height(FLTheme.dimens.buttonHeight)
                    .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.primaryButtonBackground,
                contentColor = FLTheme.palette.primaryButtonContent,
            ),
            onClick = {
                shoppingPrefsViewModel.saveShoeSizes(params)
            },
            textStyle = FLTheme.typography.button,
        )
        // The save-and-set-more link appears only in store mode or when coming from managing
        // shopping preferences.
        if (params.isFromStoreMode || params.isFromManageShoppingPref) {
            TertiaryButton(
                text = getComposeLocalizedString(R.string.save_and_set_more),
                modifier = Modifier.fillMaxWidth().accessibilityTag("save_and_set_more_sizes"),
                style = FLTheme.typography.link.copy(fontWeight = TypographyTokens.emphasisFontWeight),
                onClick = {
                    shoppingPrefsViewModel.saveShoeSizes(params)
                    onSaveOrCancel()
                },
                contentColor = FLTheme.palette.linkText,
            )
        }
    }
}

// Leaves the screen once the sizes are saved: store mode continues in its own flow, otherwise go back.
fun navigateAfterSave(
    isStoreMode: Boolean,
    isLoggedIn: Boolean,
    navController: NavController,
    isGuestMode: Boolean,
    context: Context,
) {
    // Only a guest in store mode stays in the store mode flow. If logged in, that user goes to the
    // store mode parent; if not, to the product list.
    if (isStoreMode && isGuestMode) {
        if (isLoggedIn) {
            navController.navigateToStoreModeParent(null)
            return
        }
        // isLoggedIn is always false at this point, so isFromManageShoppingPref is passed as
        // false.
        navController.navigateToStoreModePlp(isFromManageShoppingPref = isLoggedIn)
        return
    }
    // The update toast appears only outside store mode. Store mode without guest mode skips it and
    // just pops back.
    if (!isStoreMode) {
        context.showToast(
            getLocalizedString(R.string.info_update_message, context),
            0,
        )
    }
    // Every case except the guest store-mode branches above ends by popping this screen off the
    // back stack.
    navController.popBackStack()
}
