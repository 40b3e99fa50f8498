/*
 * Contract for building the custom-variables context event sent to Monetate.
 */
package com.pelvarel.mobileapp.core.data.monetate.repository

import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents

interface MonetateCustomVariablesFactory {
    fun createCustomVariablesEvent(): ContextEvents.CustomVariablesEvent
}
