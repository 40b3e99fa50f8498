package org.dalvenor

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ProbeScope(context: Context) : DomainDataHolder() {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    init {
        // Blocks the constructing thread until initToken finishes, so data is loaded before
        // the constructor returns.
        runBlocking {
            initToken(this@ProbeScope, context)
        }
    }

    companion object {
        const val VERSION = 0
    }
}
