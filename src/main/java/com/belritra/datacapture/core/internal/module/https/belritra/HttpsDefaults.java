/*
 * Holds one Kotlin lazy value that HttpsDefaultsFactory builds on first access.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HttpsDefaults {

    public static final Lazy defaults$delegate = LazyKt.lazy(HttpsDefaultsFactory.INSTANCE);
}
