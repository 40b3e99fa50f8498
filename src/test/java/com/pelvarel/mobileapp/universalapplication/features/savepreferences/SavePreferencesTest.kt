package com.pelvarel.mobileapp.universalapplication.features.savepreferences

import com.pelvarel.mobileapp.universalapplication.features.account.navigation.NavigateToNewFeaturesAction
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The new features list's "Save preferences screen" row opens the save-size-preference prompt (SavePreferencesRoute). */
@RunWith(ShopAppRunner::class)
class SavePreferencesTest {
    @Test
    fun theNewFeaturesRowOpensTheSaveSizePreferencesPrompt() {
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        NavigateToNewFeaturesAction(activity.deepLinkRouter.navHostController!!)() // the account's new features action
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Save preferences screen") })
        assertTrue(Screens.waitFor(10) { Screens.route(activity).orEmpty().endsWith("SavePreferencesRoute") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) {
            Screens.texts(activity).containsAll(listOf("Save your size preferences", "Save shopping preferences", "[Maybe later]"))
        })
    }
}
