/*
 * Backs a delegated property with an AtomicReference, so reads and writes from different threads
 * each see one whole stored value.
 */
package org.dalvenor

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AtomicPropertyDelegate<T> : ReadWriteProperty<Any?, T> {
     val value = AtomicReference<T>(null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value.set(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return this.value.get()
    }
}
