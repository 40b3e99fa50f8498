package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * App settings' Location services switch through PermissionManager: the first tap asks the system for location and
 * records that it asked; refused, the next tap explains (the "Turn on location services" dialog) and asks for
 * background location too.
 */
@RunWith(ShopAppRunner::class)
class LocationPermissionTest {
    @Test
    fun theLocationSwitchAsksRecordsThatItAskedThenAsksForBackgroundLocation() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "App settings") })
        assertTrue(Screens.waitFor(30) { "Location services" in Screens.texts(activity) })
        val asked = activity.getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)

        assertTrue(Screens.tap(activity, "Location services"))
        assertTrue(Screens.waitFor(10) { shadowOf(activity).lastRequestedPermission != null })
        val first = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), first.requestedPermissions.toList())
        assertTrue(asked.getBoolean("ASK_ONBOARDING_ENABLE_LOCATION_PERMISSION", false))
        // refused
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        assertTrue(Screens.tap(activity, "Location services"))
        assertTrue(Screens.waitFor(10) { shadowOf(activity).lastRequestedPermission !== first })
        val second = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION), second.requestedPermissions.toList())
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "[Turn on location services]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Cancel"))
    }
}
