package com.pelvarel.mobileapp.core.statemanager.state

import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * StateHolder - Wraps our stateFlow
 */

class StateHolderImpl<S : AppState> constructor(
   initialState: S,
   logger: Logger
) : StateHolder<S> {

   /**
    * Seeded with the constructor state, so the flow always has a value to read.
    */
   private val mutableStateFlow = MutableStateFlow<S>(initialState)

   /**
    * Exposed as MutableStateFlow so the processor can emit each reducer's result.
    */
   override val stateFlow: MutableStateFlow<S>
      get() = mutableStateFlow
}
