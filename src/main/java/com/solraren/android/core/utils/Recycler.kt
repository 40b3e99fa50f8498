package com.solraren.android.core.utils

import java.util.ArrayDeque

/**
 * A small object pool: obtain hands back a recycled instance when one is kept, or a new one from
 * the factory; recycle resets the instance through the factory and keeps it for reuse, up to
 * maxSize instances.
 */
internal class Recycler<T : Any>(private val maxSize: Int = DEFAULT_MAX_SIZE) {

    interface Factory<T> {
        fun recycle(`object`: T)
        fun getInstance(): T
    }

    private val pool = ArrayDeque<T>()
    private var lastFactory: Factory<T>? = null

    fun obtain(factory: Factory<T>): T {
        synchronized(pool) {
            lastFactory = factory
            return pool.pollFirst() ?: factory.getInstance()
        }
    }

    fun recycle(instance: T) {
        synchronized(pool) {
            lastFactory?.recycle(instance)
            if (pool.size < maxSize) pool.addFirst(instance)
        }
    }

    private companion object {
        const val DEFAULT_MAX_SIZE = 16
    }
}
