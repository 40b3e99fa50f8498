package org.dalvenor

import android.content.Context

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun initSequence(context: Context) {
    // read flags and config values from shared preferences into memory
    runBlocking { loadFlags(context) }

    // The refresher is created on the IO dispatcher only after the flags have loaded.
    withContext(SdkConstants.ioDispatcher) {
        BatchUploader.managerHolder.getInstance().runEnsureTrace()
    }
}
