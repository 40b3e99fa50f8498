package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.EmptyCoroutineContext

import com.pelvarel.mobileapp.core.statemanager.managers.Manager
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Composed modifier that invokes [onClick] when the element is clicked.
 */
fun Modifier.clickableModifier(
    onClick: () -> Unit
) = composed {
    // The clickable is built inside composed, so each element using this modifier gets its own
    // interaction state.
    clickable { onClick.invoke() }
}


/**
 * Collects the state of the [Manager] in a lifecycle-aware manner; by default the lifecycle of
 * the current LocalLifecycleOwner.
 */
@Composable
fun <S : AppState> Manager<S, *>.collectAppStateWithLifecycle(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle
): State<S> {
    // Collection runs only while the given lifecycle is at least STARTED. Below that the last
    // value stays in the State.
    return stateEmitter.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        lifecycle = lifecycle,
        context = EmptyCoroutineContext
    )
}

/**
 * The state of [manager], collected while [lifecycle] is at least STARTED.
 */
@Composable
fun <S : AppState> rememberAppState(manager: Manager<S, *>, lifecycle: Lifecycle): State<S> =
    manager.collectAppStateWithLifecycle(lifecycle)

@Composable
fun <S : AppState> Manager<S, *>.observeAppState(composableContent: @Composable (S) -> Unit) {
    // Uses the library defaults: the current LocalLifecycleOwner and STARTED as the minimum active
    // state.
    val state = stateEmitter.collectAsStateWithLifecycle()
    composableContent.invoke(state.value)
}

@Composable
fun <S : AppState> Manager<S, *>.observeAppStateWithLifecycle(composableContent: @Composable (S) -> Unit) {
    val state = stateEmitter.collectAsStateWithLifecycle(LocalLifecycleOwner.current)
    composableContent.invoke(state.value)
}

@Composable
fun <S : AppState> Manager<S, *>.currentAppState(): S {
    // Unlike the lifecycle variants, this keeps collecting while in composition, even when the
    // lifecycle is stopped.
    val state = stateEmitter.collectAsState()
    return state.value
}
