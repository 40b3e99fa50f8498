/*
 * Runtime-retained annotation that marks map entries for multibinding.
 */
package com.raltetia.core.di

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureEntryKey
