package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.analytics.internal.model.ActionEventFactory
import com.solraren.android.analytics.internal.pipeline.AnalyticsPipeline
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.session.Session
import com.solraren.android.core.features.session.SessionComponent
import com.solraren.android.internal.runtime.TrackingStateManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The library's analytics pipeline, over the core module that PelvaRelApplication's Solraren.start made: an event
 * submitted before a session exists is dropped; in a session, the factory's builders come out as JSON, in order.
 */
@RunWith(ShopAppRunner::class)
class SolrarenPipelineTest {
    @Test
    fun eventsAreDroppedBeforeASessionAndSharedAsJsonInIt() {
        val core = CoreModule.instance!!
        val session = Session(7, "session-key")
        val factory = ActionEventFactory(core.deviceInfo, SessionComponent(session), core.configuration)
        val pipeline = AnalyticsPipeline(TrackingStateManager())
        val shared = CopyOnWriteArrayList<JSONObject>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { pipeline.sharedFlow.collect { shared.add(it) } }

        pipeline.submit(factory.createBuilder(4, "Shop>Buy"))
        assertFalse(Screens.waitFor(2) { shared.isNotEmpty() })

        pipeline.session = session
        pipeline.submit(factory.createBuilder(6, "Shop>Buy"))
        // a code the factory does not know becomes an unknown event (-1); an empty path leaves the default one
        pipeline.submit(factory.createBuilder(3, ""))
        assertTrue(Screens.waitFor { shared.size == 2 })
        val (click, unknown) = shared
        assertEquals(6, click.getInt("type"))
        assertEquals("Shop>Buy", click.getString("path"))
        assertEquals("", click.getJSONObject("payload").getString("text"))
        assertEquals(7, click.getInt("sessionId"))
        assertEquals("4.44.0", click.getJSONObject("version").getString("sv"))
        assertEquals(-1, unknown.getInt("type"))
        assertEquals("", unknown.getString("path"))
        assertEquals(shared.map { it.getString("id") }, session.eventProcessor.events.map { it.uuid })
        collector.cancel()
        pipeline.scope.cancel()
    }
}
