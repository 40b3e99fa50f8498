/*
 * Runtime-retained qualifier that separates the ExecuteLifecycle binding from others of the same
 * type.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ExecuteLifecycle
