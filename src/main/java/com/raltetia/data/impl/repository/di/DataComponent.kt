/*
 * Dagger singleton component exposing DataProvider, built only through its factory from a
 * CommonComponent, a PartnerAppConfig and two String values bound directly into the graph.
 */
package com.raltetia.data.impl.repository.di

import com.raltetia.core.di.CommonComponent
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.api.DataProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
internal interface DataComponent : DataProvider {
    /**
     * All four arguments must be supplied when the component is created.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance commonComponent: CommonComponent,
            @BindsInstance partnerAppConfig: PartnerAppConfig,
            @BindsInstance apiKey: String,
            @BindsInstance session: String,
        ): DataComponent
    }
}
