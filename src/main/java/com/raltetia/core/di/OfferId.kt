/*
 * Binary-retained qualifier: present in class files but hidden from runtime reflection.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OfferId
