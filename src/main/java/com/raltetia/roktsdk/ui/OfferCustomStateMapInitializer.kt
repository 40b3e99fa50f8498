package com.raltetia.roktsdk.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial, empty state slot for per-offer custom state maps.
 */
object OfferCustomStateMapInitializer : () -> MutableState<Map<String, Map<String, Int>>> {
    /**
     * Each call returns a new state holding its own empty map, so slots are never shared.
     */
    override fun invoke(): MutableState<Map<String, Map<String, Int>>> =
        mutableStateOf(mutableMapOf<String, Map<String, Int>>())
}
