/*
 * Builds the store-mode onboarding bottom sheet. It has two pages: a welcome page with a feature
 * list and a continue button, and a setup page with two tappable rows that request location and
 * Bluetooth runtime permissions. Each permission row keeps its own state from
 * rememberPermissionState and registers a multiple-permission launcher whose result updates that
 * state. When tapped, a row hands its launcher to the permission manager from
 * LocalPermissionManager. Each row also composes BackgroundLocationItem, whose callback stores a
 * flag in PermissionAlertDialogViewModel and then runs the row's onClick. StoreModeBottomSheet
 * hosts either page in a fully expanded modal sheet, chosen by a SheetContent value.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.drawBorder
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.BackgroundLocationItem
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionPromptUpdater
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.rememberPermissionState

/**
 * Draws the Bluetooth permission row with a checkbox that follows the last request result. The
 * result is kept in permissionState.resultReceived, while the location row uses granted instead.
 * The host activity must be an AppCompatActivity because of the casts below.
 */
@Composable
fun BluetoothPermissionItem(
    @DrawableRes iconResId: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    onClick: () -> Unit
) {
    // Within this row only the launcher callback below writes resultReceived, so the toggle and
    // the checkbox both show the outcome of the latest request.
    val permissionState = rememberPermissionState()
    // LocalActivity.current is nullable, so a null host or one that is not a ComponentActivity
    // makes this cast throw. The AppCompatActivity cast further down narrows the requirement
    // again.
    val activity = LocalActivity.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current

    // An empty result map, which the system returns when the request is cancelled, leaves
    // resultReceived false. It turns true only when every returned entry is granted.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissionState.resultReceived.value = permissions.isNotEmpty() && permissions.values.all { it }
    }

    // The background-location prompt is due once store-mode location was confirmed; showing it
    // clears that flag.
    val permissionViewModel: PermissionAlertDialogViewModel = hiltViewModel()
    // Gets the flag collected from the view model, this row's permission state and the activity.
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // callback value is stored through updatePermissionFlag before onClick runs, so the flag is
    // already updated when the caller reacts.
    BackgroundLocationItem(
        permissionViewModel.permissionFlowReadOnly.collectAsStateWithLifecycle().value,
        permissionState,
        activity as AppCompatActivity
    ) {
        permissionViewModel.updatePermissionFlag(it)
        onClick()
    }
    // The outer row only draws the top and bottom borders. It passes false as the first
    // BorderInfoParams argument, where the location row passes true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                FLTheme.dimens.borderWidth,
                BorderInfoParams(
                    false,
                    topBorderColor = FLTheme.palette.borderColor,
                    bottomBorderColor = FLTheme.palette.borderColor
                )
            )
    ) {
        // The whole inner row is one switch-role toggle, and the toggle's new value is ignored.
        // Every tap, checked or not, asks the permission manager to request Bluetooth permissions
        // through this row's launcher, and only the launcher result changes what is shown. Merging
        // descendants lets accessibility services read the icon, title and subtitle as one switch.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.contentPadding)
                .toggleable(
                    value = permissionState.resultReceived.value,
                    role = Role.Switch,
                    onValueChange = {
                        permissionManager.requestBluetoothPermissions(activity, launcher)
                    }
                )
                .semantics(mergeDescendants = true) { }
        ) {
            // Weight 1 with fill true makes this block take all remaining width, so SpaceBetween
            // pushes the status icon to the far end.
            Row(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = FLTheme.dimens.contentPadding)
            ) {
                Box(
                    modifier = Modifier.size(FLTheme.dimens.iconContainerSize),
                    contentAlignment = Alignment.Center
                ) {
                    // Decorative, so it has no content description; the merged row semantics
                    // expose the texts instead. fillMaxSize scales the drawable to the container
                    // box.
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        tint = FLTheme.palette.iconTint
                    )
                }
                Column(
                    modifier = Modifier.padding(start = FLTheme.dimens.contentPadding)
                ) {
                    Text(
                        text = getComposeLocalizedString(title),
                        style = FLTheme.typography.itemTitle,
                        color = FLTheme.palette.textPrimary,
                        modifier = Modifier.withTestTag("store_mode_bluetooth_access_text")
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.textSpacing))
                    Text(
                        text = getComposeLocalizedString(subtitle),
                        color = FLTheme.palette.textSecondary,
                        style = FLTheme.typography.body,
                        modifier = Modifier.withTestTag("store_mode_bluetooth_services_text")
                    )
                }
            }
            // Reads the same resultReceived value as the toggle, so the icon and the switch state
            // always agree.
            PermissionStatusIcon(permissionState.resultReceived.value)
        }
    }
}

