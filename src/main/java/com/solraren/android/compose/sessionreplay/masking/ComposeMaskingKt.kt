/*
 * Nullable Boolean composition local that reads null unless an ancestor provides a value.
 */
package com.solraren.android.compose.sessionreplay.masking

import androidx.compose.runtime.compositionLocalOf

val maskingLocal = compositionLocalOf<Boolean?>(defaultFactory = DefaultMaskProvider.instance)
