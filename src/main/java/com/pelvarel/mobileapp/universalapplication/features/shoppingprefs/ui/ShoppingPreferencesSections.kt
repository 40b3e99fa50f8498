/*
 * Builds the shoe-size shopping preferences screen: a top bar above an error view, a progress
 * indicator or a list of size categories, plus a store-mode shop button.
 * ShoppingPreferencesSections reads ShoppingPreferencesViewModel state, starts loads through three
 * LaunchedEffects and passes the loaded prefs to ShoeSizeList. ShoeSizeList draws one CategoryRow
 * per category. Each row's subtitle comes either from the view model's guestCategories or from the
 * category itself. A tap either navigates with SetShoppingPreferencesArgs or hands them to a
 * callback. The signed-out flag in state decides both which size source is shown and what the
 * effects load.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.normalizeQuotes
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponent
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentParams
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

@Composable
fun ShoppingPreferencesSections(
    navController: NavController,
    isStoreMode: Boolean,
    isExpanded: Boolean,
    isEnabled: Boolean,
    accountViewModel: AccountViewModel = hiltViewModel(),
    shoppingPreferencesViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
) {
    // State is collected against the current lifecycle owner's lifecycle. Every field read below
    // (isUserSignOut, shoppingPrefs, isError, isLoading, failure) comes from this snapshot, and
    // each new emission recomposes the screen.
    val state by shoppingPreferencesViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // The signed-in flag drives the effects below.
    val isUserLoggedIn = !state.isUserSignOut
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // A later change of isStoreMode neither resends analytics nor reloads.
    LaunchedEffect(Unit) {
        if (isStoreMode) {
            accountViewModel.accountScreenCallAnalytics(
                screenName = "Store Mode: Shop Store Sizes",
                screenType = "store mode",
            )
        } else {
            accountViewModel.accountScreenCallAnalytics(
                screenName = "Account: Account Details: Shopping Preferences",
                screenType = "account",
            )
        }
        // The initial category load is what fills state.shoppingPrefs, and the next effect is
        // keyed on the categories it produces.
        shoppingPreferencesViewModel.loadCategorySizes("", false)
    }

    // Restarts only when the category list itself changes. For a signed-in user it does nothing.
    // An empty list yields a null first category, so the lookup gets "".
    LaunchedEffect(state.shoppingPrefs?.categories) {
        if (!isUserLoggedIn) {
            state.shoppingPrefs?.categories?.let { categories ->
                val category = categories.firstOrNull()
                // For categories [Men's, Women's], a guest only looks up the stored selection for
                // Men's; no other category is queried here.
                shoppingPreferencesViewModel.getSelectedSizeFromDataStore(category?.name ?: "")
            }
        }
    }

    // Keyed on the signed-in flag, so sizes are fetched again whenever it flips; a guest's come
    // from the bundled list.
    LaunchedEffect(isUserLoggedIn) {
        // A signed-in user passes false and a guest passes true. Because the key is the flag
        // itself, this also runs once on first composition, not only on a flip.
        shoppingPreferencesViewModel.getSavedShoppingSizesPrefs(!isUserLoggedIn)
    }

    Column(
        modifier = Modifier
            .background(color = FLTheme.colorSchemes.colors.background)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.set_shoes_sizes_title),
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            showBack = true,
            actionsVisible = false,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colorSchemes.colors.background,
                scrolledContainerColor = FLTheme.colorSchemes.colors.background,
                navigationIconContentColor = FLTheme.colorSchemes.colors.surfaceText,
                titleContentColor = FLTheme.colorSchemes.colors.titleText,
            ),
            onBackClick = { navController.popBackStack() },
            textStyle = FLTheme.typography.buttonText,
        )

        // Error is checked before loading, so a state with both flags set shows the error view. A
        // null failure falls back to default error params.
        if (state.isError) {
            FLFullScreenErrorComponent(
                params = state.failure?.let { FLFullScreenErrorComponentParams().resolveFailure(failure = it) }
                    ?: FLFullScreenErrorComponentParams(),
            )
        } else if (state.isLoading) {
            ProgressIndicator()
        } else {
            // isEditMode is the signed-out flag, so guests see sizes from the view model's guest
            // categories. isSaving, onSizeSelected and onSave keep their defaults here, so taps
            // navigate and the shop button pops the back stack.
            ShoeSizeList(
                shoeSizePrefs = state.shoppingPrefs,
                isEditMode = state.isUserSignOut,
                isStoreMode = isStoreMode,
                isExpanded = isExpanded,
                isEnabled = isEnabled,
                shoppingPreferencesViewModel = shoppingPreferencesViewModel,
                navController = navController,
            )
        }
    }
}

/**
 * Lists each category with its selected sizes and, in store mode, adds the shop button below the
 * list.
 */
