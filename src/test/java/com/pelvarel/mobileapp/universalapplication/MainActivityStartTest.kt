package com.pelvarel.mobileapp.universalapplication

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.features.userTracker.dataPrefkey.UserPreferencesKeys
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity as the launcher or a link starts it: the splash routes to the first screen. */
@RunWith(ShopAppRunner::class)
class MainActivityStartTest {
    private fun start(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } }
        return activity
    }

    @Test
    fun aFirstLaunchGoesThroughTheSplashToTheNotificationPermissionScreenWhichAsksAndRecordsTheAnswer() {
        val activity = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals("Notification_Permission", Screens.route(activity))
        assertTrue(Screens.waitFor { "Continue" in Screens.texts(activity) })
        // Continue asks the system for the notification permission; allowed, the answer is recorded and the app moves on
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(10) { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(Screens.route(activity), Screens.reaches(activity, "Welcome"))
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        assertFalse(activity.getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE).getBoolean("ASK_ONBOARDING_NOTIFICATION_PERMISSION", true))
    }

    @Test
    fun aShopLinkOpensTheShopTab() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop")))
        // DeepLinkRouter routes the link once the launch's 2-s splash delay is over, after the splash's own first screen
        assertTrue(Screens.route(activity), Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })
    }

    @Test
    fun theFirstScreenAfterTheSplashStartsAVisit() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop")))
        assertTrue(Screens.route(activity), Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })
        // The visit tracker counts the visit and keeps its time in the app's preferences.
        val store = activity.triggerUserVisitEvent.dataStoreUtility
        assertTrue(Screens.waitFor(20) { Screens.await { store.getIntPreference(0, UserPreferencesKeys.screenTimeCounterKey).first() } >= 1 })
        assertTrue(Screens.await { store.getLongPreference(UserPreferencesKeys.saveAppTimeKey).first() } > 0L)
    }
}
