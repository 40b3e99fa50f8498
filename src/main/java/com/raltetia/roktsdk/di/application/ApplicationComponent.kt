/*
 * Builds the singleton application graph from the common and data providers and a listener map
 * passed in at creation, and it implements AppProvider, so it can serve as a RoktSdkComponent
 * dependency.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.CommonProvider
import com.raltetia.data.api.DataProvider
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktInternalImplementation
import com.raltetia.roktsdk.di.RoktEventListenerMap
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CommonProvider::class, DataProvider::class])
interface ApplicationComponent : AppProvider {
    /**
     * Fills the injected members of RoktInternalImplementation from this graph.
     */
    fun inject(roktInternalImplementation: RoktInternalImplementation)

    @Component.Factory
    interface Factory {
        fun create(
            commonProvider: CommonProvider,
            dataProvider: DataProvider,
            @RoktEventListenerMap @BindsInstance roktEventListenerMap: @JvmSuppressWildcards Map<String, RoktEventListener>
        ): ApplicationComponent
    }
}
