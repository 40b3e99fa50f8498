/*
 * A generic read-only delegate that can back a val of type T on any owner through by.
 */
package com.pelvarel.mobileapp.core.common.config

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ConfigDelegate<T> : ReadOnlyProperty<Any?, T> {

    public override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return null as T
    }
}
