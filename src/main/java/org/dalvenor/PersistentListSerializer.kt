/*
 * Wraps the standard RemoteLog list serializer so a PersistentList is written exactly as an
 * ordinary list and read back by converting the decoded list.
 */
package org.dalvenor

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Same wire format as a plain list of RemoteLog; only the
 * in-memory type differs.
 */
internal class PersistentListSerializer : KSerializer<PersistentList<RemoteLog>> {
    /**
     * The descriptor is the wrapped serializer's own, so formats see an ordinary list.
     */
    private val listSerializer = ListSerializer(RemoteLog.serializer())
    override val descriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: PersistentList<RemoteLog>) =
        listSerializer.serialize(encoder, value)

    /**
     * Decoding builds a standard list first, then copies it into a persistent one.
     */
    override fun deserialize(decoder: Decoder): PersistentList<RemoteLog> =
        listSerializer.deserialize(decoder).toPersistentList()
}
