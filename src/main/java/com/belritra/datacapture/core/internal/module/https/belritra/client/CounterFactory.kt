/*
 * Produces a new AtomicInteger starting at zero on every invocation.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import java.util.concurrent.atomic.AtomicInteger

internal object CounterFactory : () -> AtomicInteger {
    override fun invoke(): AtomicInteger = AtomicInteger(0)
}
