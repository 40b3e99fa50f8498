/*
 * Open, non-abstract Manager with SideEffect as its effect type. Because its constructor is
 * internal, instances and subclasses can be created only inside this module.
 */
package com.pelvarel.mobileapp.core.statemanager.managers

import com.pelvarel.mobileapp.core.statemanager.scopes.StateManagerCoroutineScope
import com.pelvarel.mobileapp.core.statemanager.scopes.StateManagerCoroutineScopeImpl
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import kotlinx.coroutines.Dispatchers

open class StateManager<T : AppState> internal constructor(
        initialState: T,
        coroutineScope: StateManagerCoroutineScope = StateManagerCoroutineScopeImpl(Dispatchers.Default),
) : Manager<T, SideEffect>(initialState) {

    fun onEvent(state: T) { }
}
