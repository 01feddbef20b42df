/*
 * Adapts the Flow<S> stored in d into a ChannelFlow whose subclasses supply h. When b equals
 * Channel.OPTIONAL_CHANNEL, collection through b first tries to run h without a channel. Otherwise
 * it defers to ChannelFlow, where e gives h a SendingCollector over the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.b
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.b

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {


    abstract suspend fun h(collector: FlowCollector<T>)

    override suspend fun b(collector: FlowCollector<T>) {
        if (b == Channel.OPTIONAL_CHANNEL) {
            // The collector's current context is combined with the operator's context a. The two
            // shortcuts below compare the result against the current context.
            val collectContext = currentCoroutineContext().let { currentContext ->
                currentContext.b(a)
            }

            // Resulting context is unchanged: collect directly without a channel
            if (collectContext == currentCoroutineContext()) {
                return h(collector)
            }

            // Same dispatcher: collect in the new context without dispatching
            if (collectContext[ContinuationInterceptor] == currentCoroutineContext()[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are used as they are. Any other collector is
                // wrapped in an UndispatchedContextCollector built with the caller's current
                // context.
                val safeCollector = collector.takeIf {
                    it is SendingCollector<*> || it is NopCollector
                } ?: UndispatchedContextCollector(collector, currentCoroutineContext())
                return a(collectContext, safeCollector, b(collectContext)) {
                    h(it)
                }
            }
        }
        return super.b(collector)
    }


    /**
     * SendingCollector passes each value emitted by h to the producer scope's channel through
     * send.
     */
    override suspend fun e(scope: ProducerScope<T>) = h(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"
}
