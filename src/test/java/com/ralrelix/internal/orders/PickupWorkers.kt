package com.ralrelix.internal.orders

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.ralrelix.android.OnTheWayService
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue

/** Runs pickup work as the app's WorkManager runs it, and hears what the pickup SDK tells its listeners. */
internal object PickupWorkers {
    /** What the workers emitted: the pickup's uuid (or null) and the error (null for an updated pickup). */
    val emitted = CopyOnWriteArrayList<Pair<String?, String?>>()

    /** Registers a listener with the SDK's pickup manager, as the SDK's public side does (the first worker makes it otherwise). */
    fun listen(app: Context) {
        com.ralrelix.sdk.j1.a_2.a(app)
        val components = com.ralrelix.sdk.h.b.s().v()
        synchronized(components) {
            if (components.g == null) components.g = com.ralrelix.sdk.z.a_2(components.a, components)
        }
        components.g.c.add(OnTheWayService.Listener { pickup, error -> emitted.add(pickup?.pickupUuid to error) })
    }

    /** Enqueues the request on the app's WorkManager, fires its job as the system would (Robolectric runs no jobs) and waits for its end. */
    fun run(app: Context, request: WorkRequest): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request).result.get()
        thread { (workManager as WorkManagerImpl).processor.startWork(StartStopToken(WorkGenerationalId(request.id.toString(), 0))) }.join()
        assertTrue(Screens.waitFor(30) { workManager.getWorkInfoById(request.id).get()!!.state.isFinished })
        return workManager.getWorkInfoById(request.id).get()!!
    }

    val pickups get() = com.ralrelix.sdk.h.b.s().v().e()
    val places get() = com.ralrelix.sdk.h.b.s().v().d()

    /** The pickup as the pickup server holds it (its status and body). */
    fun serverPickup(uuid: String): Pair<Int, String> {
        val connection = URL(System.getProperty("shop.baseUrl") + "ralrelix/v1/pickups/" + uuid).openConnection() as HttpURLConnection
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return code to body
    }
}
