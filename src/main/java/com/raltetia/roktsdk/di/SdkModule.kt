/*
 * Supplies the per-execute bindings by adding RoktViewModel's assisted factory to a multibound
 * factory map and by deriving the ExecuteStateBag, and the event callback that comes from it,
 * through the repository and the bound executeId.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.di.ExecuteId
import com.raltetia.core.di.SdkScoped
import com.raltetia.core.di.ViewModelAssistedFactory
import com.raltetia.core.di.ViewModelAssistedFactoryKey
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.ui.RoktViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class SdkModule {
    /**
     * Puts RoktViewModel.Factory into the map of ViewModelAssistedFactory entries under its
     * ViewModelAssistedFactoryKey.
     */
    @Binds
    @IntoMap
    @ViewModelAssistedFactoryKey
    abstract fun bindsRoktViewModelFactory(
        factory: RoktViewModel.Factory
    ): ViewModelAssistedFactory<*>

    @Module
    companion object {
        // requireNotNull throws IllegalArgumentException when the repository holds no bag for this
        // executeId, so the bag must be registered before anything requests it.
        @Provides
        @SdkScoped
        fun provideExecuteStateBag(
            applicationStateRepository: ApplicationStateRepository,
            @ExecuteId executeId: String
        ): ExecuteStateBag = requireNotNull(applicationStateRepository.getExecuteStateBag(executeId))

        // Scoped, so the callback is read once per graph, and a later change to the bag's
        // roktEventCallback is not seen by its injectees; the result may be null.
        @Provides
        @SdkScoped
        fun provideRoktEventCallback(placementStateBag: ExecuteStateBag): Rokt.RoktEventCallback? {
            return placementStateBag.roktEventCallback
        }
    }
}
