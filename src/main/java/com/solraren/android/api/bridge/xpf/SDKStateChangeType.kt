package com.solraren.android.api.bridge.xpf

/** What changed in the library's state, as an external bridge is told (START: it is registered). */
enum class SDKStateChangeType {
    START,
}
