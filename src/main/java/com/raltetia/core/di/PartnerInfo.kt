/*
 * Binary-retained qualifier that separates the PartnerInfo binding from others of the same type.
 */
package com.raltetia.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PartnerInfo
