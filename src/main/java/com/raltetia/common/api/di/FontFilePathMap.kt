/*
 * Runtime-retained javax.inject qualifier that tells apart bindings tagged with it.
 */
package com.raltetia.common.api.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FontFilePathMap
