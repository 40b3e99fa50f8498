package org.dalvenor

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Each get and set is a single atomic read or write. Nothing here does a compare-and-set.
 */
class AtomicPropertyDelegate : ReadWriteProperty<Any?, Any?> {
     val value = AtomicReference<Any?>(null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        this.value.set(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return this.value.get()
    }
}