/**
 * Shows a checked or unchecked checkbox drawable. Color.Unspecified leaves the drawable's own
 * colors untinted. The null description leaves announcing the state to the enclosing toggleable
 * row.
 */
@Composable
fun PermissionStatusIcon(isGranted: Boolean) {
    val statusIcon = if (isGranted) {
        PelvaRelIcons.checkboxSelected // Permission granted
    } else {
        PelvaRelIcons.checkboxUnselected // Permission denied
    }
    Icon(
        painter = painterResource(id = statusIcon),
        contentDescription = null,
        modifier = Modifier.size(FLTheme.dimens.statusIconSize),
        tint = androidx.compose.ui.graphics.Color.Unspecified
    )
}


/**
 * Follows the same layout and flow as BluetoothPermissionItem with three differences. The result
 * lands in permissionState.granted, the request goes through requestLocationPermissions with a
 * PermissionPromptUpdater built from this row's state and activity, and the border params carry
 * true.
 */
@Composable
fun LocationPermissionItem(
    @DrawableRes iconResId: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    onClick: () -> Unit
) {
    val permissionState = rememberPermissionState()
    val activity = LocalActivity.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current

    // A cancelled request returns an empty map and leaves granted false. A two-entry result with
    // one false value also gives false, because every returned entry must be true.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissionState.granted.value = permissions.isNotEmpty() && permissions.values.all { it }
    }

    // The background-location prompt is due once store-mode location was confirmed; showing it
    // clears that flag.
    val permissionViewModel: PermissionAlertDialogViewModel = hiltViewModel()
    // Same wiring as in the Bluetooth row. The stored flag is updated first, then onClick runs.
    BackgroundLocationItem(
        permissionViewModel.permissionFlowReadOnly.collectAsStateWithLifecycle().value,
        permissionState,
        activity as AppCompatActivity
    ) {
        permissionViewModel.updatePermissionFlag(it)
        onClick()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBorder(
                FLTheme.dimens.borderWidth,
                BorderInfoParams(
                    // Signifies this item is first in a list
                    true,
                    topBorderColor = FLTheme.palette.borderColor,
                    bottomBorderColor = FLTheme.palette.borderColor
                )
            )
    ) {
        // A tap always requests location permissions, whatever the toggle's new value, so only the
        // launcher result flips the checkbox.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.contentPadding)
                .toggleable(
                    value = permissionState.granted.value,
                    role = Role.Switch,
                    onValueChange = {
                        permissionManager.requestLocationPermissions(activity, launcher, PermissionPromptUpdater(permissionState, activity, 1))
                    }
                )
                .semantics(mergeDescendants = true) { }
        ) {
            Row(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = FLTheme.dimens.contentPadding)
            ) {
                Box(
                    modifier = Modifier.size(FLTheme.dimens.iconContainerSize),
                    contentAlignment = Alignment.Center
                ) {
                    // Unlike the Bluetooth row's icon, this one has no fillMaxSize, so it draws at
                    // its own size, centered in the container box.
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        tint = FLTheme.palette.iconTint
                    )
                }
                Column(
                    modifier = Modifier.padding(start = FLTheme.dimens.contentPadding)
                ) {
                    Text(
                        text = getComposeLocalizedString(title),
                        style = FLTheme.typography.itemTitle,
                        color = FLTheme.palette.textPrimary,
                        modifier = Modifier.withTestTag("store_mode_location_services_text")
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.textSpacing))
                    Text(
                        text = getComposeLocalizedString(subtitle),
                        color = FLTheme.palette.textSecondary,
                        style = FLTheme.typography.body,
                        modifier = Modifier.withTestTag("store_mode_precise_location_text")
                    )
                }
            }
            // Follows granted, the same field that drives the toggle value above.
            PermissionStatusIcon(permissionState.granted.value)
        }
    }
}

/**
 * The caller's modifier comes first and the sheet padding is added inside it. Alignment set by the
 * caller, bottom center in StoreModeWelcomeContent, therefore places the padded block as a whole.
 */
