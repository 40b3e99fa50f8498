/*
 * Scope annotation: each binding marked with it has one instance per scoped component.
 */
package com.raltetia.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkScoped
