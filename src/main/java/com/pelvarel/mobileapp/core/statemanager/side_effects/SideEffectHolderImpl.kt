/*
 * Holds the latest side effect, wrapped in a Consumable, in a state flow.
 */
package com.pelvarel.mobileapp.core.statemanager.side_effects

import com.pelvarel.mobileapp.core.statemanager.extensions.Consumable
import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow

class SideEffectHolderImpl<SIDE_EFFECT : SideEffect>(val logger: Logger) :
   SideEffectHolder<SIDE_EFFECT> {

   /**
    * Starts as null before any effect is set.
    */
   val effectFlow = MutableStateFlow<Consumable<SIDE_EFFECT>?>(null)
}
