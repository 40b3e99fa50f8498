/*
 * Declares a javax.inject qualifier that tags an injected package name binding, with BINARY
 * retention.
 */
package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
public annotation class PackageName
