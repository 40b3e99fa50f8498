/*
 * Marks a semantics node as a heading, so accessibility services can treat it as a section title
 * when moving through the screen.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
