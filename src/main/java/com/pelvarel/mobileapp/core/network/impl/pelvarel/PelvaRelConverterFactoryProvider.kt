/*
 * Hands the graph's unqualified Converter.Factory to the PelvaRel client unchanged, so it uses the
 * same converter binding as other unqualified users.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

import com.pelvarel.mobileapp.core.network.ConverterFactoryProvider
import javax.inject.Inject
import retrofit2.Converter

internal class PelvaRelConverterFactoryProvider @Inject constructor(
    override val converterFactory: Converter.Factory,
) : ConverterFactoryProvider
