/*
 * Serves as a ViewModel base that builds one state store per instance from the initial state. The
 * store wires a state holder, a side-effect holder and a single-channel processor that runs on
 * viewModelScope by default. setState and withState never touch state directly. They wrap their
 * lambda as a JobIntent and offer it to the processor's channel, so the processor alone decides
 * when it runs. Readers observe state through the holder's StateFlow and side effects through the
 * effect holder's flow. When the ViewModel is cleared, the store is reset after the base cleanup.
 */
package com.pelvarel.mobileapp.core.statemanager.managers

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.statemanager.extensions.Consumable
import com.pelvarel.mobileapp.core.statemanager.logger.AndroidLogger
import com.pelvarel.mobileapp.core.statemanager.logger.Logger
import com.pelvarel.mobileapp.core.statemanager.reducer.JobIntent
import com.pelvarel.mobileapp.core.statemanager.reducer.SingleChannelProcessor
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffectHolderImpl
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.core.statemanager.state.StateHolderImpl
import com.pelvarel.mobileapp.core.statemanager.store.StateStore
import com.pelvarel.mobileapp.core.statemanager.store.StateStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive

abstract class Manager<S : AppState, SIDE_EFFECT : SideEffect>(val initialState: S) : ViewModel() {
    open val logger: Logger = AndroidLogger("${javaClass.simpleName} StateStore")
    /**
     * Built during construction, so initialState and viewModelScope must already be available; the
     * store gets its own logger instance rather than the logger property.
     */
    open var stateStore: StateStore<S, SIDE_EFFECT> =
            createStateStore(
                    logger = AndroidLogger("${javaClass.simpleName} StateStore")
            )!!

    /**
     * Both flows are read once at construction, so later assignments to stateStore do not redirect
     * them.
     */
    private val state: Flow<S> = stateStore.stateHolder.stateFlow
    val stateEmitter: StateFlow<S> = stateStore.stateHolder.stateFlow

    /**
     * Reads the StateFlow's value synchronously, so it reflects only intents the processor has
     * already applied.
     */
    val currentState: S
        get() = stateEmitter.value

    @CallSuper
    override fun onCleared() {
        logger.log("Clearing ViewModel " + this::class, Logger.Level.VERBOSE)
        super.onCleared()
        stateStore.reset()
    }

    fun onSideEffect(): StateFlow<Consumable<SIDE_EFFECT>?> {
        return stateStore.sideEffectHolder.effectFlow
    }

    /**
     * trySend never suspends; if the channel cannot accept the intent, the failure result is
     * ignored and the reducer is dropped.
     */
    fun setState(action: suspend S.() -> S) {
        val processor = stateStore.processor
        // Intents are only queued while the processor is still running
        if (processor.scope.isActive) {
            val channel = processor.channel
            if (!channel.isClosedForSend) {
                channel.trySend(JobIntent.Reducer(action))
            }
        }
    }

    /**
     * Queued as an Action rather than a Reducer, so the lambda sees the state as receiver but
     * returns no replacement state.
     */
    fun withState(action: suspend S.() -> Unit) {
        val processor = stateStore.processor
        if (processor.scope.isActive) {
            val channel = processor.channel
            if (!channel.isClosedForSend) {
                channel.trySend(JobIntent.Action(action))
            }
        }
    }

    private fun createStateStore(
            logger: Logger,
            scope: CoroutineScope = viewModelScope
    ): StateStore<S, SIDE_EFFECT> {
        val stateHolder = StateHolderImpl(
                initialState = initialState,
                logger = logger
        )
        val sideEffectHolder = SideEffectHolderImpl<SIDE_EFFECT>(logger)
        val processor = SingleChannelProcessor(
                stateHolder = stateHolder,
                sideEffectHolder = sideEffectHolder,
                logger = logger,
                scope = scope
        )
        return StateStoreImpl(
                stateHolder = stateHolder,
                processor = processor,
                logger = logger,
                sideEffectHolder = sideEffectHolder
        )
    }

}
