package com.pelvarel.mobileapp.core.statemanager.side_effects

import com.pelvarel.mobileapp.core.statemanager.logger.AndroidLogger
import kotlinx.coroutines.flow.MutableStateFlow

class SideEffectHolderImpl<SIDE_EFFECT : SideEffect>(private val logger: AndroidLogger) :
   SideEffectHolder<SIDE_EFFECT> {

   /**
    * Starts at null, meaning no effect yet; StateFlow skips a value equal to the current one.
    */
   private val effectFlow = MutableStateFlow<SIDE_EFFECT?>(null)
}
