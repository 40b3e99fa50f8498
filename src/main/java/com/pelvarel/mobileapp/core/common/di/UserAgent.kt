package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the app's user agent
 **/
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserAgent
