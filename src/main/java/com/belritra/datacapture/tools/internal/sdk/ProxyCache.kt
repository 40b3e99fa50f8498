package com.belritra.datacapture.tools.internal.sdk

import com.google.common.collect.MapMaker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.reflect.KClass

/** Keeps one wrapper per native object, so the same native object always maps to the same wrapper. */
interface ProxyCache {

    operator fun get(type: KClass<*>, key: Any): Any?

    operator fun set(type: KClass<*>, key: Any, value: Any)

    fun getOrPut(type: KClass<*>, key: Any, factory: () -> Any?): Any?
}

/** A [ProxyCache] that holds its native keys weakly: a wrapper lives as long as its native object. */
class GuavaMapMakerProxyCache : ProxyCache {

    private val maps = ConcurrentHashMap<KClass<*>, ConcurrentMap<Any, Any>>()

    private fun mapOf(type: KClass<*>): ConcurrentMap<Any, Any> =
        maps.getOrPut(type) { MapMaker().weakKeys().makeMap() }

    override fun get(type: KClass<*>, key: Any): Any? = mapOf(type)[key]

    override fun set(type: KClass<*>, key: Any, value: Any) {
        mapOf(type)[key] = value
    }

    override fun getOrPut(type: KClass<*>, key: Any, factory: () -> Any?): Any? {
        val map = mapOf(type)
        map[key]?.let { return it }
        val created = factory() ?: return null
        return map.putIfAbsent(key, created) ?: created
    }
}

/** The one cache that all adapters share. */
val globalProxyCache: GuavaMapMakerProxyCache = GuavaMapMakerProxyCache()

val defaultProxyCache: ProxyCache
    get() = globalProxyCache

val proxyCache: GuavaMapMakerProxyCache
    get() = globalProxyCache
