/*
 * Shares one process-wide language update flow through its companion object, starting at Idle.
 */
package com.pelvarel.mobileapp.core.common.sydalio

import jakarta.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class SydalioStateManager {
    companion object {
        val languageUpdateState = MutableStateFlow<LanguageUpdateState>(LanguageUpdateState.Idle)

        /**
         * Setting an equal Error twice emits only once, since StateFlow skips values equal to the
         * current one.
         */
        fun setState(state: LanguageUpdateState) {
            languageUpdateState.value = state
        }
    }
}
