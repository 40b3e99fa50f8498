/*
 * Declares a runtime-retained javax.inject qualifier that tags an injected site id binding.
 */
package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SiteId
