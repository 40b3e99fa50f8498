/*
 * Builds the per-execute Dagger graph, which takes the application-wide AppProvider as a
 * dependency and installs SdkModule, so its SdkScoped bindings live as long as one component
 * instance.
 */
package com.raltetia.roktsdk.di

import androidx.lifecycle.Lifecycle
import com.raltetia.common.api.di.PluginId
import com.raltetia.core.di.ExecuteId
import com.raltetia.core.di.ExecuteLifecycle
import com.raltetia.core.di.PartnerInfo
import com.raltetia.core.di.SdkScoped
import com.raltetia.core.di.ViewModelFactory
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.di.application.AppProvider
import dagger.BindsInstance
import dagger.Component

@SdkScoped
@Component(dependencies = [AppProvider::class], modules = [SdkModule::class])
interface RoktSdkComponent : SdkProvider {
    @get:PluginId
    val pluginId: String

    val viewModelFactory: ViewModelFactory

    @Component.Factory
    interface Factory {
        /**
         * partnerInfo, pluginId and executeId are bound as instances, and SdkModule uses executeId
         * to look up the matching ExecuteStateBag.
         */
        fun create(
            appProvider: AppProvider,
            @BindsInstance @PartnerInfo partnerInfo: PartnerDataInfo,
            @BindsInstance @PluginId pluginId: String,
            @BindsInstance @ExecuteId executeId: String,
            @ExecuteLifecycle @BindsInstance lifecycle: Lifecycle? = null
        ): RoktSdkComponent
    }
}
