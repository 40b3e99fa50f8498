package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * location again, without background location (the system ignores a request that mixes the two); granted there, the
 * switch reads on.
 */
@RunWith(ShopAppRunner::class)
class LocationPermissionTest {
    @Test
    fun theLocationSwitchAsksRecordsThatItAskedThenAsksAgainAndAGrantTurnsItOn() {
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
        answer(activity, PackageManager.PERMISSION_DENIED)

        assertTrue(Screens.tap(activity, "Location services"))
        assertTrue(Screens.waitFor(10) { shadowOf(activity).lastRequestedPermission !== first })
        val second = shadowOf(activity).lastRequestedPermission
        // Foreground location alone: from API 30 the system ignores a request that mixes in background location.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), second.requestedPermissions.toList())
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "[Turn on location services]" in Screens.texts(activity) })
        assertEquals("Off", switchState(activity))
        answer(activity, PackageManager.PERMISSION_GRANTED)
        assertTrue(Screens.settle(10) { switchState(activity) == "On" })
        assertTrue(Screens.tap(activity, "Cancel"))
    }

    /**
     * Answers the system's permission prompt that the activity opened last as the system does (through the activity's
     * result dispatch, which also ends the prompt), the permissions granted or refused as [result] says.
     */
    private fun answer(activity: Activity, result: Int) {
        val prompt = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = prompt.intent.getStringArrayExtra(NAMES)!!
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra(NAMES, names).putExtra(RESULTS, IntArray(names.size) { result }))
    }

    /** What the Location services row's switch reads out (its state description). */
    private fun switchState(activity: Activity): String? = Screens.nodes(activity) {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith("Location services, ") }
    }.single().config.getOrNull(SemanticsProperties.StateDescription)

    private companion object {
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
