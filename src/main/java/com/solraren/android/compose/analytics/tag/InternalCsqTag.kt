package com.solraren.android.compose.analytics.tag

import androidx.compose.runtime.DynamicProvidableCompositionLocal

/**
 * Local composition variable providing the [CsqTag] object of composition hierarchy.
 * Default value is null.
 */
internal val LocalCsqTag = DynamicProvidableCompositionLocal<CsqTag?> { null }
