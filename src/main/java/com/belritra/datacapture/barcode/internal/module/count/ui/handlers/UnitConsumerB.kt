/*
 * Takes the Unit value, ignores it, and always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

class UnitConsumerB protected constructor() : (Unit) -> Any {
    override fun invoke(unit: Unit): Any {
        throw NullPointerException()
    }
}
