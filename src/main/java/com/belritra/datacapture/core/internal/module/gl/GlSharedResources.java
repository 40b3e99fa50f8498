/*
 * Holds process-wide GL state in two static fields: a Kotlin lazy value that
 * CreatePipelineFunction builds on first access, and a shared DisposableResource.
 */
package com.belritra.datacapture.core.internal.module.gl;

import com.belritra.datacapture.core.internal.sdk.data.DisposableResource;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class GlSharedResources {

    public static final Lazy lazyDefault;

    public static final DisposableResource disposable;

    static {
        lazyDefault = LazyKt.lazy(CreatePipelineFunction.instance);
        disposable = new DisposableResource<>();
    }
}
