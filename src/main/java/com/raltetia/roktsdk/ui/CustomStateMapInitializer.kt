/*
 * Creates a new Compose state wrapping an empty mutable map from string keys to integers, and
 * gives a separate map on each invocation.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CustomStateMapInitializer : Function0<MutableState<MutableMap<String, Int>>> {
    override fun invoke(): MutableState<MutableMap<String, Int>> {
        return mutableStateOf(mutableMapOf())
    }
}
