/*
 * Module-internal javax.inject qualifier for functions, parameters and types, kept in class files
 * but not visible through reflection.
 */
package com.raltetia.common.api.di

import javax.inject.Qualifier

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class PluginId
