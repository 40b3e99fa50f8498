/*
 * Implements the web SessionExtender contract, whose extendSession takes an internal properties
 * string and a Date.
 */
package io.heap.core.api

import io.heap.core.web.contract.SessionExtender

import java.util.Date

public class HeapSessionExtender() : SessionExtender {
    public override fun extendSession(propertiesInternal: String, date: Date) {
        Date()
        throw NullPointerException()
    }
}