@Composable
private fun ColumnScope.ShoeSizeList(
    shoeSizePrefs: ShoeSizeShopPrefs?,
    isEditMode: Boolean,
    isStoreMode: Boolean,
    isExpanded: Boolean,
    isEnabled: Boolean,
    shoppingPreferencesViewModel: ShoppingPreferencesViewModel,
    navController: NavController? = null,
    isSaving: Boolean = false,
    onSizeSelected: (SetShoppingPreferencesArgs?) -> Unit = {},
    onSave: () -> Unit = {},
) {
    // Nothing is listed for null prefs, null categories or an empty list, but the store-mode
    // button below is still considered.
    shoeSizePrefs?.categories?.let {
        if (it.isNotEmpty()) {
            // weight(1f) gives the list the column's remaining height, which keeps the shop button
            // pinned at the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    FLTheme.dimens.spacing,
                    Alignment.Top,
                ),
            ) {
                LazyColumn {
                    items(it) { category ->
                        // In edit mode the selected sizes come from the locally edited guest categories
                        val selectedSizes = if (isEditMode) {
                            shoppingPreferencesViewModel.guestCategories
                                .value
                                .find {
                                    // Only the displayed category's name goes through
                                    // normalizeQuotes; the guest entry's name is compared as
                                    // stored. No match leaves selectedSizes null, which the row
                                    // shows as an empty subtitle without highlight input.
                                    it.name == category.name.normalizeQuotes()
                                }?.selectedOptions?.sortedBy {
                                    // Sizes sort by numeric value and non-numbers go last. For
                                    // example, ["10", "XL", "8.5"] becomes "8.5, 10, XL". sortedBy
                                    // is stable, so several non-numeric sizes keep their stored
                                    // order.
                                    it.toDoubleOrNull() ?: Double.MAX_VALUE
                                }?.joinToString(", ")
                        } else {
                            // Signed-in users see the category's own options in stored order,
                            // unsorted.
                            category.selectedOptions.joinToString(", ")
                        }
                        // The same joined string drives both the highlight and the subtitle, so
                        // they always agree.
                        val isHighlighted = selectedSizes.isMeaningful()
                        CategoryRow(
                            isHighlighted = isHighlighted,
                            categoryName = category.name,
                            subtitle = selectedSizes ?: "",
                            clickAction = {
                                if (isSaving) {
                                    // Unlike the navigation branch, these args leave
                                    // isFromManageShoppingPref unset.
                                    onSizeSelected(
                                        SetShoppingPreferencesArgs(
                                            categoryId = category.id,
                                            appBarTitle = category.name,
                                            categoryPdpName = category.pdpName,
                                            isFromStoreMode = isStoreMode,
                                            isStoreAvailabilityClicked = isEnabled,
                                        ),
                                    )
                                } else {
                                    // navController defaults to null, and in that case the tap
                                    // does nothing.
                                    navController?.navigate(
                                        SetShoppingPreferencesArgs(
                                            categoryId = category.id,
                                            appBarTitle = category.name,
                                            categoryPdpName = category.pdpName,
                                            isFromStoreMode = isStoreMode,
                                            isFromManageShoppingPref = isExpanded,
                                            isStoreAvailabilityClicked = isEnabled,
                                        ),
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }
    // The button appears only outside the expanded view, in store mode, and when isEnabled is
    // false. It shows even when no categories were listed.
    if (!isExpanded && isStoreMode && !isEnabled) {
        BackgroundSpacer()
        PrimaryButton(
            text = getComposeLocalizedString(R.string.shop_store_text_btn),
            onClick = {
                // Store mode's filters are cleared first, as the store-mode shop action does.
                shoppingPreferencesViewModel.clearStoreModeFilters()
                if (!isSaving) {
                    // The filters above are cleared on every tap, but saving and leaving the
                    // screen are skipped while isSaving is true.
                    onSave()
                    // Leaving happens after onSave, so any save callback starts before this screen
                    // is popped.
                    navController?.popBackStack()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusable()
                .padding(FLTheme.dimens.spacing)
                .height(FLTheme.dimens.buttonHeight)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            textStyle = FLTheme.typography.buttonText,
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.primary,
                contentColor = FLTheme.palette.onPrimary,
            ),
        )
    }
}

/**
 * Draws one tappable category line: the name, an optional subtitle and a trailing arrow, followed
 * by a BackgroundSpacer.
 */
@Composable
fun CategoryRow(
    isHighlighted: Boolean,
    categoryName: String,
    subtitle: String?,
    clickAction: () -> Unit,
) {
    Column {
        // clickable comes before padding, so the padded area is part of the touch target.
        // mergeDescendants makes the name, subtitle and icon a single accessibility node.
        Row(
            modifier = Modifier
                .background(color = FLTheme.palette.background, shape = RectangleShape)
                .fillMaxWidth()
                .clickable { clickAction() }
                .padding(
                    horizontal = FLTheme.dimens.spacing,
                    vertical = FLTheme.dimens.spacing,
                )
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted inner Row fills the width left after the icon, which keeps the arrow at
            // the end edge.
            Row(Modifier.weight(1f)) {
                Column {
                    TabTitle(
                        title = categoryName,
                        isSelected = isHighlighted,
                    )
                    // The subtitle line is omitted when isMeaningful rejects it, so the row then
                    // shows only the name, vertically centred with the arrow.
                    if (subtitle.isMeaningful()) {
                        TabDescription(title = subtitle.orEmpty(), isSelected = isHighlighted)
                    }
                }
            }
            TabTrailingIcon(
                iconRes = PelvaRelIcons.arrowRight,
                tint = FLTheme.palette.iconTint,
            )
        }
        // This spacer follows every row, including the last one.
        BackgroundSpacer()
    }
}
