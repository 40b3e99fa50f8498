/*
 * Binary-retained qualifier: kept in class files but not visible to reflection.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindingData()
