package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsInjectedAndPointedAtTheShopServer() {
        val app = RuntimeEnvironment.getApplication() as PelvaRelApplication
        assertTrue(app.isInjected)
        // not production: the app talks to the QA host, which the shop.baseUrl setting points at the stubs server
        assertEquals(System.getProperty("shop.baseUrl"), app.baseUrl)
    }

    @Test
    fun processStartSchedulesTheImageCacheCleanupEvery48Hours() {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("IMAGE_CACHE_CLEANUP").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(48 * 60 * 60 * 1000L, work.periodicityInfo?.repeatIntervalMillis)
        assertTrue(ImageCacheCleanupWorker::class.java.name in work.tags)
        // the system's job for it fires (Robolectric runs no jobs; its app has no process name, so WorkManager's in-process
        // scheduler stands aside): the worker is built by the app's HiltWorkerFactory, succeeds and is next due 48 hours on
        thread { (WorkManager.getInstance(app) as WorkManagerImpl).processor.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation))) }.join()
        assertTrue(Screens.waitFor(30) {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("IMAGE_CACHE_CLEANUP").get().single().let {
                it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 47 * 60 * 60 * 1000L
            }
        })
    }
}
