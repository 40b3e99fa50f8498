/*
 * Map key placed on functions that names the ViewModel class a factory binding serves.
 */
package com.raltetia.core.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelAssistedFactoryKey(val value: KClass<out ViewModel>)
