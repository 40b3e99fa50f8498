/*
 * Abstract Manager specialisation that fixes the side-effect type to the base SideEffect and adds
 * no members of its own.
 */
package com.pelvarel.mobileapp.core.statemanager.managers

import com.pelvarel.mobileapp.core.statemanager.scopes.StateManagerCoroutineScope
import com.pelvarel.mobileapp.core.statemanager.scopes.StateManagerCoroutineScopeImpl
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import kotlinx.coroutines.Dispatchers

/**
 * The internal constructor limits subclassing to this module; omitting coroutineScope builds one
 * on Dispatchers.Default.
 */
abstract class StateEventManager<S : AppState> internal constructor(
    initialState: S,
    coroutineScope: StateManagerCoroutineScope = StateManagerCoroutineScopeImpl(Dispatchers.Default),
) : Manager<S, SideEffect>(initialState) {

}
