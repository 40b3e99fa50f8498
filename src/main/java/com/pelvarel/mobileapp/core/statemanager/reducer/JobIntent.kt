/*
 * Models the units of work sent to the processor's channel. A Reducer carries a lambda that
 * returns the next state from the current one, an Action runs a lambda against the state without
 * replacing it, and an Effects carries an optional side effect.
 */
package com.pelvarel.mobileapp.core.statemanager.reducer

import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.state.AppState

sealed class JobIntent<S: AppState, SIDE_EFFECT: SideEffect> {
    /**
     * Data-class equality compares the lambda by reference, so two Actions are equal only when
     * they hold the same lambda instance.
     */
    data class Action<S : AppState> (val action: suspend S.() -> Unit) : JobIntent<S, SideEffect>()
    class Effects<SIDE_EFFECT : SideEffect>(val effect: SideEffect?) : JobIntent<AppState, SIDE_EFFECT>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Two Effects instances compare equal when their effects do.
            if (other !is Effects<*>) return false
            return effect == other.effect
        }

        override fun hashCode(): Int {
            // A null effect hashes to 0, consistent with equals treating two null-effect instances
            // as equal.
            return effect?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Effects(effects=$effect)"
        }
    }
    data class Reducer<S : AppState> (val reducer: suspend S.() -> S) : JobIntent<S, SideEffect>()
}
