/*
 * Wraps a side effect together with a consumed flag. Equality and hashCode use only data, so two
 * wrappers of the same effect are equal whatever their flags; toString shows both.
 */
package com.pelvarel.mobileapp.core.statemanager.extensions

import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import java.io.Serializable

class Consumable<T>(val data: SideEffect?, private var isConsumed: Boolean = false) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Consumable<*>) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // When data is null, Kotlin's nullable hashCode gives 0.
        var result = data.hashCode()
        return result
    }

    override fun toString(): String = "Consumable(data=$data, isConsumed=$isConsumed)"
}
