/*
 * Marker interface; its empty companion object allows companion extension functions.
 */
package com.belritra.datacapture.core.internal.sdk.battery

interface BatterySavingHandler {
    companion object
}
