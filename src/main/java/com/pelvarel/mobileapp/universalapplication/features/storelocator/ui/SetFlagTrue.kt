/*
 * Zero-argument callback that sets a shared Boolean Compose state to true each time it is invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState

private class SetFlagTrue(
    private val flag: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
