/*
 * Ties a Bluetooth state receiver to the two callbacks of AppEventListener: the first creates the
 * receiver through the permission manager and keeps it in a holder, and the second unregisters it.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.content.BroadcastReceiver
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.universalapplication.common.AppEventListener
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalPermissionManager
import kotlin.jvm.internal.Ref

@Composable
fun BluetoothStateListener(
    stateListener: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current
    val stateReceiverReference = Ref.ObjectRef<BroadcastReceiver>()

    AppEventListener(
        {
            stateReceiverReference.element =
                permissionManager.createStateReceiver(context, stateListener)
        },
        {
            // The null check skips unregistering when the first callback never stored a receiver.
            stateReceiverReference.element?.let { context.unregisterReceiver(it) }
        }
    )
}
