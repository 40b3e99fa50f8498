package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.Solraren
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.preferences.PreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** With the library's default masking on, the replay records MainActivity's views without their images. */
@RunWith(ShopAppRunner::class)
class SolrarenReplayMaskingTest {
    @Test
    fun maskedViewsAreCapturedWithoutTheirImages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the app turns default masking off at its start; the library's preference turns it back on
        CoreModule.getInstance(activity).preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, true)
        Solraren.startSessionReplay()
        assertTrue(Screens.waitFor(30) { replayInsertions().isNotEmpty() })
        val window = replayInsertions().first().view!!.children.single { it.id == System.identityHashCode(activity.window.decorView).toLong() }
        assertEquals("#FFFFFFFF", window.style!!.backgroundColor)
        assertTrue(replayViews(window).size > 1)
        assertTrue(replayViews(window).none { it.style!!.background.isNotEmpty() || !it.style!!.backgroundBase64.isEmpty })
    }
}
