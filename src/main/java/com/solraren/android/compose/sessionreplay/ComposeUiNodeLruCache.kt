/*
 * LRU cache of converters keyed by a composition's hashCode.
 */
package com.solraren.android.compose.sessionreplay

import android.util.LruCache

internal class ComposeUiNodeLruCache(maxSize: Int) :
    LruCache<Long, ComposeUiNodeToBitmapConverter>(maxSize)
