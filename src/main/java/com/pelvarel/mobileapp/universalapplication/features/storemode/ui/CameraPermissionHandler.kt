package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat

/**
 * Asks for the camera once when the scanner opens (or finds it already granted). The result goes
 * to onPermissionResult first; then onGranted starts scanning, or onDenied stops it and leaves.
 */
@Composable
fun CameraPermissionHandler(
    activity: ComponentActivity,
    onPermissionResult: (Boolean) -> Unit,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
        if (isGranted) onGranted() else onDenied()
    }
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult(true)
            onGranted()
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
}
