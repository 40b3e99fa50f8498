/*
 * Supplies a fresh Compose boolean state that starts false, and gives a separate holder on each
 * invocation.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DidSendFirstPositiveEventInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
