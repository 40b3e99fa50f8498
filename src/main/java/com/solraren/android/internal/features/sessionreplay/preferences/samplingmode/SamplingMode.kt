package com.solraren.android.internal.features.sessionreplay.preferences.samplingmode

/**
 * How densely the session replay samples; SamplingRateParam sends it as the recording URL's "rt" parameter.
 */
internal enum class SamplingMode {
    MEDIUM, LOW
}
