/*
 * Hilt module, installed in the singleton component, that binds the referee interfaces to their
 * implementations. Injecting RefereeApi yields RefereeApiImpl, and injecting RefereeManager yields
 * RefereeManagerImpl.
 */
package com.pelvarel.mobileapp.core.common.referee.di

import com.pelvarel.mobileapp.core.common.referee.RefereeApi
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.common.referee.impl.RefereeApiImpl
import com.pelvarel.mobileapp.core.common.referee.impl.RefereeManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RefereeModule {
    /**
     * Dagger must be able to construct RefereeApiImpl itself for this binding.
     */
    @Binds
    abstract fun bindRefereeApi(impl: RefereeApiImpl): RefereeApi

    @Binds
    abstract fun bindRefereeManager(impl: RefereeManagerImpl): RefereeManager

    companion object
}
