package com.solraren.android.internal.features.sessionreplay.processing.masking

/**
 * How the session replay forces masking over the rules; NONE leaves the decision to the rules.
 */
internal enum class MaskingMode {
    NONE,
}
