package org.dalvenor

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class ProbeScope(context: Context) : DomainDataHolder() {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    init {
        // Blocks the constructing thread until DomainDataLoader finishes, so data is loaded before
        // the constructor returns.
        runBlocking {
            DomainDataLoader(this@ProbeScope, context).invoke()
        }
    }

    companion object {
        const val VERSION = 0
    }
}
