package com.belritra.datacapture.core.internal.sdk.annotations

/** Marks a class that tests may mock (opened by the build's all-open setting where used). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Mockable
