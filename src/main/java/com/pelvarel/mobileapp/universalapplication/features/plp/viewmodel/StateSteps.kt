package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * One state step of the product list: takes the current state and returns the next one, so an
 * instance can be passed straight to setState.
 */
internal interface Update<S> : suspend (S) -> S

/**
 * Sends values into a channel flow's producer scope (see callbackFlow / channelFlow).
 */
internal interface Producer<T> : suspend (ProducerScope<T>) -> Unit

/**
 * A step that only has effects and returns nothing.
 */
internal interface Action : suspend () -> Unit

/**
 * A step with effects that runs in the caller's coroutine scope.
 */
internal interface AsyncAction : suspend (CoroutineScope) -> Unit
