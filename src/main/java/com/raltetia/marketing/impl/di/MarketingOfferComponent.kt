/*
 * Defines a feature-scoped Dagger component for one marketing offer, taking its dependencies from
 * DataProvider and CommonProvider and exposing a view-model factory.
 */
package com.raltetia.marketing.impl.di

import com.raltetia.core.di.CommonProvider
import com.raltetia.core.di.DaggerViewModelAssistedFactory
import com.raltetia.core.di.FeatureScoped
import com.raltetia.data.api.DataProvider
import dagger.BindsInstance
import dagger.Component

@FeatureScoped
@Component(
    dependencies = [DataProvider::class, CommonProvider::class],
    modules = [
        MarketingModule::class,
    ],
)
interface MarketingOfferComponent {

    val viewModelFactory: DaggerViewModelAssistedFactory

    @Component.Factory
    interface Factory {
        /**
         * offerId and pluginId are bound as instances, so the component's graph can inject them
         * directly; each distinct offer needs its own component built through this call.
         */
        fun create(
            dataProvider: DataProvider,
            commonProvider: CommonProvider,
            @BindsInstance offerId: Int,
            @BindsInstance pluginId: String,
        ): MarketingOfferComponent
    }
}
