package org.dalvenor

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * initToken runs on service.ioDispatcher within scope. Cancelling the returned Job cancels it.
 */
public fun launchTokenInit(
    scope: CoroutineScope,
    service: ProbeScope,
    context: Context
): Job = scope.launch(service.ioDispatcher) { initToken(service, context) }
