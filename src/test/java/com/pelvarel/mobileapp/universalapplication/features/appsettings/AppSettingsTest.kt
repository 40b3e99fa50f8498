package com.pelvarel.mobileapp.universalapplication.features.appsettings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.core.data.session.service.SessionApi
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CompletableFuture

/** A signed-in member's App settings: the location and push switches ask the system, then the member signs out. */
@RunWith(ShopAppRunner::class)
class AppSettingsTest {
    @Test
    fun theSwitchesAskForTheirPermissionsAndSignOutEndsTheSession() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "App settings") })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Location services", "Push notifications")) })
        // Location services asks for the location permissions.
        assertTrue(Screens.tap(activity, "Location services"))
        assertTrue(Screens.waitFor(10) { shadowOf(activity).lastRequestedPermission != null })
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Push notifications, not yet allowed, offers the system's settings.
        assertTrue(Screens.tap(activity, "Push notifications"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Goto settings") })
        assertTrue(Screens.waitFor(10) { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Sign out") })
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Yes") })
        assertTrue(Screens.waitFor(30) { "Jane Doe" !in Screens.texts(activity) && "Sign out" !in Screens.texts(activity) })
    }

    /**
     * Another country picked in the settings' country selection is stored, signs the member out and switches the base
     * URL: the app's shop calls then go to the new country's host (withCountryDomain; here the server setting stands
     * for every country's host, so the test gives it another address of the same server before the change). This
     * build's country selection provider keeps the settings' country row hidden (isCountrySelectionEnabled stays
     * false), so the test opens the row's destination as the row's action does.
     */
    @Test
    fun anotherCountryIsStoredAndSignsTheMemberOut() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        // The app's shop client (RestApi), as the releases screen's session call uses it.
        val shop = ViewModels.get<ReleasesViewModel>().releaseViewModelParams.sessionManager.restApi
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "App settings") })
        assertTrue(Screens.waitFor(30) { "Location services" in Screens.texts(activity) })
        activity.deepLinkRouter.navHostController!!.navigate(CountrySelectionRoute)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Country not selected Canada, English") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Save"))
        val server = System.getProperty("shop.baseUrl")
        val newBaseUrl = server.replace("127.0.0.1", "localhost")
        System.setProperty("shop.baseUrl", newBaseUrl)
        try {
            assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.tap(activity, "Change country button") })
            // settle: the screen's overlay spinner, shown while it saves, animates on every frame.
            assertTrue(Screens.settle(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
            assertTrue(Screens.settle(30) { !runBlocking { activity.sessionDataManager.isLoggedIn() } })
            // The restart's launch intent comes after the switch; the shop call runs off the main thread, as settle waits.
            assertTrue(Screens.settle(30) { shadowOf(activity).peekNextStartedActivity() != null })
            val call = CompletableFuture.supplyAsync { runBlocking { shop.create(SessionApi::class.java).initSessionCall().first() } }
            assertTrue(Screens.settle(30) { call.isDone })
            assertEquals(newBaseUrl + "zgw/session", call.get().raw().request.url.toString())
        } finally {
            System.setProperty("shop.baseUrl", server)
        }
    }
}
