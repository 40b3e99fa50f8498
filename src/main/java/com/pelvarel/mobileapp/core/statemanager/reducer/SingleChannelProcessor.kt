package com.pelvarel.mobileapp.core.statemanager.reducer

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.pelvarel.mobileapp.core.statemanager.extensions.Consumable
import com.pelvarel.mobileapp.core.statemanager.logger.AndroidLogger
import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolderImpl
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.core.statemanager.state.StateHolderImpl
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

@DelicateCoroutinesApi
class SingleChannelProcessor<S: AppState, SIDE_EFFECT: SideEffect>(
    private val stateHolder: StateHolderImpl,
    private val sideEffectHolder: SideEffectHolderImpl,
    private val logger: AndroidLogger,
    private val scope: CloseableCoroutineScope
): StateProcessor<S, SIDE_EFFECT> {

    /**
     * Unlimited capacity lets senders enqueue without suspending; the single loop below takes
     * intents in send order, so each reducer sees the state left by the one before it.
     */
    private val channel = Channel<JobIntent<AppState, SideEffect>>(Channel.UNLIMITED)
  
    init {
        // Processes queued intents one at a time while the scope is active
        scope.launch {
            // Cancelling the scope ends this loop; any intents still waiting in the channel are
            // then never handled.
            while (isActive) {
                // With only one clause, this select waits exactly like a plain receive.
                select<Unit> {
                    channel.onReceive { inquiry ->
                        when (inquiry) {
                            is JobIntent.Reducer -> {
                            // 1. Invoke reducer
                            val resultFromReducer = inquiry.reducer(stateHolder.getState())
                            // 2. Emit changes to the state
                                stateHolder.stateFlow.value = resultFromReducer
                            }
                            is JobIntent.Action -> {
                                // Launched on its own so a suspending action does not hold up the
                                // queue; it reads the state at dispatch time and may overlap later
                                // reducers.
                                scope.launch {
                                    // Execute action
                                    inquiry.action(stateHolder.getState())
                                }
                            }
                            is JobIntent.Effects -> {
                                // 1. Execute the side effect
                                val sideEffect: SideEffect =
                                    TODO()
                                // 2. Emit side effect to listeners
                                sideEffectHolder.effectFlow.value = Consumable(sideEffect)
                                // 3. Log side effect
                                this@SingleChannelProcessor.sideEffectHolder.logger.log("SideEffect: $sideEffect", Logger.Level.DEBUG)
                            }
                        }
                    }
                }
            }
        }
    }
  
}
