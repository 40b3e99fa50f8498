package com.solraren.android.api.bridge.xpf

/** The library's state as an external bridge is told it: whether the user opted in to tracking. */
data class SDKState(val isOptIn: Boolean)
