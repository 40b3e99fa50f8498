/*
 * Declares a javax.inject qualifier that tags an injected app version binding, with BINARY
 * retention.
 */
package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
public annotation class AppVersion
