package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.designsystem.components.ComponentsDispatchLambda
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda

@Composable
fun StoreModeActionRow(
    navigateStoreModeBarcodeScanScreen: () -> Unit,
    invokePermissionDialog: () -> Unit,
    navigateSetShoeSizes: () -> Unit,
    modifier: Modifier
) {
    // Throws ClassCastException if the current context is not a ComponentActivity itself, for
    // example a ContextWrapper around one.
    val activity = LocalContext.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current

    // The launcher is registered during composition, so it exists before any tile click can launch
    // it. Its result handler is rebuilt only when the callback or activity changes.
    val multiplePermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember(navigateStoreModeBarcodeScanScreen, activity) {
            DispatchLambda(
                20,
                navigateStoreModeBarcodeScanScreen,
                activity
            )
        }
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.tileSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StoreModeActionTile(
            iconRes = R.drawable.ic_barcode_scan,
            title = R.string.scan_and_try,
            description = R.string.check_item_availability,
            onClick = remember(
                permissionManager,
                activity,
                multiplePermissionsLauncher,
                invokePermissionDialog,
                navigateStoreModeBarcodeScanScreen
            ) {
                ComponentsDispatchLambda(
                    11,
                    permissionManager,
                    activity,
                    multiplePermissionsLauncher,
                    navigateStoreModeBarcodeScanScreen,
                    invokePermissionDialog
                )
            }
        )
        ShopBySizeTile(navigateSetShoeSizes)
    }
}
