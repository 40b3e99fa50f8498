package com.pelvarel.mobileapp.universalapplication.features.appsettings

import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * In a class of its own: run after AppSettingsTest's sign-out in the same JVM, its requests waited for ever in the search
 * header interceptor, on the preferences DataStore that its property delegate keeps once per JVM (the ended test's app).
 */
@RunWith(ShopAppRunner::class)
class CountryChangeTest {
    /**
     * Another country picked in the settings' country selection is stored and signs the member out. This build's
     * country selection provider keeps the settings' country row hidden (isCountrySelectionEnabled stays false), so
     * the test opens the row's destination as the row's action does.
     */
    @Test
    fun anotherCountryIsStoredAndSignsTheMemberOut() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "App settings") })
        assertTrue(Screens.waitFor(30) { "Location services" in Screens.texts(activity) })
        activity.deepLinkRouter.navHostController!!.navigate(CountrySelectionRoute)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Country not selected Canada, English") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Save"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.tap(activity, "Change country button") })
        // settle: the screen's overlay spinner, shown while it saves, animates on every frame.
        assertTrue(Screens.settle(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
        assertTrue(Screens.settle(30) { !runBlocking { activity.sessionDataManager.isLoggedIn() } })
    }
}