@Composable
fun DisclaimerAndContinueButton(modifier: Modifier, onContinue: () -> Unit) {
    Column(
        modifier = modifier.padding(
            start = FLTheme.dimens.sheetHorizontalPadding,
            top = FLTheme.dimens.sheetTopPadding,
            end = FLTheme.dimens.sheetHorizontalPadding,
            bottom = FLTheme.dimens.sheetBottomPadding
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getComposeLocalizedString(R.string.store_mode_disclaimer),
            style = FLTheme.typography.body,
            textAlign = TextAlign.Center,
            color = FLTheme.palette.textTertiary,
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.disclaimerSpacing)
                .withTestTag("store_mode_disclaimer")
        )
        // onContinue is passed through unchanged. The corner radius reuses iconContainerSize, and
        // the button's horizontal padding adds to the column's sheet padding.
        Button(
            onClick = onContinue,
            shape = RoundedCornerShape(FLTheme.dimens.iconContainerSize),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.buttonBackground,
                contentColor = FLTheme.palette.buttonText
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = FLTheme.dimens.buttonPadding, end = FLTheme.dimens.buttonPadding)
        ) {
            Text(
                text = getComposeLocalizedString(R.string.btn_continue),
            )
        }
    }
}

/**
 * Draws one icon-and-text line of the welcome feature list, with the test tag on the text only.
 * Its start padding adds to the sectionPadding of the enclosing column in StoreModeWelcomeContent,
 * so each row is indented by that amount twice.
 */
@Composable
fun FeatureRow(
    testTag: String,
    @DrawableRes iconResId: Int,
    @StringRes text: Int
) {
        Row(
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.padding(start = FLTheme.dimens.sectionPadding, bottom = FLTheme.dimens.contentPadding),
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                tint = FLTheme.palette.iconTint
            )
            Spacer(modifier = Modifier.width(FLTheme.dimens.contentPadding))
            Text(
                text = getComposeLocalizedString(text),
                style = FLTheme.typography.featureText,
                color = FLTheme.colorSchemes.base.bodyText,
                modifier = Modifier.withTestTag(testTag)
            )
        }
}

@Composable
fun StoreModeWelcomeContent(onContinue: () -> Unit) {
    // Each entry is (icon, string, test tag) in that order, and the destructuring in the forEach
    // below relies on it. Both ids are Int, so swapping the first two items of a Triple still
    // compiles but hands a string id to painterResource.
    val featureList = listOf(
        Triple(
            R.drawable.ic_barcode__scan,
            R.string.text_scan_sneakers,
            "store_mode_scan_sneakers_text"
        ),
        Triple(
            R.drawable.ic_shoe_size__filled_,
            R.string.text_save_sizes_two_lines,
            "store_mode_save_sizes_text"
        ),
        Triple(
            R.drawable.ic_releases_flame,
            R.string.text_latest_releases_two_lines,
            "store_mode_latest_release_text"
        )
    )
    // The Box stacks two children: the content column drawn from the top, and the disclaimer block
    // aligned to the bottom center. The button therefore stays pinned to the bottom of the sheet
    // whatever the column height.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.store_mode_illustration),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("store_mode_welcome_img")
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // heading() marks this title as a heading, so accessibility services can jump
                    // to it.
                    Text(
                        text = getComposeLocalizedString(R.string.shop_easier_permission_heading_title),
                        style = FLTheme.typography.heading,
                        color = FLTheme.colorSchemes.base.headingText,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                start = FLTheme.dimens.contentPadding,
                                end = FLTheme.dimens.contentPadding,
                                bottom = FLTheme.dimens.contentPadding
                            )
                            .withTestTag("store_mode_shop_easier_and_faster_heading")
                            .semantics { heading() }
                    )
                }
                Column(modifier = Modifier.padding(start = FLTheme.dimens.sectionPadding)) {
                    featureList.forEach { (icon, label, testTag) ->
                        FeatureRow(testTag = testTag, iconResId = icon, text = label)
                    }
                }
            }
        }
        // Composed after the column, so where the two overlap the disclaimer and button are drawn
        // on top.
        DisclaimerAndContinueButton(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            onContinue
        )
    }
}

/**
 * Builds the setup page, with the illustration and heading at the top and the two permission rows
 * at the bottom, spread by SpaceBetween. It shows a toast when the second of the two flags turns
 * true.
 */
