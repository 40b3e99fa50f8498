package com.pelvarel.mobileapp.universalapplication.common.remoteconfig

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The force / suggested upgrade prompt that MyApp shows from the remote config's minimum versions (the app is 9.3.4). */
@RunWith(ShopAppRunner::class)
class AppUpgradePromptTest {
    private fun loadedWith(values: Map<String, Any>): RemoteConfigViewModel {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        Screens.waitFor { done.isComplete }
        val viewModel = ViewModels.get(RemoteConfigViewModel::class.java)
        viewModel.updateFirebaseConfig()
        // both flags are decided after the flags load; one of them is raised in each case below
        Screens.waitFor(30) { viewModel.currentState.run { isForceUpgradeRequired || isSuggestedUpgradeRequired } }
        return viewModel
    }

    @Test
    fun aMinimumVersionAboveTheAppForcesTheUpgradeAndSuppressesTheSuggestion() {
        val state = loadedWith(mapOf("minversion_required" to "9.4.0", "minversion_recommended" to "9.5.0")).currentState
        assertTrue(state.isForceUpgradeRequired)
        assertFalse(state.isSuggestedUpgradeRequired)
    }

    @Test
    fun aRecommendedVersionAboveTheAppSuggestsTheUpgradeUntilDismissed() {
        val viewModel = loadedWith(mapOf("minversion_required" to "9.3.0", "minversion_recommended" to "9.3.10"))
        assertFalse(viewModel.currentState.isForceUpgradeRequired)
        assertTrue(viewModel.currentState.isSuggestedUpgradeRequired)
        viewModel.updateSuggestedUpgradeDialog()
        assertTrue(Screens.waitFor { !viewModel.currentState.isSuggestedUpgradeRequired })
    }

    /** A minimum version the config gives in an unreadable form forces nothing; the readable recommendation still counts. */
    @Test
    fun anUnreadableMinimumVersionForcesNoUpgrade() {
        val state = loadedWith(mapOf("minversion_required" to "9.x", "minversion_recommended" to "9.4.0")).currentState
        assertFalse(state.isForceUpgradeRequired)
        assertTrue(state.isSuggestedUpgradeRequired)
    }

    @Test
    fun mainActivityShowsTheForceUpgradePromptOnceTheSplashIsDone() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("minversion_required" to "9.4.0", "minversion_recommended" to "9.5.0"))
        Screens.waitFor { done.isComplete }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.shows(activity, "Force update dialog") })
    }
}
