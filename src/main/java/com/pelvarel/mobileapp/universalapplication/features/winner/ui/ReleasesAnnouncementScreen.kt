package com.pelvarel.mobileapp.universalapplication.features.winner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme.dimens
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme.palette
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme.typography
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.DeclineReleaseReservationBlock
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.GenericErrorDialog
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.LocalProductWinner
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.ProductWinnerScreenParams
import com.pelvarel.mobileapp.universalapplication.features.winner.navigation.navigateToProductWinner
import com.pelvarel.mobileapp.universalapplication.launchConfirmReleaseReservation
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.resetAllReleaseEntry
import com.pelvarel.mobileapp.universalapplication.updateFailureDialogState
import kotlinx.coroutines.launch

@Composable
fun ReleasesAnnouncementScreen(
    state: ShopLandingContentState,
    mainViewModel: MainViewModel,
    navController: NavHostController,
    params: ProductWinnerScreenParams,
    products: LaunchedProducts?
) {

    // Returns early, so on a full-screen failure none of the dialogs, navigation or content below
    // is composed.
    state.fullScreenFailure?.let {
        ShowFullScreenError(it)
        return
    }

    // The dialog's only action hides it again and resets the release entry flags.
    if (state.showFailureDialog) {
        GenericErrorDialog(
            showDialog = true,
            onDismissAlert = {
                mainViewModel.updateFailureDialogState(false)
                mainViewModel.resetAllReleaseEntry()
            }
        )
    }

    // Keyed on state, so a new lambda is built whenever the state changes and a tap always reads
    // the current releaseEntries.
    val onPrimaryButtonClick: () -> Unit = remember(state, navController, mainViewModel, products) {
        {
            when (state.releaseEntries) {
                ReleaseEntries.OnlineWon -> {
                    mainViewModel.resetAllReleaseEntry()
                    // With no products, the entries are still reset but no navigation happens.
                    products?.navigateToProductWinner(
                        navController,
                        ReleaseEntries.Confirmed
                    )
                }

                ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> {
                    navController.navigate(NavDestinations.RELEASES.route)
                }

                ReleaseEntries.Awarded -> {
                    // Claim: the server confirms the reservation; confirmReleaseEntry then opens
                    // the release page as Confirmed (below).
                    mainViewModel.resetAllReleaseEntry()
                    products?.reservationId?.let { mainViewModel.launchConfirmReleaseReservation(mainViewModel.viewModelScope, it) }
                }

                else -> {
                    // Any other state lands here. A primary tap only resets the entries.
                    mainViewModel.resetAllReleaseEntry()
                }
            }
        }
    }

    val onSecondaryButtonClick: () -> Unit = remember(state, mainViewModel, products, navController) {
        {
            when (state.releaseEntries) {
                ReleaseEntries.OnlineWon -> {
                    mainViewModel.resetAllReleaseEntry()
                    // Bottom-tab navigation: pop to the start destination while saving its state,
                    // reuse a Shop entry on top, and restore saved state. This keeps repeated taps
                    // from stacking Shop screens.
                    navController.navigate(NavDestinations.SHOP.route) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }

                ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> {
                    // Lost states reset the release entry flags without navigating.
                    mainViewModel.resetAllReleaseEntry()
                }

                ReleaseEntries.Awarded -> {
                    // Pass, once its alert is confirmed: the server declines the reservation;
                    // declineReleaseEntry then opens the Shop tab (below).
                    mainViewModel.resetAllReleaseEntry()
                    products?.reservationId?.let { id ->
                        mainViewModel.viewModelScope.launch { DeclineReleaseReservationBlock(mainViewModel, id).run(this) }
                    }
                }

                else -> {
                    mainViewModel.resetAllReleaseEntry()
                }
            }
        }
    }


    when {
        state.isLoading -> {
            ProgressIndicator()
        }

        state.confirmReleaseEntry -> {
            // Runs as soon as this branch composes, with no tap. The entries are reset before the
            // winner screen is opened with Confirmed.
            mainViewModel.resetAllReleaseEntry()
            products?.navigateToProductWinner(navController, ReleaseEntries.Confirmed)
        }

        state.declineReleaseEntry -> {
            // Same Shop navigation as the OnlineWon secondary action, triggered by state rather
            // than a tap.
            mainViewModel.resetAllReleaseEntry()
            navController.navigate(NavDestinations.SHOP.route) {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }

        else -> {
            // ReleasesAnnouncementContent reads params through LocalProductWinner, so it must stay
            // inside this provider.
            CompositionLocalProvider(LocalProductWinner provides params) {
                ReleasesAnnouncementContent(
                    status = state.releaseEntries,
                    callbacks = ReleasesAnnouncementScreenCallbacks(
                        onCloseTap = { navController.popBackStack() },
                        onPrimaryButtonClick = onPrimaryButtonClick,
                        onSecondaryButtonClick = onSecondaryButtonClick,
                        navigateToShopTab = { navController.navigate(NavDestinations.SHOP.route) },
                        navigateToReleasesScreen = { navController.navigate(NavDestinations.RELEASES.route) }
                    )
                )
            }
        }
    }
}

@Composable
fun ReleasesAnnouncementContent(
    status: ReleaseEntries,
    callbacks: ReleasesAnnouncementScreenCallbacks
) {
    // Comes from the composition local, not a parameter. It must be provided by a caller; without
    // it the image is left out and the name is empty.
    val params = LocalProductWinner.current
    val scrollState = rememberScrollState()
    // Plain remember: the dialog flag survives recomposition but not recreation of the
    // composition.
    val showAlert = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = PelvaRelIcons.modalBackground),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = dimens.backgroundTopPadding, bottom = dimens.backgroundBottomPadding),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.contentPadding)
                .verticalScroll(scrollState, reverseScrolling = true),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close goes to the Shop tab, not through callbacks.onCloseTap.
            TopBar(
                onCloseTap = callbacks.navigateToShopTab
            )
            Spacer(modifier = Modifier.height(dimens.topBarSpacing))
            ScreenLabelSection(status, 0.dp)
            // The image is left out entirely when there is no URL.
            params?.productImageUrl?.let {
                PelvaRelAsyncImage(
                    model = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .withTestTag("product_image")
                        .padding(horizontal = dimens.productImagePadding)
                )
            }
            Text(
                text = params?.productName.orEmpty(),
                color = palette.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.titleText,
            )
            Spacer(modifier = Modifier.height(dimens.productNameSpacing))
            // States other than these get an empty message, and the label and tag below are empty
            // too.
            val message = when (status) {
                ReleaseEntries.OnlineWon -> getComposeLocalizedString(AppResources.string.text_congrats_description)
                ReleaseEntries.Awarded -> getComposeLocalizedString(AppResources.string.text_awarded_description)
                ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> {
                    getComposeLocalizedString(AppResources.string.desc_next_time_release_status)
                }

                else -> ""
            }
            Text(
                modifier = Modifier
                    .withTagAndLabel(message, message),
                text = message,
                color = palette.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.bodyText
            )
            Spacer(modifier = Modifier.height(dimens.buttonsSpacing))
            Column(
                modifier = Modifier
                    .wrapContentHeight(Alignment.Bottom)
                    .fillMaxWidth()
                    .padding(vertical = dimens.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The primary button is shown for every status. Unlisted statuses give it empty
                // text, but it stays clickable.
                val primaryButtonText = when (status) {
                    ReleaseEntries.OnlineWon -> getComposeLocalizedString(AppResources.string.see_product_details)
                    ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> {
                        getComposeLocalizedString(AppResources.string.btn_latest_releases)
                    }

                    ReleaseEntries.Awarded -> getComposeLocalizedString(AppResources.string.btn_claim_releases)
                    else -> ""
                }
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("See_Product_Details"),
                    text = primaryButtonText,
                    onClick = callbacks.onPrimaryButtonClick,
                    textStyle = typography.buttonText
                )
                // For Lost states the secondary text is "product details", while the primary goes
                // to releases.
                val secondaryButtonText = when (status) {
                    ReleaseEntries.OnlineWon -> getComposeLocalizedString(AppResources.string.back_to_releases)
                    ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> getComposeLocalizedString(
                        AppResources.string.see_product_details
                    )

                    ReleaseEntries.Awarded -> getComposeLocalizedString(AppResources.string.btn_pass_releases)
                    else -> ""
                }
                TertiaryButton(
                    modifier = Modifier
                        .withTestTag("Back_To_Release"),
                    text = secondaryButtonText,
                    onClick = {
                        when (status) {
                            // Lost and OnlineWon act at once. Every other status, such as Awarded,
                            // must first confirm through the alert below.
                            ReleaseEntries.Lost, ReleaseEntries.OnlineLost -> {
                                callbacks.onSecondaryButtonClick()
                            }

                            ReleaseEntries.OnlineWon -> {
                                callbacks.onSecondaryButtonClick()
                            }

                            else -> {
                                showAlert.value = true
                            }
                        }
                    }
                )
            }
        }
        if (showAlert.value) {
            // Only the primary (pass) button runs the secondary action. The secondary button and
            // dismissing just close the dialog. For Awarded, that action declines the reservation.
            FLAlertDialog(
                isVisible = true,
                title = getComposeLocalizedString(AppResources.string.title_claim_releases_component),
                widthFraction = 0.99f,
                primaryButtonText = getComposeLocalizedString(AppResources.string.btn_alert_pass_releases),
                secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_alert_dismiss_releases),
                onSecondaryClick = { showAlert.value = false },
                onPrimaryClick = {
                    showAlert.value = false
                    callbacks.onSecondaryButtonClick()
                },
                onDismiss = {
                    showAlert.value = false
                }
            )
        }
    }
}
