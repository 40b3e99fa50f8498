/*
 * Concrete store whose reset logs at debug level, then cancels the processor's coroutine scope and
 * closes its channel.
 */
package com.pelvarel.mobileapp.core.statemanager.store

import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import com.pelvarel.mobileapp.core.statemanager.reducer.SingleChannelProcessor
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolderImpl
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.core.statemanager.state.StateHolderImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class StateStoreImpl<S : AppState, SIDE_EFFECTS : SideEffect> constructor(
   stateHolder: StateHolderImpl<S>,
   processor: SingleChannelProcessor<S, SIDE_EFFECTS>,
   logger: Logger,
   sideEffectHolder: SideEffectHolderImpl<SIDE_EFFECTS>
) : StateStore<S, SIDE_EFFECTS>(stateHolder, processor, sideEffectHolder) {

   override fun reset() {
      // Once the scope is cancelled it is no longer active, so a second reset call does nothing.
      if (processor.scope.isActive) {
         processor.logger
            .log(
               "Clearing StateProcessor ${processor}",
               Logger.Level.DEBUG
            )
         // This cancels the scope's job along with every coroutine launched in that scope.
         processor.scope.cancel()
         processor.channel.close()
      }
   }

}
