/*
 * Builds the welcome screen: a centered logo, perks content driven by the main view model's app
 * state, and a bottom row whose links depend on whether the user is logged in. On first entry into
 * composition it loads session data and sends landing analytics, plus a non-member event when the
 * nav args ask for it. A remembered boolean opens and closes a leave-entry confirmation dialog.
 * All navigation goes out through the WelcomeScreenCallBacks lambdas rather than a nav controller.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.extensions.withSemanticRole
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksContent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.ShowBluetoothAlertDialog
import com.pelvarel.mobileapp.universalapplication.nonFlxMemberAnalytics
import com.pelvarel.mobileapp.universalapplication.screenCallLandingAuthenticationAnalytics

/**
 * Lays out a sign-in link, an "or" label and a continue-as-guest link in one row; each link's
 * lambda calls the callback passed on this composition, so a new callback from the caller takes
 * effect on recomposition.
 */
@Composable
fun SignInOptions(
    onSignInClick: () -> Unit,
    onContinueAsGuestClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.paddingTop,
                end = FLTheme.dimens.horizontalPadding,
                bottom = FLTheme.dimens.paddingBottom
            )
            .background(color = FLTheme.palette.background, shape = RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableTextLink(
            getComposeLocalizedString(AppResources.string.btn_sign_in),
            { onSignInClick() },
            Modifier.wrapContentSize(),
            FLTheme.typography.link,
            FLTheme.palette.onBackground,
            FLTheme.palette.onBackground,
            FLTheme.dimens.linkPadding,
            false
        )
        Text(
            text = getComposeLocalizedString(AppResources.string.text_or),
            modifier = Modifier.padding(horizontal = FLTheme.dimens.spacing),
            color = FLTheme.palette.onBackground,
            style = FLTheme.typography.body
        )
        ClickableTextLink(
            getComposeLocalizedString(AppResources.string.btn_continue_as_guest),
            { onContinueAsGuestClick() },
            Modifier.wrapContentSize(),
            FLTheme.typography.link,
            FLTheme.palette.onBackground,
            FLTheme.palette.onBackground,
            FLTheme.dimens.linkPadding,
            false
        )
    }
}

/**
 * Shows a single secondary-colored link and leaves ClickableTextLink's last parameter at its
 * default, unlike the two links in SignInOptions. The remember has no keys, so the lambda keeps
 * the callback from the first composition. That works here only because the caller's lambda writes
 * to a remembered state holder.
 */
@Composable
fun MaybeLaterButton(onMaybeLaterClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.paddingTop,
                end = FLTheme.dimens.horizontalPadding,
                bottom = FLTheme.dimens.paddingBottom
            )
            .background(color = FLTheme.palette.background, shape = RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableTextLink(
            getComposeLocalizedString(AppResources.string.btn_maybe_later),
            remember { { onMaybeLaterClick() } },
            Modifier.wrapContentSize(),
            FLTheme.typography.body,
            FLTheme.palette.onBackgroundSecondary,
            FLTheme.palette.onBackgroundSecondary,
            FLTheme.dimens.linkPadding
        )
    }
}

/**
 * Only isNonFlxUser is read from args, and a null args counts as false; the SignInViewModel comes
 * from Hilt unless the caller supplies one.
 */
@Composable
fun WelcomeScreen(
    args: WelcomeScreenNavArgs?,
    backs: WelcomeScreenCallBacks,
    mainViewModel: MainViewModel,
    model: SignInViewModel = hiltViewModel(),
) {
    // region - state
    var showLeaveEntryAlertDialog by remember { mutableStateOf(false) }
    // The collected state is read through .value in the perks Box, so a new app state recomposes
    // that part of the screen.
    val shopLandingState = mainViewModel.collectAppStateWithLifecycle(
        LocalLifecycleOwner.current.lifecycle
    )
    // Computed on every recomposition. FlxPerksContent takes no favorite-item option, so the
    // perks content does not receive it.
    val isNonUSA = LocationUtils.isNonNorthAmericanUser(model.dataStoreUtility)

    // endregion
    if (showLeaveEntryAlertDialog) {
        // Visibility comes from the surrounding if, so isVisible is always true while the dialog
        // is composed. "No" only clears the flag; "Yes" clears it first so the dialog is gone
        // before the shop navigation runs.
        FLAlertDialog(isVisible = true,
            icon = painterResource(PelvaRelIcons.alertIcon),
            title = getComposeLocalizedString(AppResources.string.leave_this_entry),
            description = getComposeLocalizedString(AppResources.string.desc_leave_this_entry),
            primaryButtonText = getComposeLocalizedString(AppResources.string.btn_no),
            onPrimaryClick = { showLeaveEntryAlertDialog = false },
            secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_yes),
            onSecondaryClick = {
                showLeaveEntryAlertDialog = false
                backs.navigateShopScreen()
            }
        )
    }
    // region - Alerts
    // region Permissions -  Bluetooth alert dialog
    ShowBluetoothAlertDialog()
    // endregion
    // endregion

    // region - Effects
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs this block once each time the screen enters
        // composition, not on recomposition, so a later change to args does not resend analytics.
        model.getSessionData()
        mainViewModel.screenCallLandingAuthenticationAnalytics()
        // The non-member event is sent in addition to the landing event, never instead of it.
        if (args?.isNonFlxUser == true) {
            mainViewModel.nonFlxMemberAnalytics()
        }
    }
    // endregion

    val localTypographyProvider = LocalTypographyProvider.current

    // region - Layout
    Column(
        modifier = Modifier
            .background(color = FLTheme.palette.background, shape = RectangleShape)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column centers its children horizontally, while the outer column is
        // start-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FLTheme.dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has no content description; its accessibility text comes from
            // withSemanticRole, using the string for the typography provider's message resource
            // id.
            Image(
                painter = painterResource(id = AppResources.drawable.fl_logo_white),
                contentDescription = null,
                modifier = Modifier.withSemanticRole(
                    getComposeLocalizedString(localTypographyProvider.getMessageResId())
                )
            )
            // Inside a Column this takes 92% of the height left after the logo. For example, with
            // 800dp remaining the Box gets 736dp, and the bottom row must fit in the last 64dp.
            // The perks action is remembered with model and backs as keys, so it is rebuilt only
            // when either changes. Because backs is a data class, that check compares its five
            // lambdas.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(.92f)
            ) {

                // The signed-in state is read when the action fires, not at composition. A
                // signed-in user goes to the first/last name screen, anyone else to enrollment.
                FlxPerksContent(
                    shopLandingState.value,
                    Modifier.padding(horizontal = FLTheme.dimens.horizontalPadding),
                    onSecondaryAction = remember(model, backs) { SignInNavigationAction(0, model, backs) },
                )
            }
            // A signed-in user only gets the option to leave; otherwise sign-in and guest options are shown
            if (model.authApi.isLoggedIn()) {
                // The dialog's "Yes" branch is the only way this row leaves the screen, and it
                // goes to the shop.
                MaybeLaterButton(onMaybeLaterClick = { showLeaveEntryAlertDialog = true })
            } else {
                // The callbacks are passed straight through: sign-in goes to navigateToNextScreen
                // and guest goes to the shop screen.
                SignInOptions(
                    onSignInClick = backs.navigateToNextScreen,
                    onContinueAsGuestClick = backs.navigateShopScreen
                )
            }
        }
    }
    // endregion
}
