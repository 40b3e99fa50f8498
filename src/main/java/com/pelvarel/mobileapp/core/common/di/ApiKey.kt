package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the app's api key
 **/
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiKey
