/*
 * Shared zero-argument factory that always returns null, the masking local's default.
 */
package com.solraren.android.compose.sessionreplay.masking

class DefaultMaskProvider : Function0<Boolean?> {
  override fun invoke(): Boolean? = null

  companion object {
    val instance = DefaultMaskProvider()
  }
}
