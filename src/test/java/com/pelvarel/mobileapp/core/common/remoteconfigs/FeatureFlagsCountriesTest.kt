package com.pelvarel.mobileapp.core.common.remoteconfigs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** FeatureFlagsManager's per-country flags: from the remote config, and from the developer menu's lists when those take precedence. */
@RunWith(ShopAppRunner::class)
class FeatureFlagsCountriesTest {
    private val storeMode = "feature_store_mode_countries"

    private fun flagIn(manager: FeatureFlagsManager, country: String): Boolean {
        Screens.await { manager.dataStoreUtility.save(PreferencesKeys.userSelectedCountry, country, false) }
        return Screens.await { manager.getFlagValue(false, storeMode) } as Boolean
    }

    @Test
    fun aRemoteCountryListTurnsTheFlagOnInItsCountriesOnly() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_allowed_countries" to "US,CA,GB", storeMode to "US,CA"))
        assertTrue(Screens.waitFor(10) { done.isComplete })
        val manager = ViewModels.get<MainViewModel>().featureFlagsManager
        assertTrue(flagIn(manager, "CA"))
        assertFalse(flagIn(manager, "GB")) // allowed, but not a store-mode country
        assertFalse(flagIn(manager, "FR"))
    }

    /** A feature's countries set in the developer menu must be in its master list: others are dropped, and none of them is refused. */
    @Test
    fun theDeveloperMenuKeepsAFeaturesCountriesWithinTheMasterList() {
        val manager = ViewModels.get<MainViewModel>().featureFlagsManager
        Screens.await { manager.dataStoreUtility.saveBooleanPreference("feature_secret_screen_precedence", true) }
        assertTrue(Screens.await { manager.updateMasterCountryList("US,CA") })
        assertFalse(Screens.await { manager.updateIndividualFeatureCountries(storeMode, "FR") })
        assertTrue(Screens.await { manager.updateIndividualFeatureCountries(storeMode, "CA,FR") })
        assertEquals("CA", Screens.await { manager.getFeatureCountryCodes(storeMode) })
        assertTrue(flagIn(manager, "CA"))
        assertFalse(flagIn(manager, "US"))
        // the master list cut down takes the country out of the feature's list as well
        assertTrue(Screens.await { manager.updateMasterCountryList("US") })
        assertEquals("", Screens.await { manager.getFeatureCountryCodes(storeMode) })
        assertFalse(flagIn(manager, "CA"))
    }
}
