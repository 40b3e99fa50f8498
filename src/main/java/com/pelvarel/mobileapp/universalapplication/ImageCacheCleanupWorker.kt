/*
 * Runs as a Hilt-created WorkManager job whose doWork switches to the injected IO dispatcher
 * before touching Coil's caches.
 */
package com.pelvarel.mobileapp.universalapplication

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.Coil
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A worker that clears the app's image caches.
 */
@HiltWorker
class ImageCacheCleanupWorker @AssistedInject constructor(
   @Assisted context: Context,
   @Assisted params: WorkerParameters,
   @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, params) {

   override suspend fun doWork(): Result {
      return kotlinx.coroutines.withContext(ioDispatcher) {
         try {
            // Both caches belong to Coil's app-wide image loader; a null cache is skipped, and the
            // disk cache is cleared after the memory cache.
            Coil.imageLoader(applicationContext).memoryCache?.clear()
            Coil.imageLoader(applicationContext).diskCache?.clear()
            Result.success()
         } catch (e: Exception) {
            FlxLog.errorWithThrowable("ImageCacheCleanupWorker", null, e)
            e.printStackTrace()
            Result.failure()
         }
      }
   }
}
