/*
 * Two click handlers written as function objects, so either can be passed wherever a () -> Unit is
 * expected. One closes a sheet and opens a settings screen, and the other expands a bottom sheet
 * scaffold and then marks its sheet as visible.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.common.openAppSettings
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationPermissionAction(
    private val sheetState: MutableState<Boolean>,
    private val viewmodel: StoreLocatorViewModel,
    private val context: ComponentActivity
): () -> Unit {

    override fun invoke() {
        // The sheet is hidden before any settings screen is started, so it is already dismissed
        // when the user comes back.
        sheetState.value = false
        when {
            // With GPS on, the app's own settings page is opened; otherwise the system location
            // source settings are opened.
            viewmodel.locationUtils.isGpsEnabled() -> {
                // Open app settings screen
                openAppSettings(context)
            }
            else -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}

class BottomSheetExpandAction(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val sheetVisible: MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        scope.launch {
            scaffoldState.bottomSheetState.expand()
            // This runs only after the suspending expand() returns. If the animation is cancelled,
            // expand throws and the flag stays unchanged.
            sheetVisible.value = true
        }
    }
}
