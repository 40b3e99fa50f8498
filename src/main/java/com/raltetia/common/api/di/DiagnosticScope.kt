/*
 * Runtime-retained javax.inject qualifier that tells apart bindings tagged with it.
 */
package com.raltetia.common.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DiagnosticScope
