/*
 * Binary-retained qualifier that can be used only on functions, parameters and types.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Qualifier
annotation class ExecuteId
