package com.solraren.android.core.system

/**
 * The device's network connection as an event records it; CONNECTIVITY_ERROR when it could not be read.
 */
internal enum class ConnectionType {
    WIFI,
    CONNECTIVITY_ERROR,
}
