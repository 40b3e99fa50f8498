/*
 * Semantics block that forwards its receiver and the measurer to the library function a and does
 * nothing else.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class ToolingSemanticsLambda(private val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        a(it, measurer)
    }
}
