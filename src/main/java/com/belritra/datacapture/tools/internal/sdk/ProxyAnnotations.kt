package com.belritra.datacapture.tools.internal.sdk

/** Marks an interface whose calls an adapter forwards to a native object. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ProxyAdapter

/** Marks a listener interface whose native callbacks an adapter forwards to it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ProxyReversedAdapter
