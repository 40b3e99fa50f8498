/*
 * Defines the semantics property key holding a node's Boolean masked flag.
 */
package com.solraren.android.compose.sessionreplay.masking

import androidx.compose.ui.semantics.SemanticsPropertyKey

object ComposeMasking {
    val maskedKey = SemanticsPropertyKey<Boolean>("SrMasked")
}