@Composable
fun StoreModePermissionSetupBottomSheet(
    permissionViewModel: PermissionAlertDialogViewModel
) {
    val permissionState = rememberPermissionState()
    val context = LocalContext.current
    // isLocationPermissionGranted reads resultReceived and isBluetoothPermission reads granted.
    // Both come from this composable's own rememberPermissionState call, not from the states the
    // two rows create.
    val isLocationPermissionGranted  = permissionState.resultReceived.value
    val isBluetoothPermission = permissionState.granted.value
    // Hold the values seen at the previous effect run. They are remembered to survive
    // recomposition and are read inside the effect, not used as its keys.
    var previousLocationState = remember { mutableStateOf(isLocationPermissionGranted) }
    var previousBluetoothState = remember { mutableStateOf(isBluetoothPermission) }

    // Resolved during composition, where the context is at hand, so the effect only has to show
    // the text.
    val toastMessage = getLocalizedString(R.string.all_set_store_mode, LocalContext.current)
    // Runs on first composition and whenever either flag changes. On the first run each previous
    // value equals the current one, so no toast appears. Example: location goes false to true
    // while Bluetooth was already true, giving true && !false && true, so the toast shows once. If
    // both flip true in the same change, each clause needs the other's previous value to be true,
    // so no toast appears.
    LaunchedEffect(isLocationPermissionGranted, isBluetoothPermission) {
        if ((isLocationPermissionGranted && !previousLocationState.value && previousBluetoothState.value)
            || (isBluetoothPermission && !previousBluetoothState.value && previousLocationState.value)) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
        }
        // Updated after the check so the next run compares against this run's values. Updating
        // first would make each !previous test false whenever its flag is true.
        previousLocationState.value = isLocationPermissionGranted
        previousBluetoothState.value = isBluetoothPermission
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ill_storemode_permissions),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag("store_mode_permission_img")
                )
                Text(
                    text = getComposeLocalizedString(R.string.unlock_shopping_experience),
                    style = FLTheme.typography.heading,
                    color = FLTheme.colorSchemes.base.headingText,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(bottom = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding)
                        .withTestTag("store_mode_unlock_shopping_experience")
                        .semantics { heading() }
                )
                Box(
                    modifier = Modifier.padding(horizontal = FLTheme.dimens.sectionPadding),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getComposeLocalizedString(R.string.store_mode_disclaimer_three_lines),
                        style = FLTheme.typography.caption,
                        textAlign = TextAlign.Center,
                        color = FLTheme.palette.textMuted,
                        modifier = Modifier
                            .withTestTag("store_mode_disclaimer")
                    )
                }
            }
            // Fills the width so both rows stretch edge to edge. The bottom padding keeps the last
            // border off the sheet edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FLTheme.dimens.contentPadding)
            ) {
                // Either row's onClick runs only from its BackgroundLocationItem callback, after
                // the stored flag is updated. It then asks the view model to show the biometric
                // section.
                LocationPermissionItem(
                    R.drawable.pin,
                    R.string.location_services,
                    R.string.precise_location
                ) {
                    permissionViewModel.showBiometricSection(true)
                }
                BluetoothPermissionItem(
                    R.drawable.ic_bluetooth,
                    R.string.bluetooth_access,
                    R.string.turn_on_bluetooth_service
                ) {
                    permissionViewModel.showBiometricSection(true)
                }
            }
        }
    }
}

/**
 * Hosts one of two pages in a modal sheet. skipPartiallyExpanded = true opens it fully expanded
 * with no half-height state, the empty dragHandle lambda draws no handle, and RectangleShape gives
 * square corners. onDismiss runs when the sheet asks to close, for example after a swipe down or a
 * tap on the scrim.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreModeBottomSheet(topContent: @Composable() () -> Unit, bottomContent: @Composable() () -> Unit,  content: SheetContent, onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = FLTheme.colorSchemes.base.background,
        dragHandle = { }
    ) {
        // The welcome content shows first; its continue step switches the sheet to the setup content.
        when (content) {
            // StoreModePermissionBottomSheet maps to topContent and
            // StoreModePermissionSetupBottomSheet to bottomContent. The caller changes pages by
            // recomposing with a different SheetContent.
            SheetContent.StoreModePermissionBottomSheet -> topContent()
            SheetContent.StoreModePermissionSetupBottomSheet -> bottomContent()
        }
    }
}
