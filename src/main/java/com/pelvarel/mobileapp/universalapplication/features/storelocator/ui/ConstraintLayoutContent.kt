/*
 * Composable content whose only action is throwing a NullPointerException, so it never emits any
 * UI.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.Composable

class ConstraintLayoutContent : @Composable
    Function0<Unit> {
    @Composable
    override fun invoke() {
        // Always fails when composed.
        throw NullPointerException()
    }
}
