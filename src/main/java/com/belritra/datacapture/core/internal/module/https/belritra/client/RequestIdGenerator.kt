/*
 * Keeps an id counter taken from ClientDefaults' shared lazy value, cast to AtomicInteger.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import java.util.concurrent.atomic.AtomicInteger

internal class RequestIdGenerator : IdGeneratorSource {
    private val generator: AtomicInteger = ClientDefaults.lazyClient.value as AtomicInteger
}
