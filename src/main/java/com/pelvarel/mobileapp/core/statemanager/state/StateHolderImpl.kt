package com.pelvarel.mobileapp.core.statemanager.state

import com.pelvarel.mobileapp.core.statemanager.logger.AndroidLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * StateHolder - Wraps our stateFlow
 */

class StateHolderImpl<S : AppState> constructor(
   state: S,
   logger: AndroidLogger
) : StateHolder<S> {

   /**
    * Seeded with the constructor state, so the flow always has a value to read.
    */
   private val mutableStateFlow = MutableStateFlow<S>(state)

   /**
    * Exposed as read-only StateFlow so only this class can set new values.
    */
   override val stateFlow: StateFlow<S>
      get() = mutableStateFlow
}
