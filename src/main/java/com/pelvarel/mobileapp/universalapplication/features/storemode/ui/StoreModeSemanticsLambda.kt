/*
 * Applies SemanticsPropertiesKt calls to a SemanticsPropertyReceiver, with the captured
 * contentDescription passed to l in each branch (kind 3 does this only when it is non-null).
 * Depending on kind, the branch adds calls to s, v, o, h or i.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import lambdas.SemanticsActionLambda

/**
 * `Modifier.semantics {}` / `clearAndSetSemantics {}` blocks that capture one [contentDescription].
 * Single class with an `int kind` discriminator; dispatch via `when (kind)`.
 */
class StoreModeSemanticsLambda(
    val contentDescription: String?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // The cast runs once, before the when, so a non-receiver argument fails the same way for
        // every kind.
        val semantics = o as SemanticsPropertyReceiver
        when (kind) {
            0 -> SemanticsPropertiesKt.l(semantics, contentDescription)
            1 -> SemanticsPropertiesKt.l(semantics, contentDescription)
            2 -> {
                SemanticsPropertiesKt.l(semantics, contentDescription)
                SemanticsPropertiesKt.s(semantics, 0)
                SemanticsPropertiesKt.v(semantics, "description_text")
            }
            // Only this branch checks for null. With a null contentDescription it applies nothing,
            // while the other branches pass null straight to l.
            3 -> if (contentDescription != null) SemanticsPropertiesKt.l(semantics, contentDescription)
            4 -> {
                SemanticsPropertiesKt.o(semantics, 0)
                SemanticsPropertiesKt.l(semantics, contentDescription)
                SemanticsPropertiesKt.h(semantics)
            }
            5 -> SemanticsPropertiesKt.l(semantics, contentDescription)
            else -> {
                SemanticsPropertiesKt.l(semantics, contentDescription)
                SemanticsPropertiesKt.s(semantics, 0)
                // The else branch covers kind 6 and every other value. A new
                // SemanticsActionLambda(24) is built on each invocation and passed to i, with null
                // as the other argument.
                SemanticsPropertiesKt.i(semantics, null, SemanticsActionLambda(24))
            }
        }
        return Unit
    }
}
