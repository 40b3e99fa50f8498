/*
 * Holds a MaskingViewRegistry reference as a read-only property and has no other behaviour.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking

import com.solraren.android.internal.features.sessionreplay.config.MaskingViewRegistry

internal class MaskingStateHolder(val sessionReplayMaskingStateManager: MaskingViewRegistry)
