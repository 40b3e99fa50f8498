/*
 * Base for flow operators that wrap the upstream flow d and can run it without a channel. When no
 * channel is requested, collect takes a direct path: an identical context calls l in place, and
 * the same dispatcher switches context without a dispatch. Otherwise it falls back to
 * ChannelFlow's channel-based collection, where the producer d(scope) feeds l through a
 * SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/*
 * Operator fusion.
 */
internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>, // upstream flow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Only OPTIONAL_CHANNEL allows skipping the channel; any explicit capacity goes through
        // super.collect.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val oldContext = coroutineContext
            val newContext = oldContext.newCoroutineContext(context) // compute resulting context
            if (newContext == oldContext) {
                return l(collector)
            }

            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val currentContext = coroutineContext
                // SendingCollector and NopCollector are passed unwrapped; other collectors are
                // wrapped with the caller's context so their emissions happen back in it.
                val safeCollector = if ((collector is SendingCollector) || (collector is NopCollector))  {
                    collector
                } else {
                    UndispatchedContextCollector(collector, currentContext)
                }
                return withContextUndispatched(newContext, safeCollector, threadContextElements(newContext)) {
                    l(it)
                }
            }
        }

        return super.collect(collector)
    }

    abstract suspend fun l(collector: FlowCollector<T>)

    final override suspend fun d(scope: ProducerScope<T>) {
        l(SendingCollector(scope))
    }

    final override fun toString(): String = "$d -> ${super.toString()}"
}
