/*
 * Exposes a Retrofit converter factory, which implementers may leave null.
 */
package com.pelvarel.mobileapp.core.network

import retrofit2.Converter

internal interface ConverterFactoryProvider {
    val converterFactory: Converter.Factory?
}
