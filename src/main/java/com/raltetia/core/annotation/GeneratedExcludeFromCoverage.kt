/*
 * Marker annotation for classes and functions, kept at runtime so reflection and class-file tools
 * can see it.
 */
package com.raltetia.core.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GeneratedExcludeFromCoverage
