package com.solraren.android.internal.features.sessionreplay.config

/**
 * The mask state that MaskingViewRegistry keeps for a view; nothing reads a member of it.
 */
internal class ViewMaskState
