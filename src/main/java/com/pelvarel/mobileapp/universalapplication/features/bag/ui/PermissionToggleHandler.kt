/*
 * When used as a semantics block, sets the node's accessibility content description to the given
 * label. Both branches of the type switch assign the same label.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class PermissionToggleHandler(
    private val label: String,
    private val type: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (type) {
            0 -> { semantics.contentDescription = label }
            else -> semantics.contentDescription = label
        }
    }
}
