package com.pelvarel.mobileapp.core.common.sydalio

import jakarta.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SydalioStateManager {
    companion object {
        /**
         * Kept in the companion, so every instance shares this one flow, which starts at Idle.
         */
        private val mutableState = MutableStateFlow<LanguageUpdateState>(LanguageUpdateState.Idle)
        /**
         * Callers get a read-only view; only this class can emit new states.
         */
        val state: StateFlow<LanguageUpdateState> = mutableState.asStateFlow()
    }
}
