/*
 * Holds one Kotlin lazy value that CounterFactory builds on first access.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ClientDefaults {

    public static final Lazy lazyClient = LazyKt.lazy(CounterFactory.INSTANCE);
}
