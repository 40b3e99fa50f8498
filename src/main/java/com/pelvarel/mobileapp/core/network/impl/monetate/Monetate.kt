package com.pelvarel.mobileapp.core.network.impl.monetate

import javax.inject.Qualifier

/**
 * Qualifier used to identify Monetate-specific dependencies
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Monetate
