package com.pelvarel.mobileapp.universalapplication.features.appsettings

import android.content.Intent
import com.pelvarel.mobileapp.core.common.sydalio.LanguageUpdateState
import com.pelvarel.mobileapp.core.common.sydalio.SydalioStateManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A language picked in the onboarding country selection is handed to the bundled localization library
 * (`Sydalio.setLanguage`), and its answer reaches SydalioStateManager, which MainActivity observes. Under Robolectric
 * (Build.FINGERPRINT "robolectric") the library stops its init early unless the manifest's SydalioRobolectricEnabled
 * meta-data is true, serves the app's resource strings (the "Continue" label read through getLocalizedString) and
 * refuses every language (its "Warning 24"). With that setting it would still refuse: its languages are the language
 * files of res/raw/sydalio_settings, which holds only the project settings (the app has strings in no other language
 * than English), and its update, which answers setLanguage's callback, does nothing under Robolectric.
 */
@RunWith(ShopAppRunner::class)
class SydalioLanguageTest {
    @Test
    fun aPickedLanguageReachesTheLibraryAndItsAnswerTheStateManager() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } }
        // the start's own update (the stored language) has answered; the picked language's answer is awaited below
        assertTrue(Screens.waitFor(10) { SydalioStateManager.languageUpdateState.value != LanguageUpdateState.Idle })
        SydalioStateManager.setState(LanguageUpdateState.Idle)
        activity.deepLinkRouter.navHostController!!.navigate("OnboardingCountrySelection")
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Country not selected Canada, Français") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(30) { SydalioStateManager.languageUpdateState.value != LanguageUpdateState.Idle })
        assertEquals(LanguageUpdateState.Error("Failed to update language strings"), SydalioStateManager.languageUpdateState.value)
        assertEquals("fr", activity.countryRepository.getLanguage())
    }
}
