package com.pelvarel.mobileapp.core.statemanager.reducer

import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * These intents are carried through the processor channel.
 */
sealed class JobIntent<S: AppState, SIDE_EFFECT: SideEffect> {
    data class Action<S : AppState> (val action: suspend S.() -> Unit) : JobIntent<S, SideEffect>()
    class Effects<SIDE_EFFECT : SideEffect>() : JobIntent<AppState, SIDE_EFFECT>() {
        val effect: com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any two Effects instances compare equal, whatever their effect.
            if (other !is Effects<*>) return false
            return true
        }

        override fun hashCode(): Int {
            return effect?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Effects(effects=$effect)"
        }
    }
    /**
     * A Reducer returns the next state, while an Action returns Unit. Equality compares the
     * lambda, so separately created lambdas are distinct.
     */
    data class Reducer<S : AppState> (val reducer: suspend S.() -> S) : JobIntent<S, SideEffect>()
}
