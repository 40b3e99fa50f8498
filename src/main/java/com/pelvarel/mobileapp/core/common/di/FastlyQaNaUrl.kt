/*
 * Declares a runtime-retained javax.inject qualifier named FastlyQaNaUrl for tagging an injected
 * binding.
 */
package com.pelvarel.mobileapp.core.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FastlyQaNaUrl
