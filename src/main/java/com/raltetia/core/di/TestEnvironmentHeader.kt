/*
 * Runtime-retained qualifier that separates the TestEnvironmentHeader binding from others of the
 * same type.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TestEnvironmentHeader
