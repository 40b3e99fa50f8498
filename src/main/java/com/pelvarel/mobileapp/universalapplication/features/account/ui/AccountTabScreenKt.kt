/*
 * Builds the account tab in Compose: a top bar, a loyalty block (details when signed in, perks
 * with sign-in and enrollment links otherwise), order and store tiles, menu rows, a sign-out
 * button and the app version, plus the sign-out and permissions dialogs and the store-mode bottom
 * sheet. AccountTabScreen owns the UI-only state (dialog flags, sheet visibility and which sheet
 * content shows) and passes it down as values plus setter lambdas. On first composition it asks
 * the view models to load data, and their loading flags drive the progress indicator. When the
 * sheet closes while the store-mode view model holds a tooltip request, the screen clears that
 * request and navigates to store mode.
 */
@file:JvmName("AccountTabScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.clearSessionData
import com.pelvarel.mobileapp.universalapplication.logoutSession
import com.pelvarel.mobileapp.universalapplication.logoutSessionState
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksContent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarData
import com.pelvarel.mobileapp.universalapplication.features.account.model.AccountScreenParams
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.rememberPermissionState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FLXDetailsComponent
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToNextEnrollmentScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.toFulfillmentProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.getPreFulfillmentStatuses
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParent
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel

/**
 * Root of the tab. UI flags live here and reach children as a value plus a setter lambda. Sheet
 * visibility is also mirrored into storeModeMainViewModel.toolTipShown, so the view model can see
 * whether the sheet is open.
 */
@Composable
fun AccountTabScreen(
    navController: NavController,
    navigateAccountDetails: () -> Unit,
    guestUserItemsClickListener: GuestUserItemsClickListener,
    mainViewModel: MainViewModel,
    storeModeMainViewModel: StoreModeMainViewModel,
    signInViewModel: SignInViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel(),
    globalPassClicked: () -> Unit,
) {
    val MainUIState: ShopLandingContentState = mainViewModel.currentAppState()
    val SignInUIState: SignInState = signInViewModel.currentAppState()
    // Plain remember, not rememberSaveable, so both dialog flags reset to false when the activity
    // is recreated.
    var showSignOutDialog by remember { mutableStateOf(false) }
    var showPermissionsSheet by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Controls whether PermissionsBottomSheet is shown. Every change is copied to
    // storeModeMainViewModel.toolTipShown by the effect below.
    val showTooltip = remember { mutableStateOf(false) }
    // Chooses which sheet content StoreModeBottomSheet shows. Each path that opens the sheet first
    // resets this to StoreModePermissionBottomSheet.
    val sheetContent = remember {
        mutableStateOf<SheetContent>(SheetContent.StoreModePermissionBottomSheet)
    }
    val permissionState = rememberPermissionState()
    // True only when both the notification permission and the other permission are granted. If
    // either is missing, closing the sheet opens the permissions dialog.
    val isPermissionGranted =
        permissionState.notificationsGranted.value && permissionState.granted.value
    val isToolTipRequested = storeModeMainViewModel.toolTipRequest.collectAsStateWithLifecycle()
    // Holds the previous sheet visibility so the effect below can detect a true-to-false change.
    // Seeded from showTooltip, so the first run never counts as a close.
    val tooltipState = remember { mutableStateOf(showTooltip.value) }
    // Keyed on Unit, so these four loads run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        signInViewModel.fetchAccountInfo(false)
        signInViewModel.getPreferredStore()
        accountViewModel.sendAccountLandingScreenCall()
        signInViewModel.fetchLatestOrder()
    }
    // Re-runs on each change of sheet visibility. Example: the sheet was open (tooltipState true),
    // it closes (isShown false), and a request is pending, so the request is cleared and store
    // mode opens. If the sheet was already closed, nothing navigates.
    LaunchedEffect(showTooltip.value) {
        val isShown = showTooltip.value
        storeModeMainViewModel.toolTipShown.value = isShown
        // Once the sheet is closed while store mode was requested, open store mode
        if (tooltipState.value && !isShown && isToolTipRequested.value) {
            storeModeMainViewModel.toolTipRequest.value = false
            navController.navigateToStoreModeParent(null)
        }
        // Must run last so that the next run compares against this run's visibility.
        tooltipState.value = isShown
    }
    // When the screen leaves composition, a pending store-mode request is cleared so it cannot
    // trigger navigation on a later sheet close.
    DisposableEffect(Unit) {
        onDispose {
            if (isToolTipRequested.value)
                storeModeMainViewModel.toolTipRequest.value = false
        }
    }
    // The restore callback repeats the same two steps as the store-mode row: set the permission
    // content, then show the sheet.
    RestoreSecondSMBottomSheetLifeCycleHandler(showTooltip, sheetContent.value) {
        sheetContent.value = SheetContent.StoreModePermissionBottomSheet
        showTooltip.value = true
    }

    Column(
        modifier = Modifier
            .background(FLTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            TopBarComponent()

            Column(
                modifier = Modifier
                    .background(FLTheme.colors.surface)
            ) {
                // Bundles the states, navController and callbacks into one object so
                // AccountContent and its click actions take a single parameter.
                val accountScreenParams = AccountScreenParams(
                    MainUIState,
                    SignInUIState,
                    navController,
                    navigateAccountDetails,
                    guestUserItemsClickListener
                )
                val isCanadaOrUSA = LocationUtils(context).isNonNorthAmericanUser(signInViewModel.dataStoreUtility)
                // The country code decides whether AccountContent shows the store-mode row, which
                // appears only for the US code.
                val country = LocationUtils.getSelectedCountryCode(signInViewModel.dataStoreUtility)

                AccountContent(
                    accountScreenParams,
                    MainUIState.isLoggedIn,
                    { showSignOutDialog = true },
                    isCanadaOrUSA,
                    country,
                    SignInUIState.preferredStore,
                    globalPassClicked,
                    {
                        sheetContent.value = SheetContent.StoreModePermissionBottomSheet
                        showTooltip.value = true
                    })
            }

            // Sits directly in the composition body, not in an effect, so it runs on every
            // recomposition while userLoggedOut is true. Session data is cleared before
            // navigating. popUpTo(0) with inclusive removes every destination from the back stack,
            // so Back cannot return here.
            if (MainUIState.userLoggedOut) {
                context.showToast(getLocalizedString(R.string.sign_out_success_message, context), 0)
                mainViewModel.clearSessionData()
                navController.navigateToWelcome(navOptions { popUpTo(0) { inclusive = true } })
                mainViewModel.logoutSessionState()
            }

            // Both dialogs are always composed; the flags alone decide whether they are visible.
            showAccountDialogs(
                showSignOutDialog,
                { showSignOutDialog = it },
                showPermissionsSheet,
                { showPermissionsSheet = it },
                mainViewModel
            )
    }

    // Shown when either the orders or the main state reports loading.
    if (SignInUIState.isOrdersLoading || MainUIState.isLoading) {
        ProgressIndicator()
    }

    // Placed outside the scrolling column. It renders nothing unless showTooltip is true.
    PermissionsBottomSheet(
        showTooltip.value,
        { showTooltip.value = it },
        isPermissionGranted,
        { showPermissionsSheet = it },
        sheetContent.value,
        { sheetContent.value = it })
}

/**
 * The opt-in is needed for testTagsAsResourceId, which the store-mode row uses.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountContent(
    params: AccountScreenParams,
    isLoggedIn: Boolean,
    showDialog: () -> Unit,
    isCanadaOrUSA: Boolean,
    selectedCountry: String,
    preferredStore: Store?,
    globalPassClicked: () -> Unit,
    onStoreModeClick: () -> Unit
) {
    // The loyalty block switches on sign-in state: FLX details when signed in, perks content with
    // sign-in and enrollment navigation otherwise.
    if (isLoggedIn) {
        FLXDetailsComponent(params.navController, isLoggedIn)
    } else {
        FlxPerksContent(
            params.mainState,
            Modifier.padding(horizontal = FLTheme.dimens.paddingMedium),
            { params.navController.navigateToSignInScreen() },
            { params.navController.navigateToNextEnrollmentScreen() },
        )
    }
    Row(
        modifier = Modifier
            .background(FLTheme.colors.background)
            .padding(FLTheme.dimens.pad)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // params.state is the SignInState that AccountTabScreen passed as the second constructor
        // argument.
        val signInState = params.state
        if (isLoggedIn)
            Ordersection(
                signInState,
                params.navController,
                Modifier.weight(1f).padding(FLTheme.dimens.paddingSmall)
            )
        // With no latest order, the store tile gets an empty list rather than null.
        val orders: List<LineItem> =
            signInState.latestOrder?.lineItems ?: emptyList()
        // isLoggedIn goes into the isStoreModeSelected parameter, which becomes the tile's enabled
        // flag, so the store tile is enabled only when the user is signed in.
        storeTile(isLoggedIn, orders, Modifier.weight(1f), preferredStore,
            onClick = { params.navController.navigateToStoreLocator(StoreLocatorAction.SELECT) })
    }

    // Only a selected country equal to Countries.US.countryCode gets the store-mode row. Its click
    // runs onStoreModeClick, which opens the sheet with permission content.
    if (selectedCountry == Countries.US.countryCode) {
        Row(
            modifier = menuRowModifier()
                .clickable(onClick = { onStoreModeClick() })
                .semantics { testTagsAsResourceId = true }
        ) {
            SectionTitle(
                getComposeLocalizedString(R.string.store_mode_account)
            )
            Spacer(modifier = Modifier.weight(1f))
            TrailingIcon(PelvaRelIcons.arrowLink)
        }
    }
    // Divider and account-details row appear only for signed-in users.
    if (isLoggedIn) {
        Spacer(
            modifier = Modifier
                .background(FLTheme.colors.divider)
                .fillMaxWidth()
                .height(FLTheme.dimens.dividerHeight)
        )
        Row(
            modifier = menuRowModifier()
                .clickable(onClick = { params.navigateAccountDetails() }),
            verticalAlignment = Alignment.CenterVertically
        ) {

            SectionTitle(
                getComposeLocalizedString(R.string.account_details)
            )
            Spacer(modifier = Modifier.weight(1f))
            TrailingIcon(PelvaRelIcons.arrowLink)

        }

    }
    Spacer(
        modifier = Modifier
            .background(FLTheme.colors.divider)
            .fillMaxWidth()
            .height(FLTheme.dimens.dividerHeight)
    )

    // Each row passes its enum position to AccountClickAction, so reordering GuestUserItems
    // changes which index a row sends.
    GuestUserItems.entries.forEachIndexed { index, item ->
        MenuItem(getComposeLocalizedString(item.titleResId), AccountClickAction(index, params))
    }
    // showDialog only raises the sign-out flag. The actual logout happens in the dialog's primary
    // click.
    if (isLoggedIn) {
        SignOutButton { showDialog() }
    }
    Box(
        modifier = Modifier
            .background(FLTheme.colors.background)
            .padding(FLTheme.dimens.pad)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        AppVersionText()
    }
}

@Composable
fun SectionTitle(
    title: String
) {
    // The text color is fixed black and does not follow the theme.
    Text(
        text = title,
            color = Color.Black,
        style = FLTheme.typography.title
    )
}

@Composable
fun SignOutButton(clickAction: () -> Unit) {
    val buttonText = getComposeLocalizedString(R.string.sign_out)
    // Filled with the background color and primary text color, so it reads as an outlined-style
    // action rather than a filled primary button.
    PrimaryButton(text = buttonText,
        modifier = Modifier.fillMaxWidth().height(FLTheme.dimens.buttonHeight),
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.colors.background,
            contentColor = FLTheme.palette.base.primaryText
        ),
        onClick = { clickAction() },
        textStyle = FLTheme.typography.button)
}

@Composable
fun AppVersionText() {
    // Formats the version from LocalBuildConfigValues into the app_version string. The caption
    // style is kept, but its font size is overridden with the token value.
    val appVersionText =
        getComposeLocalizedString(R.string.app_version, LocalBuildConfigValues.current.appVersion)

    Text(
        text = appVersionText,
        color = FLTheme.palette.base.secondaryText,
        style = FLTheme.typography.caption.copy(fontSize = TypographyTokens.captionFontSize)
    )
}

@Composable
fun MenuItem(label: String, onClick: () -> Unit) {
    // Every menu row draws its own divider underneath, so consecutive items are separated without
    // extra spacers.
    Column {
        Row(
            modifier = menuRowModifier().clickable(onClick = { onClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(label)
            Spacer(modifier = Modifier.weight(1f))
            TrailingIcon(PelvaRelIcons.arrowLink)
        }
        Spacer(
            modifier = Modifier
                .background(FLTheme.colors.divider)
                .fillMaxWidth()
                .height(FLTheme.dimens.dividerHeight)
        )
    }
}

@Composable
fun Ordersection(
    signInState: SignInState,
    navController: NavController,
    modifier: Modifier
) {
    // The condition needs a non-empty line-item list with at least one trackable item. An item is
    // trackable if its status is in its pre-fulfillment statuses or is PICKED, PICKED_BY_CUST or
    // SHIPPED. The first check excludes null, so `!= false` means any() returned true. Example:
    // statuses [DELIVERED, SHIPPED] show the tracking tile; [DELIVERED] alone falls back to the
    // generic orders tile.
    val activeOrder = signInState.latestOrder
    // The tile is shown while at least one item of the active order can still be tracked
    if (!activeOrder?.lineItems.isNullOrEmpty() &&
        activeOrder?.lineItems?.any { item ->
            item.itemStatus in item.getPreFulfillmentStatuses() ||
                item.itemStatus in listOf("PICKED", "PICKED_BY_CUST", "SHIPPED")
        } != false
    ) {
        // Progress comes from the first line item only, even if a later item is the trackable one.
        // It defaults to Processing when no progress can be built.
        val progress = activeOrder?.lineItems?.firstOrNull()?.toFulfillmentProgress()
        // Uses MyOrdersNavigationAction with last argument 0, while the generic tile below passes
        // 1.
        OrdersHistoryTile(
            activeOrder?.lineItems ?: emptyList(), progress ?: DeliveryProgress.Processing,
                MyOrdersNavigationAction(navController, signInState, 0), modifier.padding(FLTheme.dimens.pad)
        )
    } else {
        // While sign-in state is loading, neither tile is drawn, so the order slot stays empty
        // until data arrives.
        if (!signInState.isLoading)
            AccountTile(getComposeLocalizedString(R.string.orders),getComposeLocalizedString(R.string.view_and_manage_your_current_and_past_orders),getComposeLocalizedString(R.string.view_my_orders),
                MyOrdersNavigationAction(navController, signInState, 1), getComposeLocalizedString(R.string.view_and_manage_your_current_and_past_orders),
                modifier = modifier.width(FLTheme.dimens.tileWidth).padding(FLTheme.dimens.pad))
    }
}

@Composable
fun storeTile(
    isStoreModeSelected: Boolean,
    orders: List<LineItem>,
    modifier: Modifier,
    storeDetails: Store?,
    onClick: () -> Unit
) {
    Row(modifier = modifier) {
        // The description is the store name, or null when no store is set.
        val title =
            getComposeLocalizedString(R.string.my_store)
        val description = storeDetails?.name
        // The button text depends on the name being non-empty, while the content description below
        // depends only on the store being non-null.
        val buttonText = if (!storeDetails?.name.isNullOrEmpty()) {
            getComposeLocalizedString(R.string.see_my_store)
        } else {
            getComposeLocalizedString(R.string.set_up_my_store)
        }
        val context = LocalContext.current
        // Builds the accessibility label piece by piece. Example for a store named Main St: "<my
        // store> Main St <see my store> <double tap to activate>". With no store, the find-a-store
        // text replaces the name.
        val contentDescriptionBuilder = StringBuilder(getLocalizedString(R.string.my_store, context))
        storeDetails?.let {
            contentDescriptionBuilder.append(" ")
            contentDescriptionBuilder.append(it.name)
            contentDescriptionBuilder.append(" ")
            contentDescriptionBuilder.append(getComposeLocalizedString(R.string.see_my_store))
        } ?: run {
            contentDescriptionBuilder.append(
                getComposeLocalizedString(R.string.find_and_set_a_store_location_closest_to_you)
            )
            contentDescriptionBuilder.append(" ")
            contentDescriptionBuilder.append(getComposeLocalizedString(R.string.see_my_store))
        }
        // Every branch ends with the double-tap hint appended after a space.
        val contentDescription = contentDescriptionBuilder.append(" ")
            .append(getComposeLocalizedString(R.string.accessibility_button_double_tap_to_activate))
            .toString()
        // The test tag is the localized my_store string, so its value changes with the app
        // language.
        AccountTile(
            title,
            description,
            buttonText,
            {
                onClick()
            },
            contentDescription,
            Modifier
                .padding(FLTheme.dimens.pad)
                .width(FLTheme.dimens.tileWidth)
                .testTag(getComposeLocalizedString(R.string.my_store))
                .weight(1f)
                .padding(FLTheme.dimens.paddingSmall),
            items = orders,
            enabled = isStoreModeSelected
        )
    }
}

/**
 * Holds no state of its own: visibility comes in as Booleans and every close path reports back
 * through the setter lambdas.
 */
@Composable
fun showAccountDialogs(
    showSignOutDialog: Boolean,
    onSignOutVisible: (Boolean) -> Unit,
    showPermissionsSheet: Boolean,
    onPermissionVisible: (Boolean) -> Unit,
    mainViewModel: MainViewModel
) {
    val title = getComposeLocalizedString(R.string.confirm_sign_out)
    val message = getComposeLocalizedString(R.string.sign_out_description)
    val positiveBtnText = getComposeLocalizedString(R.string.btn_yes)
    val negativeBtnText = getComposeLocalizedString(R.string.btn_cancel)

    // Primary click hides the dialog before calling logoutSession. AccountTabScreen separately
    // reacts when MainUIState.userLoggedOut becomes true.
    FLAlertDialog(
        isVisible = showSignOutDialog,
        title = title,
        description = message,
        primaryButtonText = positiveBtnText,
        secondaryButtonText = negativeBtnText,
        onDismiss = {
            onSignOutVisible(false)
        },
        onPrimaryClick = {
            onSignOutVisible(false)
            mainViewModel.logoutSession()
        },
        onSecondaryClick = { onSignOutVisible(false) },
        widthFraction = 0.99f
    )

    val permissionTitle = getComposeLocalizedString(R.string.enable_permissions)
    val permissionMessage = getComposeLocalizedString(R.string.enable_permissions_dialog)
    val gotIt = getComposeLocalizedString(R.string.got_it)
    // Information-only dialog with a single button. Only dismissal is wired, and it clears the
    // flag.
    FLAlertDialog(
        isVisible = showPermissionsSheet,
        title = permissionTitle,
        description = permissionMessage,
        primaryButtonText = gotIt,
        onDismiss = {
            onPermissionVisible(false)
        }
    )
}

/**
 * Across a pause and resume, reopens the store-mode sheet if it was showing follow-up content and
 * both permissions have since been granted.
 */
@Composable
fun RestoreSecondSMBottomSheetLifeCycleHandler(
    showStoreModeSheet: MutableState<Boolean>,
    sheetContent: SheetContent,
    onRestore: () -> Unit
) {
    // rememberSaveable keeps the restore flag through activity recreation, which can happen while
    // the user is away in system settings.
    val shouldRestoreSheet = rememberSaveable { mutableStateOf(false) }
    val permissionState = rememberPermissionState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on sheet visibility and content so the observer is registered again with current
    // values. Permission state is read when the resume event arrives and is not a key.
    DisposableEffect(lifecycleOwner, showStoreModeSheet.value, sheetContent) {
        // Keeps track of an open follow-up sheet across pause and reopens it on resume
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Records true only if the sheet is visible with content other than
                // StoreModePermissionBottomSheet, meaning the setup content. A later pause
                // overwrites the value.
                Lifecycle.Event.ON_PAUSE -> {
                    shouldRestoreSheet.value = showStoreModeSheet.value &&
                        sheetContent !is SheetContent.StoreModePermissionBottomSheet
                }
                // Example: the user leaves from the setup sheet (flag true), grants both
                // permissions and returns, so the flag is cleared and onRestore shows the sheet
                // again. If either permission is still missing, the flag stays true for the next
                // resume.
                Lifecycle.Event.ON_RESUME -> {
                    if (shouldRestoreSheet.value &&
                        permissionState.notificationsGranted.value && permissionState.granted.value
                    ) {
                        shouldRestoreSheet.value = false
                        onRestore()
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose prevents an old observer, holding stale keys, from
            // firing alongside the new one.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Zero-argument wrapper; the call inside resolves to the multi-argument TopBarComponent overload
 * by its parameter list.
 */
@Composable
fun TopBarComponent() {
    val appUIState = LocalApplicationState.current
    val topBarData = TopBarData.ACCOUNT
    // Feeds the ACCOUNT top-bar settings and app-state actions into the shared component. A
    // missing icon resource becomes 0.
    TopBarComponent(
        getComposeLocalizedString(topBarData.title),
        appUIState.searchActions(),
        null,
        Modifier,
        topBarData.showBackButton,
        topBarData.iconRes ?: 0,
        topBarData.showSearchIcon,
        appUIState.rememberOnClick(),
        appUIState.topBarTextStyle(),
        FLTheme.colors.surface
    )
}

/**
 * Renders the store-mode sheet with two possible contents, welcome and permission setup.
 * sheetContent selects which one is shown.
 */
@Composable
fun PermissionsBottomSheet(
    showStoreModeSheet: Boolean,
    updateStoreModeSheetState: (Boolean) -> Unit,
    isPermissionGranted: Boolean,
    updatePermissionsSheetState: (Boolean) -> Unit,
    sheetContent: SheetContent,
    showTooltipSheet: (sheetContent: SheetContent) -> Unit,
    viewModel: PermissionAlertDialogViewModel = hiltViewModel()
) {
    // Returning early keeps the sheet out of composition entirely while hidden.
    if (!showStoreModeSheet) return
    StoreModeBottomSheet(
        { StoreModeWelcomeContent { showTooltipSheet(SheetContent.StoreModePermissionSetupBottomSheet) } },
        { StoreModePermissionSetupBottomSheet(viewModel) },
        sheetContent
    ) {
        // Hiding the sheet flips showTooltip to false, which lets AccountTabScreen's effect
        // navigate to store mode if a request is pending. The permissions dialog then opens only
        // when the granted flag captured at this composition is false.
        updateStoreModeSheetState(false)
        if (!isPermissionGranted) updatePermissionsSheetState(true)
    }
}

/**
 * Callers chain clickable after this padding, so the touch target and ripple cover only the area
 * inside the padding, while the white background spans the full row.
 */
@Composable
fun menuRowModifier(): Modifier =
    Modifier
        .background(Color.White)
        .fillMaxWidth()
        .padding(horizontal = FLTheme.dimens.paddingLarge, vertical = FLTheme.dimens.paddingMedium)
