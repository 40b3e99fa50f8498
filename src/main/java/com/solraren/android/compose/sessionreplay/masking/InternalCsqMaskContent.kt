/*
 * Declares an internal composable with no parameters and an empty body.
 */
package com.solraren.android.compose.sessionreplay.masking

import androidx.compose.runtime.Composable

@Composable
internal fun InternalCsqMask() {
}
