package com.pelvarel.mobileapp.core.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the system for runtime permissions from an activity of the older screens and reports each
 * permission's answer on its own. Permissions already granted are answered at once; the others
 * go through the activity's result registry, registered for this one request and released when
 * the answer comes.
 */
class PermissionsManager {

    fun requestEach(activity: ComponentActivity, onPermission: (Permission) -> Unit, vararg permissions: String) {
        val key = "PermissionsManager#" + nextKey.getAndIncrement()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            permissions.forEach { name ->
                val granted = answers[name] == true
                onPermission(
                    Permission(
                        name,
                        granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
                    )
                )
            }
            launcher?.unregister()
        }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
