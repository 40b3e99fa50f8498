/*
 * Lists what the application-wide graph exposes to per-execute graphs: the string-keyed listeners,
 * the device configuration and the shared application state repository.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.CommonProvider
import com.raltetia.data.api.DataProvider
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.di.RoktEventListenerMap

interface AppProvider : DataProvider, CommonProvider {
    /**
     * This qualifier must match the one on ApplicationComponent.Factory's map parameter for Dagger
     * to resolve the binding.
     */
    @get:RoktEventListenerMap
    val roktEventListenerMap: Map<String, RoktEventListener>

    val deviceConfigurationProvider: DeviceConfigurationProvider

    val applicationStateRepository: ApplicationStateRepository
}
