package com.solraren.android.compose.analytics.gestures

import androidx.compose.runtime.compositionLocalOf

/**
 * A `CompositionLocal` that identifies composables that are not recognized by the SDK gesture recognition.
 */
internal val LocalCsqIgnore = compositionLocalOf<Boolean> { false }
