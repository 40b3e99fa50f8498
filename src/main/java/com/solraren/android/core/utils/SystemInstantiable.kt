package com.solraren.android.core.utils

/**
 * The system clock, as an instance that callers hold (GestureTracker reads the time through it).
 */
internal class SystemInstantiable {
    val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
