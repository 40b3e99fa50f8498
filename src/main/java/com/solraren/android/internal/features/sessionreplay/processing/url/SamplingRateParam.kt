/*
 * Maps the session replay sampling mode to the "rt" URL query parameter, sending "5" for MEDIUM
 * and "7" for LOW.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.internal.features.sessionreplay.preferences.samplingmode.SamplingMode

internal class SamplingRateParam(private val samplingMode: SamplingMode) : UrlParamProvider {
    override fun toUrlParam(): Pair<String, String> =
        "rt" to when (samplingMode) {
            SamplingMode.MEDIUM -> "5"
            SamplingMode.LOW -> "7"
        }
}
