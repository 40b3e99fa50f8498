/*
 * Declares a read-only property delegate with a nested entry key type whose equality is decided by
 * its hash code.
 */
package com.pelvarel.mobileapp.core.common.cache

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only property delegate intended to load its value from a cache.
 */
public class CachedProperty<T> : ReadOnlyProperty<Any?, T> {
    public override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return null as T
    }

    /**
     * Key type for entries of a [CachedProperty].
     */
    public class CacheEntry<T>() {
        /**
         * Two entries are equal when they are the same instance, or when the other has the exact
         * same runtime class and returns the same hashCode; no fields are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CacheEntry<*>

            if (this.hashCode() != other.hashCode()) return false

            return true
        }

        override fun hashCode(): Int {
            TODO("Not yet implemented")
        }

        override fun toString(): String {
            TODO("Not yet implemented")
        }

    }

    public companion object {

    }
}
