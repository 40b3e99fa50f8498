package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the app's language
 **/
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Language
