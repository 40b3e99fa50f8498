/*
 * Function0 object that starts a TrackProtos message builder and stamps it with an id.
 */
package io.heap.core.api

import io.heap.core.common.proto.TrackProtos
import io.heap.core.common.util.IdGenerator

internal class TrackComponentTransitionLambda3: Function0<Any?> {
    public override fun invoke(): Any? {
        val builder = TrackProtos.Message.newBuilder()
        // Each invocation calls IdGenerator.generate once for this builder.
        builder.setId(IdGenerator.generate())
        throw NullPointerException()
    }
}
