/*
 * Hands the graph's unqualified Converter.Factory to the Monetate client unchanged, so it uses
 * whatever converter the rest of the graph binds.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.network.ConverterFactoryProvider
import javax.inject.Inject
import retrofit2.Converter

internal class MonetateConverterFactoryProvider @Inject constructor(
    override val converterFactory: Converter.Factory,
) : ConverterFactoryProvider
