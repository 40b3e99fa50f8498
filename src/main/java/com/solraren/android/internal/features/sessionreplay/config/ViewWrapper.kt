package com.solraren.android.internal.features.sessionreplay.config

/**
 * A view as MaskingViewRegistry keys its mask states (weakly); nothing reads a member of it.
 */
internal class ViewWrapper
