package com.pelvarel.mobileapp.universalapplication.features.appsettings

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The onboarding country selection of a first launch: the shop's countries are listed, the chosen one and its language are stored and the flow goes on. */
@RunWith(ShopAppRunner::class)
class OnboardingCountrySelectionTest {
    @Test
    fun aChosenCountryIsStoredAndTheFlowGoesOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } }
        assertNull(activity.countryRepository.getUserSelectedCountry())
        // the splash's call when no country is stored on a first launch and country selection is on
        activity.deepLinkRouter.navHostController!!.navigate("OnboardingCountrySelection")
        assertTrue(Screens.waitFor(30) { "Country not selected Canada, English" in Screens.texts(activity).map { it.trim('[', ']') } })
        assertTrue(Screens.tap(activity, "Country not selected Canada, English"))
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == "Notification_Permission" })
        assertTrue(activity.countryRepository.getLanguage() == "en")
    }
}
