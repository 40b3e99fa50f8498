package com.pelvarel.mobileapp.universalapplication.features.appsettings

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.PelvaRelApplication
import com.pelvarel.mobileapp.universalapplication.navigation.CountrySelectionRoute
import com.pelvarel.mobileapp.universalapplication.testing.BotChallenge
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Rokt's initialization (RoktInitializationFacadeImpl) as the app runs it: a first launch has no country, so the start
 * defers it; the onboarding's choice of the United States starts it with the app's Rokt key, and a guest's change of
 * country in the country selection starts it again for the new country.
 */
@RunWith(ShopAppRunner::class)
class RoktInitializationTest {
    @Test
    fun roktStartsForTheChosenCountryAndAgainOnACountryChange() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val rokt = (activity.application as PelvaRelApplication).roktInitializationFacade
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } }
        // No country stored yet: the start did not initialize Rokt for none.
        assertNull(activity.countryRepository.getUserSelectedCountry())
        assertNull(rokt.countryCode)
        assertNull(rokt.apiKey)
        // the screen's region config call is protected from bots: it goes out once the challenge has given a token
        BotChallenge.pass()
        activity.deepLinkRouter.navHostController!!.navigate("OnboardingCountrySelection")
        // The country the device's locale names (the US) comes preselected.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Country selected United States, English") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(30) { rokt.countryCode == "US" })
        assertEquals("ROKT_API_KEY_CHAMPS", rokt.apiKey)
        // Another country chosen in the country selection, by a guest: Rokt follows it.
        activity.deepLinkRouter.navHostController!!.navigate(CountrySelectionRoute)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Country not selected Canada, English") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Save"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.tap(activity, "Change country button") })
        assertTrue(Screens.settle(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
        assertTrue(Screens.settle(30) { rokt.countryCode == "CA" })
    }
}
