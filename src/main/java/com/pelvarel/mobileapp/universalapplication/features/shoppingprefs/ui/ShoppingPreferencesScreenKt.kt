/*
 * Renders the shopping preferences screen. State is collected from the shopping preferences view
 * model, and the account view model sends one screen analytics call. Saved sizes are requested
 * again whenever the login status changes. While state reports loading, a progress indicator
 * replaces the content. Otherwise the layout shows a top bar and one clickable row that summarises
 * every category with selected options. Back and size-setting navigation go through the two
 * callbacks passed in.
 */
@file:JvmName("ShoppingPreferencesScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shopprefs.models.Category
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

@Composable
fun ShoppingPreferencesScreen(
    onNavigateBack: () -> Unit,
    onNavigateSetShoeSizes: () -> Unit,
    shoppingPreferencesViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    val state by shoppingPreferencesViewModel.collectAppStateWithLifecycle(
        LocalLifecycleOwner.current.lifecycle
    )
    // Logged in is derived as the negation of the signed-out flag.
    val isUserLogged = !state.isUserSignOut
    // Keyed on Unit, so the analytics call runs once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        accountViewModel.accountScreenCallAnalytics("Account: Account Details: Shopping Preferences", "account")
    }
    // Keyed on the login flag, so saved sizes are fetched on entry and again only when the flag
    // flips. The argument is the signed-out value: a signed-out user gives isUserLogged false, so
    // true is passed.
    LaunchedEffect(isUserLogged) {
        shoppingPreferencesViewModel.getSavedShoppingSizesPrefs(!isUserLogged)
    }

    // A Boolean subject makes true and false exhaustive, so the loading indicator and the layout
    // are never shown together.
    when (state.isLoading) {
        true -> {
            ProgressIndicator()
        }
        false -> {
            // The callbacks are positional and must stay in the layout's parameter order, setting
            // shoe sizes first and going back second. Swapping them would swap the two
            // navigations.
            ShoppingPreferencesLayout(state = state, onNavigateSetShoeSizes, onNavigateBack)
        }
    }
}

@Composable
fun ShoppingPreferencesLayout(
    state: ShoppingPrefsState,
    onNavigateSetShoeSizes: () -> Unit,
    onNavigateBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(FLTheme.colorSchemes.base.background)
            .fillMaxSize()
    ) {
        // The actions list is empty and showBack is true, so the only interactive control in the
        // bar is back, which calls onNavigateBack.
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.shopping_preferences),
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.colorSchemes.base.background,
                scrolledContainerColor = FLTheme.colorSchemes.base.background,
                navigationIconContentColor = FLTheme.colorSchemes.base.iconPrimary,
                titleContentColor = FLTheme.colorSchemes.base.textPrimary),
            textStyle = FLTheme.typography.toolbarTitle,
            onBackClick = onNavigateBack,
            showBack = true
        )
        ShoeSizePreference(
            state = state,
            title = getComposeLocalizedString(R.string.shoes_sizes_title),
            description = getComposeLocalizedString(R.string.select_sizes),
            clickAction = onNavigateSetShoeSizes
        )
    }
}

@Composable
fun ShoeSizePreference(
    state: ShoppingPrefsState,
    title: String,
    description: String,
    clickAction: () -> Unit
) {
    // Keeps only categories with at least one selected option, in their original order. For
    // example, categories A with [8, 9] and B with [] give [A]. The result is null when
    // shoppingPrefs or its categories are null.
    val shoeSizePrefs : MutableList<Category>? = state.shoppingPrefs?.categories?.filter { category ->
        category.selectedOptions.isNotEmpty()
    }?.toMutableList()

    // True only for a non-null, non-empty filtered list. It decides whether the title is drawn as
    // selected.
    val hasSizes = !(shoeSizePrefs == null || shoeSizePrefs.isEmpty())

    Column {
        // The whole row is one click target, and merged semantics let accessibility services read
        // the title and every size line as a single element.
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .clickable(onClick = clickAction)
                .padding(FLTheme.dimens.paddingMedium)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all width left after the arrow, so the trailing icon
            // stays at the row's end.
            Row(
                modifier = Modifier
                    .weight(1F)
            ) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    TabTitle(title = title, isSelected = hasSizes)

                    // With nothing selected, a single generic prompt is shown unselected.
                    // Otherwise there is one selected line per category.
                    if (shoeSizePrefs == null || shoeSizePrefs.isEmpty()) {
                        TabDescription(description, false)
                    } else {
                        shoeSizePrefs.forEach {
                            // Each line joins the category name and its options. For example, name
                            // "Men" with options 8 and 9 gives "Men: 8, 9".
                            TabDescription(if (it.selectedOptions.isNotEmpty()) "${it.name}: ${it.selectedOptions.joinToString(", ")}" else "", true)
                        }
                    }
                }
            }
            TabTrailingIcon(iconRes = PelvaRelIcons.arrowRight, tint = FLTheme.palette.iconSecondary)
        }
        BackgroundSpacer()
    }
}
