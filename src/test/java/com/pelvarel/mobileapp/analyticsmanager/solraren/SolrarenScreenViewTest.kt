package com.pelvarel.mobileapp.analyticsmanager.solraren

import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.analytics.internal.features.screenview.ScreenViewTracker
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The session analytics library, started by PelvaRelApplication, records the screen that MainActivity shows. */
@RunWith(ShopAppRunner::class)
class SolrarenScreenViewTest {
    @Test
    fun theBagScreenShownIsRecordedAsAScreenView() {
        // the remote config flag that SolraRenDelegateImpl.isEnabled reads turns the app's screen tracking on
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_monetate_product_recommendations" to true))
        Screens.waitFor { done.isComplete }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.route(activity)?.endsWith("BAG") == true })
        assertTrue(Screens.waitFor(30) { ScreenViewTracker.screenViews.any { it.screenName == "Cart" } })
        val view = ScreenViewTracker.screenViews.last { it.screenName == "Cart" }
        // the library's screen number, kept in its preferences, counts the views of this process up to the Cart screen
        assertEquals(ScreenViewTracker.screenViews.indexOf(view) + 1, view.screenNumber)
        assertEquals(ScreenViewTracker.screenViews.size, PreferencesStore(activity).getInt(PreferencesKey.SCREEN_NUMBER, 0))
    }
}
