package com.solraren.android.analytics.internal.features.clientmode.screencapture

/**
 * Maps an object of the client mode's screen capture to a string value (ObjectClassNameMapper: its class name).
 */
interface ValueMapper {
    operator fun invoke(mappable: Mappable): String
}

/** An object that a [ValueMapper] maps. */
interface Mappable
