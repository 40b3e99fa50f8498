/*
 * Lays out two store-mode tiles in a row: a scan tile gated on the camera permission, and a
 * shoe-size tile. A scan click opens the scanner at once when the camera is already granted.
 * Otherwise it either shows the caller's permission dialog or asks the system through a launcher,
 * and the launcher's result opens the scanner when every grant is true. The current context must
 * be a ComponentActivity.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.Manifest
import android.content.pm.PackageManager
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
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager

@Composable
fun StoreModeActionRow(
    navigateStoreModeBarcodeScanScreen: () -> Unit,
    invokePermissionDialog: () -> Unit,
    navigateSetShoeSizes: () -> Unit,
    modifier: Modifier
) {
    // This cast throws ClassCastException if the composition is hosted by a context that is not a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val permissionManager = LocalPermissionManager.current

    // The launcher is registered during composition, so it exists before any tile click can launch
    // it. Once the camera is granted, the scanner opens.
    val multiplePermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember(navigateStoreModeBarcodeScanScreen) {
            { grants: Map<String, Boolean> ->
                if (grants.isNotEmpty() && grants.values.all { it }) navigateStoreModeBarcodeScanScreen()
            }
        }
    )
    // The tiles are spaced by the theme's tile spacing and centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.tileSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click lambda is rebuilt whenever any key changes, so it always calls the current
        // callbacks and launcher.
        StoreModeActionTile(
            image = R.drawable.ic_barcode_scan,
            title = R.string.scan_and_try,
            description = R.string.check_item_availability,
            onStoreModeActionTileClick = remember(
                permissionManager,
                activity,
                multiplePermissionsLauncher,
                invokePermissionDialog,
                navigateStoreModeBarcodeScanScreen
            ) {
                {
                    // With the camera granted the scanner opens; otherwise the permission dialog
                    // shows when a rationale applies, else the system is asked for the camera.
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        navigateStoreModeBarcodeScanScreen()
                    } else {
                        // On Android this returns true after the user has denied the camera
                        // without choosing not to be asked again.
                        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            invokePermissionDialog()
                        } else {
                            // The launch returns without waiting for the user. The answer arrives
                            // later in the launcher's onResult above.
                            multiplePermissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            navigateStoreModeBarcodeScanScreen()
                        }
                    }
                }
            }
        )
        // The second tile receives navigateSetShoeSizes unchanged.
        ShopBySizeTile(navigateSetShoeSizes)
    }
}
