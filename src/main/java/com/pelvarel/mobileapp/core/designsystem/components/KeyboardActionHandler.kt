/*
 * Handles a keyboard action by calling onDone and clearing focus through onFocusChange(false),
 * with caseIndex choosing the pattern; the two-argument constructor picks case 3, which does both.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    private val onDone: (() -> Unit)?,
    private val onFocusChange: (Boolean) -> Unit,
    private val caseIndex: Int
        ) : Function1<KeyboardActionScope, Unit> {

    constructor(onDone: (() -> Unit)?, onFocusChange: (Boolean) -> Unit) : this(onDone, onFocusChange, 3)

    override fun invoke(scope: KeyboardActionScope) {
        when (caseIndex) {
            3 -> {
                onFocusChange(false)
                onDone?.invoke()
            }
            else -> {
                // Focus is cleared only when onDone is null, because a non-null onDone returns
                // Unit and the elvis operator then skips its right side.
                onDone?.invoke() ?: onFocusChange(false)
            }
        }
    }
}
