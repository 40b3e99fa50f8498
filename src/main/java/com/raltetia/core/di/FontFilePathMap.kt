/*
 * Qualifier that separates the font path map from other String maps.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FontFilePathMap
