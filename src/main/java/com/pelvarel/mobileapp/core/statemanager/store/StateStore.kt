/*
 * Abstract store that bundles a state holder, a single-channel processor and a side-effect holder
 * into one object implementing StateHolder, SideEffectHolder and StateProcessor. Reads of
 * stateFlow and state go straight to the holder's flow, while subclasses decide how reset tears
 * down the processor.
 */
package com.pelvarel.mobileapp.core.statemanager.store

import com.pelvarel.mobileapp.core.statemanager.reducer.SingleChannelProcessor
import com.pelvarel.mobileapp.core.statemanager.reducer.StateProcessor
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolder
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolderImpl
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.core.statemanager.state.StateHolder
import com.pelvarel.mobileapp.core.statemanager.state.StateHolderImpl
import kotlinx.coroutines.flow.StateFlow

abstract class StateStore<S : AppState, SIDE_EFFECT : SideEffect> constructor(
   stateHolder: StateHolderImpl<S>,
   stateProcessor: SingleChannelProcessor<S, SIDE_EFFECT>,
   sideEffectHolder: SideEffectHolderImpl<SIDE_EFFECT>
) : StateHolder<S>,
   SideEffectHolder<SIDE_EFFECT>,
   StateProcessor<S, SIDE_EFFECT> {

   /**
    * Stops the state processor.
    */
   abstract fun reset()

   val stateHolder: StateHolderImpl<S> = stateHolder

   val processor: SingleChannelProcessor<S, SIDE_EFFECT> = stateProcessor

   val sideEffectHolder: SideEffectHolderImpl<SIDE_EFFECT> = sideEffectHolder

   /**
    * Returns the holder's MutableStateFlow typed as a read-only StateFlow, so the state getter
    * from StateHolder reads the holder's current value.
    */
   override val stateFlow: StateFlow<S>
      get() = stateHolder.stateFlow
}
