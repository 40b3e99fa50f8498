/*
 * Declares a suspending scope extension that reads whether the scope's job is active.
 */
package com.pelvarel.mobileapp.core.statemanager.reducer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.drain() {
    this.coroutineContext.isActive
}
