/*
 * Semantics block that stores the masked flag given at construction under ComposeMasking.maskedKey
 * on whatever receiver it is applied to.
 */
package com.solraren.android.compose.sessionreplay.masking

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MaskedSemanticsBlock(
  private val masked: Boolean,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver[ComposeMasking.maskedKey] = masked
  }
}
