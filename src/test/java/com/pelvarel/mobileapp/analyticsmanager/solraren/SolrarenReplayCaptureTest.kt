package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.Solraren
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewInsertionEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlin.math.roundToInt

/** The view insertions the running replay recorded. */
internal fun replayInsertions() = synchronized(SessionReplayContext.eventsProvidersManager) {
    SessionReplayContext.eventsProvidersManager.events.filterIsInstance<ViewInsertionEvent>()
}

/** A recorded view and all its descendants. */
internal fun replayViews(view: SessionRecordingV1.View): List<SessionRecordingV1.View> = listOf(view) + view.children.flatMap { replayViews(it) }

/** The session replay, once started, tracks the window MainActivity shows and records its captured screen. */
@RunWith(ShopAppRunner::class)
class SolrarenReplayCaptureTest {
    @Test
    fun theShownScreenIsCapturedWithItsViews() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // what the app's delegate calls when the shop's config turns the replay on (the stubs server's config says off)
        Solraren.startSessionReplay()
        assertTrue(Screens.waitFor(30) { replayInsertions().isNotEmpty() })
        val screen = replayInsertions().first().view!!
        val decor = activity.window.decorView
        val window = screen.children.single { it.id == System.identityHashCode(decor).toLong() }
        // in dp, as the replay records sizes; the decor view's plain background is recorded as its color
        assertEquals((decor.width / activity.resources.displayMetrics.density).roundToInt(), window.style!!.width)
        assertEquals("#FFFFFFFF", window.style!!.backgroundColor)
        // the views inside it are recorded with their images: the id that keys the image and its bytes
        assertTrue(replayViews(window).any { it.style!!.background.isNotEmpty() && !it.style!!.backgroundBase64.isEmpty })
    }
}
