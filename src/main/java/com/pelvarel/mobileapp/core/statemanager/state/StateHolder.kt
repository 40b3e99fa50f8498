/*
 * Exposes a state flow, with state reading its current value.
 */
package com.pelvarel.mobileapp.core.statemanager.state

import kotlinx.coroutines.flow.StateFlow

interface StateHolder<S : AppState> {
   val stateFlow: StateFlow<S>

   val state: S
      get() = stateFlow.value
}
