package com.pelvarel.mobileapp.core.network.impl.pelvarel

import javax.inject.Qualifier

/**
 * Qualifier used to identify PelvaRel-specific dependencies
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PelvaRel
