package com.solraren.android.internal.features.sessionreplay.config

/**
 * A view type as MaskingViewRegistry caches whether it is masked; nothing reads a member of it.
 */
internal class ViewNode
