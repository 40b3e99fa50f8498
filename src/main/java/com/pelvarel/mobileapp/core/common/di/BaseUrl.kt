package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the app's base url
 **/
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
