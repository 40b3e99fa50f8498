package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Sets a combined content description for accessibility, joining the four given parts with spaces. */
internal class SemanticsSetter(
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        // Replaces any existing description. Empty parts still add their separating spaces, e.g.
        // "a", "", "c", "d" gives "a  c d".
        semantic.contentDescription = "$first $second $third $fourth"
    }
}
