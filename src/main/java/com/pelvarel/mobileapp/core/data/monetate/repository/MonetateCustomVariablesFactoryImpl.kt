/*
 * Supplies the Monetate custom-variables event, a list of key/value pairs naming the app channel,
 * platform, version and the injected package name.
 */
package com.pelvarel.mobileapp.core.data.monetate.repository

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.PackageName
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import javax.inject.Inject

class MonetateCustomVariablesFactoryImpl @Inject constructor(
    buildConfigValues: BuildConfigValues,
    @PackageName val packageName: String
): MonetateCustomVariablesFactory {
    /**
     * Each call builds a new event with entries in the fixed order channel, type, version,
     * namespace; only namespace comes from an injected value, and the rest are literals.
     */
    override fun createCustomVariablesEvent(): ContextEvents.CustomVariablesEvent =
        ContextEvents.CustomVariablesEvent(listOf(
            ContextEvents.CustomVariable("channel", "app"),
            ContextEvents.CustomVariable("type", "Android"),
            ContextEvents.CustomVariable("version", "9.3.4"),
            ContextEvents.CustomVariable("namespace", packageName)
        ))
}
