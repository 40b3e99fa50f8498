/*
 * Serializes state work through one unbounded channel: a coroutine launched in scope at
 * construction takes each JobIntent in arrival order and acts on it by kind. Reducers run inline,
 * so each one sees the state the previous one wrote to the state flow. Actions run in their own
 * coroutines and can overlap later intents. Effects are wrapped in Consumable, published on the
 * effect flow and logged.
 */
package com.pelvarel.mobileapp.core.statemanager.reducer

import com.pelvarel.mobileapp.core.statemanager.extensions.Consumable
import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolderImpl
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.core.statemanager.state.StateHolderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

@DelicateCoroutinesApi
class SingleChannelProcessor<S: AppState, SIDE_EFFECT: SideEffect>(
    private val stateHolder: StateHolderImpl<S>,
    private val sideEffectHolder: SideEffectHolderImpl<SIDE_EFFECT>,
    val logger: Logger,
    val scope: CoroutineScope
): StateProcessor<S, SIDE_EFFECT> {

    /**
     * With UNLIMITED capacity a send never suspends; intents wait here until the loop takes them
     * one by one.
     */
    val channel = Channel<JobIntent<S, SideEffect>>(Channel.UNLIMITED)
  
    init {
        // Processes queued intents one at a time while the scope is active
        scope.launch {
            while (isActive) {
                // A select with only an onReceive clause acts as a receive, suspending while the
                // channel is empty.
                select<Unit> {
                    channel.onReceive { inquiry ->
                        when (inquiry) {
                            is JobIntent.Reducer -> {
                            // 1. Invoke reducer
                            val resultFromReducer = inquiry.reducer(stateHolder.state)
                            // 2. Emit changes to the state
                                stateHolder.stateFlow.value = resultFromReducer
                            }
                            is JobIntent.Action -> {
                                // Launched in scope rather than run inline so a slow action does
                                // not hold up later intents; state is read when that coroutine
                                // runs.
                                scope.launch {
                                    // Execute action
                                    inquiry.action(stateHolder.state)
                                }
                            }
                            is JobIntent.Effects -> {
                                // 1. Execute the side effect
                                @Suppress("UNCHECKED_CAST")
                                val sideEffect = inquiry.effect as SIDE_EFFECT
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
